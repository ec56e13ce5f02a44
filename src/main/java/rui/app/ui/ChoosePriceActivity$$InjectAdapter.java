/*
 * Supplies ChoosePriceActivity instances to the Dagger graph. attach requests the LoginService
 * binding and the members binding of CallPhoneActivity. injectMembers sets loginService and then
 * has the superclass binding fill CallPhoneActivity's own injected fields. Both bindings are
 * reported as members-injection dependencies, and attach must run before get or injectMembers.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class ChoosePriceActivity$$InjectAdapter extends Binding<ChoosePriceActivity> implements Provider<ChoosePriceActivity>, MembersInjector<ChoosePriceActivity> {
  private Binding<LoginService> loginService;
  private Binding<CallPhoneActivity> supertype;

  public ChoosePriceActivity$$InjectAdapter() {
    super("rui.app.ui.ChoosePriceActivity", "members/rui.app.ui.ChoosePriceActivity", false, ChoosePriceActivity.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", ChoosePriceActivity.class);
    supertype = (Binding<CallPhoneActivity>) linker.requestBinding("members/rui.app.ui.CallPhoneActivity", ChoosePriceActivity.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override public ChoosePriceActivity get() {
    ChoosePriceActivity result = new ChoosePriceActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChoosePriceActivity object) {
    object.loginService = loginService.get();
    supertype.injectMembers(object);
  }
}
