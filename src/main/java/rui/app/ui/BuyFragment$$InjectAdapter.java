/*
 * Supplies BuyFragment instances and fills their injected fields for the Dagger 1 object graph.
 * The Linker calls attach first, which looks up the bindings for SharedPreferences, BuyService and
 * LoginService by their class-name keys. getDependencies reports these bindings as member
 * dependencies. get builds a fragment with the no-argument constructor and passes it to
 * injectMembers, which copies one value from each binding into the matching field.
 */
package rui.app.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;
import rui.app.service.LoginService;

public final class BuyFragment$$InjectAdapter extends Binding<BuyFragment> implements Provider<BuyFragment>, MembersInjector<BuyFragment> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<BuyService> buyService;
  private Binding<LoginService> loginService;

  public BuyFragment$$InjectAdapter() {
    // NOT_SINGLETON means each call to get returns a new fragment. The second key is the
    // members-only key used when injecting an existing instance.
    super("rui.app.ui.BuyFragment", "members/rui.app.ui.BuyFragment", NOT_SINGLETON, BuyFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Until attach has run, these three fields are null, so get and injectMembers depend on attach
    // being called first.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", BuyFragment.class);
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", BuyFragment.class);
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", BuyFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and getBindings stays empty, because the constructor takes
    // no arguments.
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(buyService);
    injectMembersBindings.add(loginService);
  }

  @Override
  public BuyFragment get() {
    BuyFragment result = new BuyFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BuyFragment object) {
    object.sharedPreferences = sharedPreferences.get();
    object.buyService = buyService.get();
    object.loginService = loginService.get();
  }
}
