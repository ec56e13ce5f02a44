package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;
import rui.app.service.LoginService;

/**
 * A binding used by Dagger to create and inject the members of {@link EditRequestActivity}.
 */
public final class EditRequestActivity$$InjectAdapter extends Binding<EditRequestActivity>
        implements Provider<EditRequestActivity>, MembersInjector<EditRequestActivity> {
  private Binding<LoginService> loginService;
  private Binding<BuyService> buyService;

  public EditRequestActivity$$InjectAdapter() {
    // The first key provides the activity and the "members/" key injects an existing one.
    // NOT_SINGLETON makes each get() build a new instance.
    super("rui.app.ui.EditRequestActivity", "members/rui.app.ui.EditRequestActivity", NOT_SINGLETON,
        EditRequestActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The keys must name the bound service types exactly, so the linker can resolve them.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService",
        EditRequestActivity.class);
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService",
        EditRequestActivity.class);
  }

  /**
   * Used internally to collect dependencies.
   * Adds the bindings needed for members injection to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are listed, because get() uses the plain constructor rather than an
    // injected one.
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(buyService);
  }

  /**
   * Used internally to provide a {@code @Inject}-annotated instance.
   */
  @Override
  public EditRequestActivity get() {
    EditRequestActivity result = new EditRequestActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into members marked with
   * {@code @Inject}-annotated fields.
   */
  @Override
  public void injectMembers(EditRequestActivity object) {
    // attach() must have run first; until then both bindings are null.
    object.loginService = loginService.get();
    object.buyService = buyService.get();
  }
}
