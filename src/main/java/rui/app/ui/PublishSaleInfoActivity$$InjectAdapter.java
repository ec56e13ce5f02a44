/*
 * Dagger binding for PublishSaleInfoActivity that fills its loginService and buyService fields and
 * then hands the same object to ImageActivity's member binding. attach resolves all three
 * bindings, getDependencies lists them as member dependencies, and get builds a new instance
 * before injecting it.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;
import rui.app.service.LoginService;

/**
 * A binding for {@link rui.app.ui.PublishSaleInfoActivity}'s members.
 */
public final class PublishSaleInfoActivity$$InjectAdapter
        extends Binding<PublishSaleInfoActivity>
        implements Provider<PublishSaleInfoActivity>,
        MembersInjector<PublishSaleInfoActivity> {
    private Binding<LoginService> loginService;
    private Binding<BuyService> buyService;
    private Binding<ImageActivity> supertype;

    public PublishSaleInfoActivity$$InjectAdapter() {
        super("rui.app.ui.PublishSaleInfoActivity", "members/rui.app.ui.PublishSaleInfoActivity", false, PublishSaleInfoActivity.class);
    }


    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", PublishSaleInfoActivity.class);
        buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", PublishSaleInfoActivity.class);
        // The members/ key asks for ImageActivity's member injector rather than a provider, so
        // only injection of the fields that class declares is requested here.
        supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", PublishSaleInfoActivity.class, false, true);
    }


    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(loginService);
        injectMembersBindings.add(buyService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public PublishSaleInfoActivity get() {
        PublishSaleInfoActivity result = new PublishSaleInfoActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PublishSaleInfoActivity object) {
        object.loginService = loginService.get();
        object.buyService = buyService.get();
        // Runs after this class's own fields are set, so fields declared in ImageActivity are
        // filled by that class's binding; without this line they would keep their default values.
        supertype.injectMembers(object);
    }

}
