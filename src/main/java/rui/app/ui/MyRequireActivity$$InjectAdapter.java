/*
 * Dagger binding that builds MyRequireActivity and fills its loginService field. attach fetches
 * the LoginService binding from the linker, and getDependencies reports it as a members
 * dependency. get creates the activity with its no-argument constructor, then injects it. attach
 * must run before get or injectMembers, because loginService stays null until then.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * A binding that provides MyRequireActivity and injects its members.
 */
public final class MyRequireActivity$$InjectAdapter
        extends Binding<MyRequireActivity>
        implements Provider<MyRequireActivity>, MembersInjector<MyRequireActivity> {
    private Binding<LoginService> loginService;

    public MyRequireActivity$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so each get returns a new
        // activity.
        super("rui.app.ui.MyRequireActivity", "members/rui.app.ui.MyRequireActivity", false, MyRequireActivity.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyRequireActivity.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(loginService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MyRequireActivity get() {
        MyRequireActivity result = new MyRequireActivity();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(MyRequireActivity object) {
        object.loginService = loginService.get();
    }
}
