package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.UserService;

/**
 * A binding for {@code rui.app.ui.UpdatePwdActivity}'s {@code @Inject} annotated constructor,
 * fields and methods.
 */
public final class UpdatePwdActivity$$InjectAdapter extends Binding<UpdatePwdActivity>
    implements Provider<UpdatePwdActivity>, MembersInjector<UpdatePwdActivity> {
  /**
   * Set by attach(); it must be linked before get() or injectMembers() runs.
   */
  private Binding<UserService> userService;

  public UpdatePwdActivity$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get() creates a fresh activity. The
    // "members/" key is used for members-only injection.
    super("rui.app.ui.UpdatePwdActivity", "members/rui.app.ui.UpdatePwdActivity", false, UpdatePwdActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // UpdatePwdActivity is named as the requirer so link failures point here.
    userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", UpdatePwdActivity.class);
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
    // There is no constructor dependency, so only the member binding is reported and getBindings
    // is left empty.
    injectMembersBindings.add(userService);
  }

  /**
   * Creates a new instance of the class this binding was created to inject
   * and injects its members.
   */
  @Override
  public UpdatePwdActivity get() {
    UpdatePwdActivity result = new UpdatePwdActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects members directly into the provided instance.
   */
  @Override
  public void injectMembers(UpdatePwdActivity object) {
    // Relies on userService being package-private in the same package.
    object.userService = userService.get();
  }

}
