/*
 * Dagger binding for InputPriceActivity: attach resolves the LoginService binding, getDependencies
 * reports it as a members dependency, and get or injectMembers copies its value into the
 * activity's loginService field, so attach must run first.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * InputPriceActivity类的依赖注入适配器，实现接口
 */
public final class InputPriceActivity$$InjectAdapter extends Binding<InputPriceActivity> implements Provider<InputPriceActivity>, MembersInjector<InputPriceActivity> {
  private Binding<LoginService> loginService;

  public InputPriceActivity$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new
    // InputPriceActivity.
    super("rui.app.ui.InputPriceActivity", "members/rui.app.ui.InputPriceActivity", false, InputPriceActivity.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", InputPriceActivity.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the activity is built with its no-argument
    // constructor.
    injectMembersBindings.add(loginService);
  }

  @Override public InputPriceActivity get() {
    InputPriceActivity result = new InputPriceActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(InputPriceActivity object) {
    // Overwrites any value already in the field on each call.
    object.loginService = loginService.get();
  }
}
