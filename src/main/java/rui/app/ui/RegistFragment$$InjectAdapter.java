/*
 * Supplies RegistFragment instances to Dagger. attach asks the Linker for the LoginService
 * binding, getDependencies reports it as a members-injection dependency, and get builds a fragment
 * and then fills loginService through injectMembers. Because of this, attach must run before get
 * or injectMembers.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class RegistFragment$$InjectAdapter extends Binding<RegistFragment> implements Provider<RegistFragment>, MembersInjector<RegistFragment> {
  private Binding<LoginService> loginService;

  public RegistFragment$$InjectAdapter() {
    // The false argument marks this binding as not singleton, so each get call builds a new
    // fragment.
    super("rui.app.ui.RegistFragment", "members/rui.app.ui.RegistFragment", false, RegistFragment.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<rui.app.service.LoginService>) linker.requestBinding("rui.app.service.LoginService", RegistFragment.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override public RegistFragment get() {
    RegistFragment result = new RegistFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RegistFragment object) {
    object.loginService = loginService.get();
  }

}
