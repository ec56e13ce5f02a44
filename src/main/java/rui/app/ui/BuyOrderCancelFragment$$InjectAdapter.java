package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * Dagger binding that creates {@code BuyOrderCancelFragment} instances and
 * injects their members.
 */
public final class BuyOrderCancelFragment$$InjectAdapter extends Binding<BuyOrderCancelFragment> implements Provider<BuyOrderCancelFragment>, MembersInjector<BuyOrderCancelFragment> {
  private Binding<LoginService> loginService;

  /**
   * Creates a binding for field injection.
   */
  public BuyOrderCancelFragment$$InjectAdapter() {
    // Both the provision key and the members key name the fragment. Because it is NOT_SINGLETON,
    // every get() builds a new instance.
    super("rui.app.ui.BuyOrderCancelFragment", "members/rui.app.ui.BuyOrderCancelFragment", NOT_SINGLETON, BuyOrderCancelFragment.class);
  }

  /**
   * Links this binding with its dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // LoginService is looked up by its class-name key, with the fragment given as the requester.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", BuyOrderCancelFragment.class);
  }

  /**
   * Adds the dependencies of this binding to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // LoginService is only a field dependency, because the fragment is built with its no-argument
    // constructor.
    injectMembersBindings.add(loginService);
  }

  /**
   * Creates the {@code BuyOrderCancelFragment} instance using the
   * default no-arguments constructor, then injects its
   * fields.
   */
  @Override public BuyOrderCancelFragment get() {
    BuyOrderCancelFragment result = new BuyOrderCancelFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects {@code object}'s fields.
   */
  @Override public void injectMembers(BuyOrderCancelFragment object) {
    object.loginService = loginService.get();
  }
}
