/*
 * Supplies NewPhoneFragment instances to the Dagger object graph and fills in their UserService
 * field. attach resolves the UserService binding by key, and getDependencies reports that binding
 * as a members-injection dependency. get and injectMembers then read from it, so attach has to run
 * before either of them.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.UserService;

public final class NewPhoneFragment$$InjectAdapter extends Binding<NewPhoneFragment> implements Provider<NewPhoneFragment>, MembersInjector<NewPhoneFragment> {
  private Binding<UserService> userService;

  public NewPhoneFragment$$InjectAdapter() {
    // The false argument marks the binding as non-singleton, so every get call builds a fresh
    // fragment before injecting it.
    super("rui.app.ui.NewPhoneFragment", "members/rui.app.ui.NewPhoneFragment", false, NewPhoneFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", NewPhoneFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userService);
  }

  @Override
  public NewPhoneFragment get() {
    NewPhoneFragment result = new NewPhoneFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewPhoneFragment object) {
    object.userService = userService.get();
  }

}
