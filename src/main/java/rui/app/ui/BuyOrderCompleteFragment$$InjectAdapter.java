package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * Dagger binding that creates {@code BuyOrderCompleteFragment} instances and
 * injects their members.
 */
public final class BuyOrderCompleteFragment$$InjectAdapter extends Binding<BuyOrderCompleteFragment> implements Provider<BuyOrderCompleteFragment>, MembersInjector<BuyOrderCompleteFragment> {
  private Binding<LoginService> loginService;

  /**
   * Creates a binding for field injection.
   */
  public BuyOrderCompleteFragment$$InjectAdapter() {
    // The fragment is named in both the provision key and the members key. NOT_SINGLETON makes
    // get() create a fresh instance on each call.
    super("rui.app.ui.BuyOrderCompleteFragment", "members/rui.app.ui.BuyOrderCompleteFragment", NOT_SINGLETON, BuyOrderCompleteFragment.class);
  }

  /**
   * Links this binding with its dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // LoginService is resolved by its class-name key, and the fragment is recorded as the
    // requester.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", BuyOrderCompleteFragment.class);
  }

  /**
   * Adds the dependencies of this binding to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // LoginService is listed only under members injection, because construction uses the
    // no-argument constructor.
    injectMembersBindings.add(loginService);
  }

  /**
   * Creates the {@code BuyOrderCompleteFragment} instance using the
   * default no-arguments constructor, then injects its
   * fields.
   */
  @Override public BuyOrderCompleteFragment get() {
    BuyOrderCompleteFragment result = new BuyOrderCompleteFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects {@code object}'s fields.
   */
  @Override public void injectMembers(BuyOrderCompleteFragment object) {
    object.loginService = loginService.get();
  }
}
