/*
 * Supplies MyPriceActivity objects to the Dagger graph and fills their loginService field. attach
 * must run first so the LoginService binding is resolved. getDependencies reports that binding as
 * needed for member injection, and get builds an activity with its no-argument constructor and
 * then calls injectMembers.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * A Binding representing injection made from fields in
 * rui.app.ui.MyPriceActivity.
 */
public final class MyPriceActivity$$InjectAdapter extends Binding<MyPriceActivity>
        implements Provider<MyPriceActivity>, MembersInjector<MyPriceActivity> {
    private Binding<LoginService> loginService;

    public MyPriceActivity$$InjectAdapter() {
        // The binding is keyed both by class name and as a members key, and is not a singleton.
        super(
                "rui.app.ui.MyPriceActivity",
                "members/rui.app.ui.MyPriceActivity",
                false,
                MyPriceActivity.class
        );
    }

    @Override
    public void attach(Linker linker) {
        loginService = (Binding<LoginService>) linker.requestBinding(
                "rui.app.service.LoginService",
                MyPriceActivity.class
        );
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(loginService);
    }

    @Override
    public MyPriceActivity get() {
        MyPriceActivity result = new MyPriceActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyPriceActivity object) {
        // A fresh value is read from the binding on every call; a NullPointerException results if
        // attach has not run yet.
        object.loginService = loginService.get();
    }
}
