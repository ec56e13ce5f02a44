/*
 * Registers ServiceModule's five service providers with the injection framework at run time, one
 * Binding per service, each keyed by the service interface's fully qualified name. Every binding
 * follows the same order of calls. attach looks up the RestAdapter binding through the linker,
 * getDependencies reports it for graph validation, and get passes the resolved RestAdapter to the
 * matching ServiceModule method. All five are flagged singleton, so each service is created once
 * per graph and shared by every class that injects it.
 */
package rui.app.init;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import rui.app.service.BuyService;
import rui.app.service.GroupService;
import rui.app.service.LoginService;
import rui.app.service.SaleService;
import rui.app.service.UserService;

/**
 * A manifest of bindings for {@link ServiceModule}
 */
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  /**
   * Empty: the classes that receive these services are listed as entry points by RootModule, not
   * here.
   */
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * NetworkModule must provide the retrofit.RestAdapter binding that every provider below
   * requests.
   */
  private static final Class<?>[] INCLUDES = {
    NetworkModule.class,
  };

  /**
   * Keys must equal the string other bindings request for the type, its fully qualified name; a
   * mismatch leaves that service unbound. The module passed to each adapter is the one instance
   * shared by all five.
   */
  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("rui.app.service.LoginService", new ProvideLoginServiceProvidesAdapter(module));
    map.put("rui.app.service.BuyService", new ProvideBuyServiceProvidesAdapter(module));
    map.put("rui.app.service.UserService", new ProvideUserServiceProvidesAdapter(module));
    map.put("rui.app.service.SaleService", new ProvideSaleServiceProvidesAdapter(module));
    map.put("rui.app.service.GroupService", new ProvideGroupServiceProvidesAdapter(module));
  }

  public ServiceModule$$ModuleAdapter() {
    // complete=false allows these providers to depend on a RestAdapter this module does not
    // declare. library=true keeps unused providers from being reported, so a graph that never
    // injects one of the five services still validates.
    super(INJECTS, STATIC_INJECTIONS, /*overrides=*/false, INCLUDES, /*complete=*/false, /*library=*/true);
  }

  @Override
  protected ServiceModule newModule() {
    return new ServiceModule();
  }

  /**
   * Binds {@link LoginService} used by {@link rui.app.init.ServiceModule}.
   */
  public static final class ProvideLoginServiceProvidesAdapter extends Binding<LoginService> implements Provider<LoginService> {
    private final ServiceModule module;

    /**
     * Null until attach runs, so get works only after the linker has attached this binding.
     */
    private Binding<RestAdapter> restAdapter;

    public ProvideLoginServiceProvidesAdapter(ServiceModule module) {
      // The null members key marks a binding that only provides instances and injects no fields.
      // The last string names the providing method in error messages.
      super("rui.app.service.LoginService", null, /*singleton=*/true, "rui.app.init.ServiceModule.provideLoginService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // ServiceModule.class is passed as the requester, so a missing RestAdapter is reported
      // against this module.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ServiceModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the RestAdapter is reported, and only as a provided dependency, since this binding
      // injects no members.
      getBindings.add(restAdapter);
    }

    @Override
    public LoginService get() {
      // Because the binding is flagged singleton, the graph keeps the first result.
      // provideLoginService therefore runs once per graph, not once per injection.
      return module.provideLoginService(restAdapter.get());
    }
  }

  /**
   * Binds {@link BuyService} used by {@link rui.app.init.ServiceModule}.
   */
  public static final class ProvideBuyServiceProvidesAdapter extends Binding<BuyService> implements Provider<BuyService> {
    private final ServiceModule module;

    private Binding<RestAdapter> restAdapter;

    public ProvideBuyServiceProvidesAdapter(ServiceModule module) {
      // Same construction as the login binding, keyed to BuyService and reporting
      // provideBuyService on errors.
      super("rui.app.service.BuyService", null, /*singleton=*/true, "rui.app.init.ServiceModule.provideBuyService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ServiceModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public BuyService get() {
      // Returns the BuyService built by ServiceModule from the resolved RestAdapter.
      return module.provideBuyService(restAdapter.get());
    }
  }

  /**
   * Binds {@link UserService} used by {@link rui.app.init.ServiceModule}.
   */
  public static final class ProvideUserServiceProvidesAdapter extends Binding<UserService> implements Provider<UserService> {
    private final ServiceModule module;

    private Binding<RestAdapter> restAdapter;

    public ProvideUserServiceProvidesAdapter(ServiceModule module) {
      super("rui.app.service.UserService", null, /*singleton=*/true, "rui.app.init.ServiceModule.provideUserService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ServiceModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public UserService get() {
      // Returns the UserService built from the same RestAdapter instance the other four services
      // use.
      return module.provideUserService(restAdapter.get());
    }
  }

  /**
   * Binds {@link SaleService} used by {@link rui.app.init.ServiceModule}.
   */
  public static final class ProvideSaleServiceProvidesAdapter extends Binding<SaleService> implements Provider<SaleService> {
    private final ServiceModule module;

    private Binding<RestAdapter> restAdapter;

    public ProvideSaleServiceProvidesAdapter(ServiceModule module) {
      super("rui.app.service.SaleService", null, /*singleton=*/true, "rui.app.init.ServiceModule.provideSaleService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ServiceModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public SaleService get() {
      // Returns the SaleService; like the others, it is cached after the first call because the
      // binding is singleton.
      return module.provideSaleService(restAdapter.get());
    }
  }

  /**
   * Binds {@link GroupService} used by {@link rui.app.init.ServiceModule}.
   */
  public static final class ProvideGroupServiceProvidesAdapter extends Binding<GroupService> implements Provider<GroupService> {
    private final ServiceModule module;

    private Binding<RestAdapter> restAdapter;

    public ProvideGroupServiceProvidesAdapter(ServiceModule module) {
      super("rui.app.service.GroupService", null, /*singleton=*/true, "rui.app.init.ServiceModule.provideGroupService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ServiceModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public GroupService get() {
      // Returns the GroupService built by provideGroupService from the linked RestAdapter.
      return module.provideGroupService(restAdapter.get());
    }
  }
}
