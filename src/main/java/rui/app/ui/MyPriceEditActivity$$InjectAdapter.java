/*
 * Lets the Dagger graph create MyPriceEditActivity objects and fill in their loginService field.
 * attach must run first, because it resolves the LoginService binding that both get and
 * injectMembers read. getDependencies lists that binding only as a members-injection need.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class MyPriceEditActivity$$InjectAdapter extends Binding<MyPriceEditActivity> implements Provider<MyPriceEditActivity>, MembersInjector<MyPriceEditActivity> {
  private Binding<LoginService> loginService;

  public MyPriceEditActivity$$InjectAdapter() {
    // The third argument, false, marks the binding as not a singleton, so every get call builds a
    // new activity.
    super("rui.app.ui.MyPriceEditActivity", "members/rui.app.ui.MyPriceEditActivity", false, MyPriceEditActivity.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyPriceEditActivity.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override public MyPriceEditActivity get() {
    MyPriceEditActivity result = new MyPriceEditActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MyPriceEditActivity object) {
    object.loginService = loginService.get();
  }
}
