/*
 * Supplies Dagger with a way to build a PublishSureActivity and to fill its three injected fields:
 * a login service, a buy service and shared preferences. attach must run first, because it
 * resolves the three binding fields that get and injectMembers later read from.
 */
package rui.app.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;
import rui.app.service.LoginService;

/**
 * A binding for {@link rui.app.ui.PublishSureActivity}'s injectable members.
 */
public final class PublishSureActivity$$InjectAdapter extends Binding<PublishSureActivity> implements Provider<PublishSureActivity>, MembersInjector<PublishSureActivity> {
    private Binding<LoginService> loginService;
    private Binding<BuyService> buyService;
    private Binding<SharedPreferences> sharedPreferences;

    public PublishSureActivity$$InjectAdapter() {
        // The first key is used when instances are provided and the second when members are
        // injected. false marks the binding as not a singleton, so each get creates a new
        // activity.
        super("rui.app.ui.PublishSureActivity", "members/rui.app.ui.PublishSureActivity", false, PublishSureActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each dependency is looked up by its fully qualified type name, and the activity class is
        // passed as the requester.
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", PublishSureActivity.class);
        buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", PublishSureActivity.class);
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", PublishSureActivity.class);
    }

    /**
     * Returns the binding's member dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three bindings go into the members set and none into the get set, because the
        // activity is built with its no-argument constructor and only its fields are injected.
        injectMembersBindings.add(loginService);
        injectMembersBindings.add(buyService);
        injectMembersBindings.add(sharedPreferences);
    }

    /**
     * Returns a fully-injected instance of this binding's target.
     */
    @Override
    public PublishSureActivity get() {
        PublishSureActivity result = new PublishSureActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any member fields on {@code object}.
     */
    @Override
    public void injectMembers(PublishSureActivity object) {
        // Each field is filled from its binding's get at the moment of the call. These fields are
        // package-private, so this adapter has to sit in the same package to assign them.
        object.loginService = loginService.get();
        object.buyService = buyService.get();
        object.sharedPreferences = sharedPreferences.get();
    }
}
