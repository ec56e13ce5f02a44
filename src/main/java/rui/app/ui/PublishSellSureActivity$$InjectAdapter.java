package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * A binding for
 * {@link rui.app.ui.PublishSellSureActivity}.
 */
public final class PublishSellSureActivity$$InjectAdapter extends Binding<PublishSellSureActivity> implements Provider<PublishSellSureActivity>, MembersInjector<PublishSellSureActivity> {
  private Binding<LoginService> loginService;
  private Binding<ImageActivity> supertype;

  public PublishSellSureActivity$$InjectAdapter() {
    // Binds under the class name for provision and "members/" plus the name for member injection;
    // false marks it as not a singleton.
    super("rui.app.ui.PublishSellSureActivity", "members/rui.app.ui.PublishSellSureActivity", false, PublishSellSureActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", PublishSellSureActivity.class);
    // Links the ImageActivity members binding so that the superclass's own injected fields are
    // filled as well.
    supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", PublishSellSureActivity.class, false, true);
  }

  /**
   * Used internally to retrieve bindings/providers for dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed as member-injection dependencies, so the linker resolves them
    // before injectMembers runs.
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override public PublishSellSureActivity get() {
    // Built with the plain constructor, then injected; the platform normally creates activities,
    // so Injector.inject in onCreate takes the members path.
    PublishSellSureActivity result = new PublishSellSureActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the annotated dependencies into the given instance.
   */
  @Override public void injectMembers(PublishSellSureActivity object) {
    // Fills this class's field first, then lets the supertype binding fill ImageActivity's fields.
    object.loginService = loginService.get();
    supertype.injectMembers(object);
  }

}
