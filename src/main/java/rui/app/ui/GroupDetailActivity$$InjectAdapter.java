/*
 * Lets the injection graph create and fill GroupDetailActivity. attach must run first: it fetches
 * the LoginService binding from the Linker, which getDependencies reports as a member-injection
 * dependency. get builds the activity with its no-argument constructor and passes it to
 * injectMembers, which sets the activity's loginService field from that binding.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class GroupDetailActivity$$InjectAdapter extends Binding<GroupDetailActivity> implements Provider<GroupDetailActivity>, MembersInjector<GroupDetailActivity> {
  private Binding<LoginService> loginService;

  public GroupDetailActivity$$InjectAdapter() {
    // Keys for providing and for member-injecting the activity; false marks the binding as not a
    // singleton.
    super("rui.app.ui.GroupDetailActivity", "members/rui.app.ui.GroupDetailActivity", false, GroupDetailActivity.class);
  }

  @Override 
  @SuppressWarnings("unchecked") 
  public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", GroupDetailActivity.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override 
  public GroupDetailActivity get() {
    GroupDetailActivity result = new GroupDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(GroupDetailActivity object) {
    object.loginService = loginService.get();
  }
}
