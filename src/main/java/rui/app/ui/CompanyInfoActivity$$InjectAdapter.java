/*
 * Lets the dependency graph create and fill CompanyInfoActivity. attach looks up the UserService
 * binding, getDependencies reports it as a dependency of member injection, and injectMembers
 * copies its provided value into the activity's userService field. attach must run before get or
 * injectMembers, because the binding field stays null until then.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.UserService;

/**
 * A {@code dagger.internal.Binding} initialized with the fields defined in
 * {@link rui.app.ui.CompanyInfoActivity}.
 */
public final class CompanyInfoActivity$$InjectAdapter extends Binding<CompanyInfoActivity> implements Provider<CompanyInfoActivity>, MembersInjector<CompanyInfoActivity> {

  private Binding<UserService> userService;

  public CompanyInfoActivity$$InjectAdapter() {
    // The two keys register this binding both as the provider of the activity and as its members
    // injector. The false flag makes it a non-singleton, so each get builds a new activity.
    super("rui.app.ui.CompanyInfoActivity", "members/rui.app.ui.CompanyInfoActivity", false, CompanyInfoActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", CompanyInfoActivity.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userService);
  }

  @Override
  public CompanyInfoActivity get() {
    CompanyInfoActivity result = new CompanyInfoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CompanyInfoActivity object) {
    object.userService = userService.get();
  }

}
