package rui.app.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;

public final class BuyDetailsActivity$$InjectAdapter extends Binding<BuyDetailsActivity>
        implements Provider<BuyDetailsActivity>, MembersInjector<BuyDetailsActivity> {
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<BuyService> buyService;
    private Binding<ImageActivity> supertype;

    public BuyDetailsActivity$$InjectAdapter() {
        // The provide key and members key match the strings other adapters request. false means no
        // singleton scope.
        super("rui.app.ui.BuyDetailsActivity", "members/rui.app.ui.BuyDetailsActivity",
                false, BuyDetailsActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences",
                BuyDetailsActivity.class);
        buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", BuyDetailsActivity.class);
        // Requests only the members binding of the superclass, used to inject inherited fields.
        supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity",
                BuyDetailsActivity.class, false, true);
    }

    /**
     * Used internally to collect dependencies for the same injector.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Only member bindings are reported because the activity has no injected constructor.
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(buyService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of this class. Used to create injectable dependencies.
     */
    @Override
    public BuyDetailsActivity get() {
        // The no-argument constructor is used because the activity has no injected constructor.
        BuyDetailsActivity result = new BuyDetailsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods of {@code object}. Ignores superclass
     * members.
     */
    @Override
    public void injectMembers(BuyDetailsActivity object) {
        object.sharedPreferences = sharedPreferences.get();
        object.buyService = buyService.get();
        // Superclass members are injected after this class's own fields.
        supertype.injectMembers(object);
    }

}
