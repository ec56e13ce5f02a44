/*
 * Supplies MySupplyDetailActivity instances and fills their injected members for the dependency
 * graph: attach looks up the LoginService binding and the ImageActivity members binding,
 * getDependencies reports both, and get or injectMembers use them, so attach must run before
 * either.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class MySupplyDetailActivity$$InjectAdapter extends Binding<MySupplyDetailActivity> implements Provider<MySupplyDetailActivity>, MembersInjector<MySupplyDetailActivity> {
  private Binding<LoginService> loginService;
  private Binding<ImageActivity> supertype;

  public MySupplyDetailActivity$$InjectAdapter() {
    super("rui.app.ui.MySupplyDetailActivity", "members/rui.app.ui.MySupplyDetailActivity", false, MySupplyDetailActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Both bindings are resolved by key here; until attach runs both fields are null and
    // injectMembers would fail.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MySupplyDetailActivity.class);
    supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", MySupplyDetailActivity.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MySupplyDetailActivity get() {
    MySupplyDetailActivity result = new MySupplyDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MySupplyDetailActivity object) {
    object.loginService = loginService.get();
    // Fills the members declared by ImageActivity after this class's own field has been set.
    supertype.injectMembers(object);
  }

}
