/*
 * Dagger binding that fills the injected UserService and LoginService fields of
 * BuyOrderListAdapter: the linker calls attach to resolve both bindings, getDependencies to report
 * them, and injectMembers to copy their instances into a given adapter.
 */
package rui.app.adapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rui.app.service.LoginService;
import rui.app.service.UserService;

public final class BuyOrderListAdapter$$InjectAdapter extends Binding<BuyOrderListAdapter> implements MembersInjector<BuyOrderListAdapter> {
  private Binding<UserService> userService;
  private Binding<LoginService> loginService;

  public BuyOrderListAdapter$$InjectAdapter() {
    // A members-only binding keyed by the class name, with no provides key and not a singleton, so
    // it can only inject into objects that already exist.
    super(null, "members/rui.app.adapter.BuyOrderListAdapter", false, BuyOrderListAdapter.class);
  }

  @Override public void attach(Linker linker) {
    userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", BuyOrderListAdapter.class);
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", BuyOrderListAdapter.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userService);
    injectMembersBindings.add(loginService);
  }

  @Override public void injectMembers(BuyOrderListAdapter object) {
    object.userService = userService.get();
    object.loginService = loginService.get();
  }
}
