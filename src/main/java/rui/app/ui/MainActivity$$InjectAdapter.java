/*
 * Supplies MainActivity objects to Dagger and fills their injected fields. attach asks the linker
 * for the LoginService binding and for BaseActivity's members binding, and getDependencies reports
 * both as member-injection dependencies. injectMembers sets loginService and then lets the
 * BaseActivity binding fill the inherited members. get builds a new instance and runs the same
 * injection.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<LoginService> loginService;
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    super("rui.app.ui.MainActivity", "members/rui.app.ui.MainActivity", false, MainActivity.class);
  }

  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MainActivity.class);
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/rui.app.ui.BaseActivity", MainActivity.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MainActivity object) {
    // Both bindings are only set in attach, so the linker must run attach before any injection.
    object.loginService = loginService.get();
    supertype.injectMembers(object);
  }

}
