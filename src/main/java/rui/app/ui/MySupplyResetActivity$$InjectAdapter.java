/*
 * Dagger binding for the supply edit activity. attach looks up the LoginService binding and the
 * members injector of ImageActivity, and getDependencies reports both. injectMembers sets
 * loginService, then passes the same object to the ImageActivity injector so that inherited fields
 * are filled too.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * A provider that finds and injects the fields of an object.
 */
public final class MySupplyResetActivity$$InjectAdapter extends Binding<MySupplyResetActivity>
    implements Provider<MySupplyResetActivity>, MembersInjector<MySupplyResetActivity> {
  private Binding<LoginService> loginService;
  private Binding<ImageActivity> supertype;

  public MySupplyResetActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a fresh
    // activity through the no-argument constructor.
    super("rui.app.ui.MySupplyResetActivity", "members/rui.app.ui.MySupplyResetActivity", false, MySupplyResetActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MySupplyResetActivity.class);
    // The members/ key asks only for the superclass's field injector, which injectMembers uses; no
    // ImageActivity is ever constructed from this binding.
    supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", MySupplyResetActivity.class, false, true);
  }

  /**
   * Used internally to collect dependencies of bindings/providers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override public MySupplyResetActivity get() {
    MySupplyResetActivity result = new MySupplyResetActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MySupplyResetActivity object) {
    object.loginService = loginService.get();
    supertype.injectMembers(object);
  }

}
