/*
 * Lets Dagger build OldPhoneFragment instances and inject their UserService field. attach resolves
 * the UserService binding by key, and injectMembers reads it, so attach has to run before get or
 * injectMembers.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.UserService;

public final class OldPhoneFragment$$InjectAdapter extends Binding<OldPhoneFragment> implements Provider<OldPhoneFragment>, MembersInjector<OldPhoneFragment> {
  private Binding<UserService> userService;

  public OldPhoneFragment$$InjectAdapter() {
    // These are the provision key and the members-injection key; false means no singleton, so each
    // get returns a new fragment.
    super("rui.app.ui.OldPhoneFragment", "members/rui.app.ui.OldPhoneFragment", false, OldPhoneFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", OldPhoneFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userService);
  }

  @Override
  public OldPhoneFragment get() {
    OldPhoneFragment result = new OldPhoneFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OldPhoneFragment object) {
    object.userService = userService.get();
  }

}
