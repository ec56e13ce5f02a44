/*
 * Dagger binding that creates and member-injects MyPriceDetailActivity. attach resolves the
 * LoginService binding through the linker, and getDependencies reports it as a members-injection
 * dependency. get and injectMembers then copy its value into the activity's field, so attach must
 * run before either of them.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class MyPriceDetailActivity$$InjectAdapter extends Binding<MyPriceDetailActivity> implements Provider<MyPriceDetailActivity>, MembersInjector<MyPriceDetailActivity> {
  private Binding<LoginService> loginService;

  public MyPriceDetailActivity$$InjectAdapter() {
    // The key is given as both the provide key and the members key, and false marks the binding as
    // not singleton, so each get builds a new activity.
    super("rui.app.ui.MyPriceDetailActivity", "members/rui.app.ui.MyPriceDetailActivity", false, MyPriceDetailActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyPriceDetailActivity.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override
  public MyPriceDetailActivity get() {
    MyPriceDetailActivity result = new MyPriceDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyPriceDetailActivity object) {
    object.loginService = loginService.get();
  }
}
