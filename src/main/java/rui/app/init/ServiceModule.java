/*
 * Supplies five remote service interfaces, each created from the RestAdapter that NetworkModule
 * provides, with one instance of each per graph.
 */
package rui.app.init;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;

import rui.app.service.BuyService;
import rui.app.service.GroupService;
import rui.app.service.LoginService;
import rui.app.service.SaleService;
import rui.app.service.UserService;

/**
 * library=true tolerates unused providers, and complete=false lets RestAdapter come from the
 * included NetworkModule.
 */
@Module(library = true, complete = false, includes = NetworkModule.class)
public class ServiceModule {

    //登录
    @Provides
    @Singleton
    public LoginService provideLoginService(RestAdapter restAdapter) {
        // Retrofit's create returns an implementation of the interface that sends each annotated
        // method call through this adapter's configuration.
        return restAdapter.create(LoginService.class);
    }

    //求购
    @Provides
    @Singleton
    public BuyService provideBuyService(RestAdapter restAdapter) {
        return restAdapter.create(BuyService.class);
    }

    //用户
    @Provides
    @Singleton
    public UserService provideUserService(RestAdapter restAdapter) {
        return restAdapter.create(UserService.class);
    }

    //销售
    @Provides
    @Singleton
    public SaleService provideSaleService(RestAdapter restAdapter) {
        return restAdapter.create(SaleService.class);
    }

    //团购接口
    @Provides
    @Singleton
    public GroupService provideGroupService(RestAdapter restAdapter) {
        return restAdapter.create(GroupService.class);
    }

}
