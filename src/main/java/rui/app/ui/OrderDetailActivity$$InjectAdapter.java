/*
 * Creates OrderDetailActivity objects and fills their injected members for the Dagger object
 * graph. attach looks up two bindings by key, getDependencies reports both as members-injection
 * dependencies, and get builds a new activity and then runs injectMembers, which sets buyService
 * before handing the object to the ImageActivity members binding.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;

public final class OrderDetailActivity$$InjectAdapter extends Binding<OrderDetailActivity> implements Provider<OrderDetailActivity>, MembersInjector<OrderDetailActivity> {
  private Binding<BuyService> buyService;
  private Binding<ImageActivity> supertype;

  public OrderDetailActivity$$InjectAdapter() {
    super("rui.app.ui.OrderDetailActivity", "members/rui.app.ui.OrderDetailActivity", false, OrderDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", OrderDetailActivity.class);
    supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", OrderDetailActivity.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(buyService);
    injectMembersBindings.add(supertype);
  }

  @Override public OrderDetailActivity get() {
    OrderDetailActivity result = new OrderDetailActivity();
    injectMembers(result);
    return result;
  }

  /**
   * attach must run first, because both binding fields stay null until it does.
   */
  @Override public void injectMembers(OrderDetailActivity object) {
    object.buyService = buyService.get();
    supertype.injectMembers(object);
  }
}
