package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class HomePageFragment$$InjectAdapter extends Binding<HomePageFragment> implements Provider<HomePageFragment>, MembersInjector<HomePageFragment> {

  private Binding<LoginService> loginService;

  public HomePageFragment$$InjectAdapter() {
    super("rui.app.ui.HomePageFragment", "members/rui.app.ui.HomePageFragment", false, HomePageFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the fully qualified LoginService name, so moving or renaming that class means
    // changing this string.
    loginService = (Binding<LoginService>)linker.requestBinding("rui.app.service.LoginService", HomePageFragment.class);
  }

  /**
   * Used internally to retrieve injection dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a member dependency because the constructor takes no arguments.
    injectMembersBindings.add(loginService);
  }

  /**
   * Used internally to inject dependencies.
   * {@inheritDoc}
   */
  @Override
  public HomePageFragment get() {
    HomePageFragment result = new HomePageFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members.
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(HomePageFragment object) {
    // Only loginService is set here; ButterKnife binds the view fields.
    object.loginService = loginService.get();
  }

}
