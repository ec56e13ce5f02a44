package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * Provides binding information for {@link MyGroupSureActivity} to Dagger's static graph.
 */
public final class MyGroupSureActivity$$InjectAdapter extends Binding<MyGroupSureActivity> implements Provider<MyGroupSureActivity>, MembersInjector<MyGroupSureActivity> {
  private Binding<LoginService> loginService;

  public MyGroupSureActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() builds a new
    // activity.
    super("rui.app.ui.MyGroupSureActivity", "members/rui.app.ui.MyGroupSureActivity", false, MyGroupSureActivity.class);
  }

  /**
   * Requests the bindings of the dependencies from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key string must match the one LoginService is bound under in the graph.
    loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", MyGroupSureActivity.class);
  }

  /**
   * Collects the bindings this adapter depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the field injection depends on LoginService. There is no constructor dependency, so
    // getBindings stays empty.
    injectMembersBindings.add(loginService);
  }

  /**
   * Creates an instance and injects its members.
   */
  @Override
  public MyGroupSureActivity get() {
    MyGroupSureActivity result = new MyGroupSureActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of the given object.
   */
  @Override
  public void injectMembers(MyGroupSureActivity object) {
    object.loginService = loginService.get();
  }
}
