/*
 * Dagger 1 adapter for AppModule. It creates the module and registers its three provider methods
 * as bindings keyed by fully qualified type name, so a lookup for "android.content.Context"
 * resolves to provideAppContext. The empty injects, static-injection and include lists and the
 * constructor flags match @Module(complete = false, library = true). The SharedPreferences and
 * LayoutInflater bindings depend on the Context binding: the linker calls attach to fetch it and
 * getDependencies to report it, and only after that can get pass context.get() into the module
 * method. All three bindings are singletons.
 */
package rui.app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager for a specific {@link dagger.ObjectGraph} and its associated modules and objects.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<rui.app.init.AppModule> {
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {

  };

  public AppModule$$ModuleAdapter() {
    // The arguments are injects, static injections, overrides false, includes, complete false and
    // library true.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected rui.app.init.AppModule newModule() {
    return new rui.app.init.AppModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // The keys must match the requested type names exactly, or the type stays unbound.
    map.put("android.content.Context", new ProvideAppContextProvidesAdapter(module));
    map.put("android.content.SharedPreferences", new ProvideDefaultSharedPreferencesProvidesAdapter(module));
    map.put("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
  }

  /**
   * A binding for {@code android.content.Context}.
   */
  public static final class ProvideAppContextProvidesAdapter extends Binding<Context>
      implements Provider<Context> {

    private final AppModule module;

    public ProvideAppContextProvidesAdapter(AppModule module) {
      // Key, no members key, singleton true, and the provider method named as the requirer.
      super("android.content.Context", null, true, "rui.app.init.AppModule.provideAppContext()");
      this.module = module;
      // Library bindings are not reported when nothing ends up using them.
      this.setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideAppContext();
    }
  }

  /**
   * A binding for {@code android.content.SharedPreferences}.
   */
  public static final class ProvideDefaultSharedPreferencesProvidesAdapter extends Binding<SharedPreferences>
      implements Provider<SharedPreferences> {

    @Override
    public void attach(Linker linker) {
      // Runs during linking, before any get; until then context is null and get would fail.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    private Binding<Context> context;
    private final AppModule module;

    public ProvideDefaultSharedPreferencesProvidesAdapter(AppModule module) {
      super("android.content.SharedPreferences", null, true, "rui.app.init.AppModule.provideDefaultSharedPreferences()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public SharedPreferences get() {
      // The Context binding is a singleton, so each call receives the same application context.
      return module.provideDefaultSharedPreferences(context.get());
    }
  }

  /**
   * A binding for {@code android.view.LayoutInflater}.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends Binding<LayoutInflater>
      implements Provider<LayoutInflater> {

    @Override
    public void attach(Linker linker) {
      // Same linking step as for SharedPreferences, so both bindings share one Context binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AppModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    private Binding<Context> context;
    private final AppModule module;

    public ProvideLayoutInflaterProvidesAdapter(AppModule module) {
      super("android.view.LayoutInflater", null, true, "rui.app.init.AppModule.provideLayoutInflater()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public LayoutInflater get() {
      return module.provideLayoutInflater(context.get());
    }
  }
}
