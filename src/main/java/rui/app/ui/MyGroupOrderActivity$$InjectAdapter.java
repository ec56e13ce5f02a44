package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * Dagger binding that fills MyGroupOrderActivity's injected loginService field.
 */
public final class MyGroupOrderActivity$$InjectAdapter extends Binding<MyGroupOrderActivity>
                                                    implements Provider<MyGroupOrderActivity>, MembersInjector<MyGroupOrderActivity> {

  private Binding<LoginService> loginService;

  public MyGroupOrderActivity$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() builds a new instance.
    super("rui.app.ui.MyGroupOrderActivity", "members/rui.app.ui.MyGroupOrderActivity", false, MyGroupOrderActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key must match the key LoginService is bound under, or linking fails.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyGroupOrderActivity.class);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
  }

  /**
   * Injects any {@literal @}{@code Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(MyGroupOrderActivity object) {
    object.loginService = loginService.get();
  }

  @Override
  public MyGroupOrderActivity get() {
    // Builds the activity with its no-arg constructor, then injects its fields.
    MyGroupOrderActivity result = new MyGroupOrderActivity();
    injectMembers(result);
    return result;
  }

}
