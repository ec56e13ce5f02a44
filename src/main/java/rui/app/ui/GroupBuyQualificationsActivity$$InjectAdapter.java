/*
 * Creates GroupBuyQualificationsActivity instances and fills their userService and loginService
 * fields from Dagger's binding graph. attach must run before get or injectMembers, because it
 * resolves the two bindings those methods read. getDependencies lists both only as
 * member-injection dependencies, since the activity is built with its no-argument constructor.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;
import rui.app.service.UserService;

public final class GroupBuyQualificationsActivity$$InjectAdapter
        extends Binding<GroupBuyQualificationsActivity> implements Provider<GroupBuyQualificationsActivity>, MembersInjector<GroupBuyQualificationsActivity> {
    private Binding<UserService> userService;
    private Binding<LoginService> loginService;

    public GroupBuyQualificationsActivity$$InjectAdapter() {
        // Passes the provide key, the members key and the class. False marks the binding as not a
        // singleton, so each get builds a new activity.
        super("rui.app.ui.GroupBuyQualificationsActivity", "members/rui.app.ui.GroupBuyQualificationsActivity", false, GroupBuyQualificationsActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", GroupBuyQualificationsActivity.class);
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", GroupBuyQualificationsActivity.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userService);
        injectMembersBindings.add(loginService);
    }

    @Override
    public GroupBuyQualificationsActivity get() {
        GroupBuyQualificationsActivity result = new GroupBuyQualificationsActivity();
        // Without this step a fresh instance would keep both service fields null.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GroupBuyQualificationsActivity object) {
        object.userService = userService.get();
        object.loginService = loginService.get();
    }
}
