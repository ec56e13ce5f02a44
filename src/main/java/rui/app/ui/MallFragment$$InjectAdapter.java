/*
 * Creates MallFragment instances for the Dagger object graph and fills their three injected
 * fields. attach must run before get or injectMembers, because it resolves the SharedPreferences,
 * LoginService and BuyService bindings through the Linker, and those two methods read them.
 * getDependencies reports the same three bindings as members-injection dependencies so the graph
 * can link them.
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

public final class MallFragment$$InjectAdapter extends Binding<MallFragment> implements Provider<MallFragment>, MembersInjector<MallFragment> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<LoginService> loginService;
  private Binding<BuyService> buyService;

  public MallFragment$$InjectAdapter() {
    // The two keys register this binding as the provider of MallFragment and as its members
    // injector. The false flag marks it as not a singleton, so each call to get builds a new
    // fragment.
    super("rui.app.ui.MallFragment", "members/rui.app.ui.MallFragment", false, MallFragment.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MallFragment.class);
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MallFragment.class);
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", MallFragment.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(buyService);
  }

  @Override public MallFragment get() {
    MallFragment result = new MallFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MallFragment object) {
    object.sharedPreferences = sharedPreferences.get();
    object.loginService = loginService.get();
    object.buyService = buyService.get();
  }

}
