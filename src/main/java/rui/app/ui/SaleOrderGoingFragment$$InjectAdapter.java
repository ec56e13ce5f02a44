/*
 * Dagger binding that creates SaleOrderGoingFragment and fills its loginService field. attach asks
 * the linker for the LoginService binding, and getDependencies reports that binding as a
 * members-injection dependency. get builds the fragment with its no-argument constructor and then
 * calls injectMembers. attach must run before get or injectMembers, because both read the binding
 * that attach stores.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class SaleOrderGoingFragment$$InjectAdapter extends Binding<SaleOrderGoingFragment> implements Provider<SaleOrderGoingFragment>, MembersInjector<SaleOrderGoingFragment> {

  private Binding<LoginService> loginService;

  public SaleOrderGoingFragment$$InjectAdapter() {
    // The first key names the provided type and the second names its members-injection key; false
    // marks the binding as not a singleton, so each get call builds a new fragment.
    super("rui.app.ui.SaleOrderGoingFragment", "members/rui.app.ui.SaleOrderGoingFragment", false, SaleOrderGoingFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    this.loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", SaleOrderGoingFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override
  public SaleOrderGoingFragment get() {
    SaleOrderGoingFragment result = new SaleOrderGoingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaleOrderGoingFragment object) {
    object.loginService = loginService.get();
  }

}
