/*
 * Lets Dagger create an OrderListDetailActivity or fill in one that already exists. attach looks
 * up two bindings: BuyService and the members of the ImageActivity supertype. getDependencies
 * reports both to the graph. injectMembers sets buyService and then passes the object to the
 * supertype binding. attach must run before get or injectMembers, because both binding fields
 * start out null.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;

public final class OrderListDetailActivity$$InjectAdapter extends Binding<OrderListDetailActivity>
        implements Provider<OrderListDetailActivity>, MembersInjector<OrderListDetailActivity> {
    private Binding<BuyService> buyService;
    private Binding<ImageActivity> supertype;

    public OrderListDetailActivity$$InjectAdapter() {
        super("rui.app.ui.OrderListDetailActivity", "members/rui.app.ui.OrderListDetailActivity", false, OrderListDetailActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", OrderListDetailActivity.class);
        // The members/ key asks for the supertype's field injection only, not for a constructed
        // ImageActivity.
        supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", OrderListDetailActivity.class, false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(buyService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public OrderListDetailActivity get() {
        OrderListDetailActivity result = new OrderListDetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OrderListDetailActivity object) {
        object.buyService = buyService.get();
        supertype.injectMembers(object);
    }
}
