package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * This class is responsible for configuring Dagger to inject annotated
 * fields and methods of rui.app.ui.BuyOrderGoingFragment.
 */
public final class BuyOrderGoingFragment$$InjectAdapter extends Binding<BuyOrderGoingFragment>
    implements Provider<BuyOrderGoingFragment>, MembersInjector<BuyOrderGoingFragment> {
  private Binding<LoginService> loginService;

  public BuyOrderGoingFragment$$InjectAdapter() {
    // Not a singleton, so every get() builds a new fragment. The "members/" key serves
    // members-only injection.
    super("rui.app.ui.BuyOrderGoingFragment", "members/rui.app.ui.BuyOrderGoingFragment", NOT_SINGLETON, BuyOrderGoingFragment.class);
  }

  /**
   * Links the objects and its dependencies. Used to resolve the injections.
   */
  @Override
  public void attach(Linker linker) {
    // LoginService is resolved by its fully qualified name. The request is attributed to
    // BuyOrderGoingFragment.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", BuyOrderGoingFragment.class);
  }

  /**
   * Collects the dependencies and includes them on the list of dependencies.
   * @param getBindings The requested getBindings that can be reused by the return and the injectMembersBindings.
   * @param injectMembersBindings The requested injectMembersBindings that can be returned via the injectMember operation and can be reused by return.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a members dependency, because the fragment is built with a no-argument
    // constructor.
    injectMembersBindings.add(loginService);
  }

  /**
   * Creates an instance of rui.app.ui.BuyOrderGoingFragment.
   * The returned instance will be injected and ready to use.
   * @return Instance of BuyOrderGoingFragment.
   */
  @Override
  public BuyOrderGoingFragment get() {
    BuyOrderGoingFragment result = new BuyOrderGoingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuyOrderGoingFragment object) {
    // Each injection asks the binding again, so the scope of LoginService decides whether
    // instances are shared.
    object.loginService = loginService.get();
  }
}
