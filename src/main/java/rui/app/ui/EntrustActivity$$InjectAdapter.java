/*
 * Lets Dagger supply and fill EntrustActivity. attach looks up the LoginService binding,
 * getDependencies reports it as a members dependency, and get or injectMembers copy a LoginService
 * instance into the activity's loginService field.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/** A binding representing {@link EntrustActivity}'s members. */
public final class EntrustActivity$$InjectAdapter extends Binding<EntrustActivity> implements Provider<EntrustActivity>, MembersInjector<EntrustActivity> {
  private Binding<LoginService> loginService;

  public EntrustActivity$$InjectAdapter() {
    // Passes a provide key, a members key, false for not a singleton, and the class that requires
    // the binding.
    super("rui.app.ui.EntrustActivity", "members/rui.app.ui.EntrustActivity", false, EntrustActivity.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", EntrustActivity.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set gets the service, since the activity is made with a no-argument
    // constructor.
    injectMembersBindings.add(loginService);
  }

  @Override public EntrustActivity get() {
    EntrustActivity result = new EntrustActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EntrustActivity object) {
    // attach must have run first; before that loginService is still null here.
    object.loginService = loginService.get();
  }
}
