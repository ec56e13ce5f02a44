package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.UserService;

/**
 * A binding for {@code rui.app.ui.UpdatePhoneActivity}'s {@code @Inject} annotated constructor,
 * fields and methods.
 */
public final class UpdatePhoneActivity$$InjectAdapter extends Binding<UpdatePhoneActivity>
    implements Provider<UpdatePhoneActivity>, MembersInjector<UpdatePhoneActivity> {
  /**
   * Set by attach(); it must be linked before get() or injectMembers() is called.
   */
  private Binding<UserService> loginService;

  public UpdatePhoneActivity$$InjectAdapter() {
    // The third argument false means the binding is not a singleton, so every get() builds a new
    // activity. The "members/" key serves members-only injection.
    super("rui.app.ui.UpdatePhoneActivity", "members/rui.app.ui.UpdatePhoneActivity", false, UpdatePhoneActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Passing UpdatePhoneActivity as the requirer lets link errors name this class.
    loginService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", UpdatePhoneActivity.class);
  }

  /**
   * Returns the binding's dependencies via the {@code getBindings} {@link Set} or
   * the binding's injectable members via the {@code injectMembersBindings}
   * {@link Set}.
   *
   * Used internally by classes extending {@code dagger.internal.Binding} to declare
   * dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // There is no constructor dependency, so getBindings stays empty and only the field binding is
    // declared.
    injectMembersBindings.add(loginService);
  }

  /**
   * Creates a new instance of the class this binding was created to inject
   * and injects its members.
   */
  @Override
  public UpdatePhoneActivity get() {
    UpdatePhoneActivity result = new UpdatePhoneActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects members directly into the provided instance.
   */
  @Override
  public void injectMembers(UpdatePhoneActivity object) {
    // Works because loginService is package-private and this adapter shares its package.
    object.loginService = loginService.get();
  }

}
