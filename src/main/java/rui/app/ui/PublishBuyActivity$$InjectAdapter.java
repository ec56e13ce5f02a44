/*
 * Dagger binding that builds PublishBuyActivity instances and fills their buyService and
 * loginService fields. attach must run first to resolve both bindings through the Linker;
 * getDependencies then reports them to the graph, and get or injectMembers takes a value from
 * each.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;
import rui.app.service.LoginService;

/**
 * A binding for {@link rui.app.ui.PublishBuyActivity}'s members.
 */
public final class PublishBuyActivity$$InjectAdapter extends Binding<PublishBuyActivity>
        implements Provider<PublishBuyActivity>, MembersInjector<PublishBuyActivity> {
  private Binding<BuyService> buyService;
  private Binding<LoginService> loginService;

  /**
   * Registered under both the provide key and the members/ key and not kept as a singleton, so
   * each get() makes a new activity.
   */
  public PublishBuyActivity$$InjectAdapter() {
    super("rui.app.ui.PublishBuyActivity", "members/rui.app.ui.PublishBuyActivity", NOT_SINGLETON,
        PublishBuyActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", PublishBuyActivity.class);
    loginService =
        (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", PublishBuyActivity.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(buyService);
    injectMembersBindings.add(loginService);
  }

  @Override
  public PublishBuyActivity get() {
    PublishBuyActivity result = new PublishBuyActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PublishBuyActivity object) {
    // Fields are assigned directly, so they must stay non-private and in this package.
    object.buyService = buyService.get();
    object.loginService = loginService.get();
  }
}
