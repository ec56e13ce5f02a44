/*
 * Supplies MyInterestActivity to the Dagger object graph. attach looks up the LoginService
 * binding, which then serves both for building new activities and for filling an existing
 * activity's loginService field. attach must run before get or injectMembers, because both read
 * that binding.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * Code is generated to perform Dependency Injection
 */
public final class MyInterestActivity$$InjectAdapter extends Binding<MyInterestActivity> implements Provider<MyInterestActivity>, MembersInjector<MyInterestActivity> {
    private Binding<LoginService> loginService;

    public MyInterestActivity$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get builds a new activity.
        super("rui.app.ui.MyInterestActivity", "members/rui.app.ui.MyInterestActivity", false, MyInterestActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyInterestActivity.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // LoginService is listed only as a members-injection dependency because the activity's
        // constructor takes no arguments.
        injectMembersBindings.add(loginService);
    }

    @Override public MyInterestActivity get() {
        MyInterestActivity result = new MyInterestActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(MyInterestActivity object) {
        object.loginService = loginService.get();
    }
}
