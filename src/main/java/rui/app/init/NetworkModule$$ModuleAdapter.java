/*
 * Dagger 1 adapter for NetworkModule. It includes AppModule so the Context and SharedPreferences
 * keys can be resolved across modules, and it registers Gson, CookieContainer and RestAdapter
 * bindings by type name. The RestAdapter binding links to Gson, CookieContainer and Context, and
 * on get it passes their values to provideRestAdapter. The CookieContainer binding links to
 * SharedPreferences. Only the CookieContainer binding is a singleton, so every RestAdapter it
 * builds shares one cookie store, while Gson and RestAdapter are built again on each get.
 */
package rui.app.init;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import rui.app.ext.retrofit.CookieContainer;

/**
 * A manager for a specific {@link dagger.ObjectGraph} and its associated modules and objects.
 */
public final class NetworkModule$$ModuleAdapter extends ModuleAdapter<rui.app.init.NetworkModule> {
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };
  /**
   * Including AppModule supplies the Context and SharedPreferences bindings that the attach
   * methods below request.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      rui.app.init.AppModule.class,
  };

  public NetworkModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected rui.app.init.NetworkModule newModule() {
    return new rui.app.init.NetworkModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.put("rui.app.ext.retrofit.CookieContainer", new ProvideCookieContainerProvidesAdapter(module));
    map.put("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
  }

  /**
   * A binding for {@code retrofit.RestAdapter}.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends Binding<RestAdapter>
      implements Provider<RestAdapter> {

    @Override
    public void attach(Linker linker) {
      // Each request names NetworkModule as the requirer, so a failed lookup points at this
      // module.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", NetworkModule.class);
      cookieContainer = (Binding<CookieContainer>) linker.requestBinding("rui.app.ext.retrofit.CookieContainer", NetworkModule.class);
      context = (Binding<Context>) linker.requestBinding("android.content.Context", NetworkModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(cookieContainer);
      getBindings.add(context);
    }

    private Binding<Gson> gson;
    private Binding<CookieContainer> cookieContainer;
    private Binding<Context> context;
    private final NetworkModule module;

    public ProvideRestAdapterProvidesAdapter(NetworkModule module) {
      // This binding is not a singleton, so each get builds a new OkClientExt and a new
      // RestAdapter.
      super("retrofit.RestAdapter", null, false, "rui.app.init.NetworkModule.provideRestAdapter()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public RestAdapter get() {
      // Each argument comes through its own binding: Gson is new each time, while the cookie
      // container is the shared singleton.
      return module.provideRestAdapter(gson.get(), cookieContainer.get(), context.get());
    }
  }

  /**
   * A binding for {@code rui.app.ext.retrofit.CookieContainer}.
   */
  public static final class ProvideCookieContainerProvidesAdapter extends Binding<CookieContainer>
      implements Provider<CookieContainer> {

    @Override
    public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", NetworkModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    private Binding<SharedPreferences> sharedPreferences;
    private final NetworkModule module;

    public ProvideCookieContainerProvidesAdapter(NetworkModule module) {
      // The singleton flag matches @Singleton on provideCookieContainer, so only one in-memory
      // cookie copy exists.
      super("rui.app.ext.retrofit.CookieContainer", null, true, "rui.app.init.NetworkModule.provideCookieContainer()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public CookieContainer get() {
      return module.provideCookieContainer(sharedPreferences.get());
    }
  }

  /**
   * A binding for {@code com.google.gson.Gson}.
   */
  public static final class ProvideGsonProvidesAdapter extends Binding<Gson>
      implements Provider<Gson> {

    private final NetworkModule module;

    public ProvideGsonProvidesAdapter(NetworkModule module) {
      // This binding is not a singleton, so provideGson runs on every get.
      super("com.google.gson.Gson", null, false, "rui.app.init.NetworkModule.provideGson()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public Gson get() {
      return module.provideGson();
    }
  }
}
