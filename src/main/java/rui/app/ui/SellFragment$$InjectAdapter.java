/*
 * Supplies SellFragment instances to the Dagger object graph and fills the fragment's two service
 * fields. attach must run first, because it asks the linker for the LoginService and BuyService
 * bindings that the other methods read. getDependencies reports both bindings as member-injection
 * dependencies. get builds a fragment with the no-argument constructor and then calls
 * injectMembers, which assigns each field from its binding's get().
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;
import rui.app.service.LoginService;

public final class SellFragment$$InjectAdapter extends Binding<SellFragment> implements Provider<SellFragment>, MembersInjector<SellFragment> {
  private Binding<LoginService> loginService;
  private Binding<BuyService> buyService;

  public SellFragment$$InjectAdapter() {
    super("rui.app.ui.SellFragment", "members/rui.app.ui.SellFragment", false, SellFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Both lookups name SellFragment as the requiring class, so an unresolved binding is reported
    // against it.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", SellFragment.class);
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", SellFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(buyService);
  }

  @Override
  public SellFragment get() {
    // Construction and field injection are separate steps, so the same injectMembers also serves
    // fragments created elsewhere.
    SellFragment result = new SellFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SellFragment object) {
    object.loginService = loginService.get();
    object.buyService = buyService.get();
  }
}
