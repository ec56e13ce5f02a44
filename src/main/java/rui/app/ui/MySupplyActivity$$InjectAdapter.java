/*
 * Supplies MySupplyActivity instances to Dagger's object graph and fills their loginService field.
 * attach must run before get or injectMembers, because it resolves the LoginService binding that
 * both of them read. get builds the activity with its no-argument constructor and then injects its
 * members.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class MySupplyActivity$$InjectAdapter extends Binding<MySupplyActivity> implements Provider<MySupplyActivity>,
        MembersInjector<MySupplyActivity> {
    private Binding<LoginService> loginService;

    public MySupplyActivity$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get call returns a new
        // activity.
        super("rui.app.ui.MySupplyActivity", "members/rui.app.ui.MySupplyActivity", false, MySupplyActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MySupplyActivity.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // LoginService is listed only as a members-injection dependency, because the constructor
        // takes no arguments.
        injectMembersBindings.add(loginService);
    }

    @Override
    public MySupplyActivity get() {
        MySupplyActivity result = new MySupplyActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MySupplyActivity object) {
        object.loginService = loginService.get();
    }
}
