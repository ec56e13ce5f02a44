/*
 * Supplies PersonBuyActivity instances for Dagger and fills their loginService field. attach must
 * run first, because it resolves the LoginService binding that injectMembers later reads. get
 * builds a new activity and then runs the same member injection.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class PersonBuyActivity$$InjectAdapter extends Binding<PersonBuyActivity> implements Provider<PersonBuyActivity>, MembersInjector<PersonBuyActivity> {
  /**
   * Resolved in attach and stays null until the linker has run.
   */
  private Binding<LoginService> loginService;

  public PersonBuyActivity$$InjectAdapter() {
    super("rui.app.ui.PersonBuyActivity", "members/rui.app.ui.PersonBuyActivity", false, PersonBuyActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", PersonBuyActivity.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override
  public PersonBuyActivity get() {
    PersonBuyActivity result = new PersonBuyActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PersonBuyActivity object) {
    object.loginService = loginService.get();
  }

}
