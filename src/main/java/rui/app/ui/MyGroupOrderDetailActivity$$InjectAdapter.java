/*
 * Lets the Dagger object graph create and fill MyGroupOrderDetailActivity instances. attach
 * resolves the LoginService binding through the linker, and getDependencies reports it as a
 * members-injection dependency. injectMembers copies that binding's value into the activity's
 * field, and get uses it on a new instance. attach has to run before get or injectMembers, because
 * loginService stays null until then.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class MyGroupOrderDetailActivity$$InjectAdapter extends Binding<MyGroupOrderDetailActivity>
    implements Provider<MyGroupOrderDetailActivity>, MembersInjector<MyGroupOrderDetailActivity> {
  private Binding<LoginService> loginService;

  public MyGroupOrderDetailActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton; the second key is the
    // members-injection key for the same class.
    super("rui.app.ui.MyGroupOrderDetailActivity", "members/rui.app.ui.MyGroupOrderDetailActivity", false, MyGroupOrderDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyGroupOrderDetailActivity.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  @Override public MyGroupOrderDetailActivity get() {
    MyGroupOrderDetailActivity result = new MyGroupOrderDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MyGroupOrderDetailActivity object) {
    object.loginService = loginService.get();
  }
}
