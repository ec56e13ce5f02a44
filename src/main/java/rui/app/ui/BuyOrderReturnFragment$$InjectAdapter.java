/*
 * Supplies BuyOrderReturnFragment instances to the Dagger object graph and fills their
 * loginService field. attach resolves the LoginService binding through the Linker, and
 * getDependencies reports it as a members-injection dependency. get builds a fragment with the
 * no-arg constructor and then passes it to injectMembers. attach must run before get or
 * injectMembers, because until then the binding field is null.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class BuyOrderReturnFragment$$InjectAdapter extends Binding<BuyOrderReturnFragment> implements Provider<BuyOrderReturnFragment>, MembersInjector<BuyOrderReturnFragment> {
  private Binding<LoginService> loginService;

  public BuyOrderReturnFragment$$InjectAdapter() {
    super("rui.app.ui.BuyOrderReturnFragment", "members/rui.app.ui.BuyOrderReturnFragment", false, BuyOrderReturnFragment.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", BuyOrderReturnFragment.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override public BuyOrderReturnFragment get() {
    BuyOrderReturnFragment result = new BuyOrderReturnFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BuyOrderReturnFragment object) {
    object.loginService = loginService.get();
  }
}
