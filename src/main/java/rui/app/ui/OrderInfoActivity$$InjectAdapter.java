package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.BuyService;

/**
 * A binding from the generated code to the injector. This class wires together the @Inject fields
 * (if any), the @Inject constructor (if any), and the @Inject methods (if any).
 */
public final class OrderInfoActivity$$InjectAdapter extends Binding<OrderInfoActivity> implements Provider<OrderInfoActivity>, MembersInjector<OrderInfoActivity> {
  private Binding<BuyService> buyService;
  private Binding<ImageActivity> supertype;

  public OrderInfoActivity$$InjectAdapter() {
    // Registers both the provide key and the members key; NOT_SINGLETON means every get() builds a
    // new activity.
    super("rui.app.ui.OrderInfoActivity", "members/rui.app.ui.OrderInfoActivity", NOT_SINGLETON, OrderInfoActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependencies (uses the @Inject annotation).
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    buyService = (Binding<BuyService>) linker.requestBinding("rui.app.service.BuyService", OrderInfoActivity.class);
    // The members binding of ImageActivity, so the superclass's @Inject fields are filled as well.
    supertype = (Binding<ImageActivity>) linker.requestBinding("members/rui.app.ui.ImageActivity", OrderInfoActivity.class, false, true);
  }

  /**
   * Used internally gather all dependencies of the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(buyService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects the @Inject fields and @Inject methods of the given instance.  Subclasses that do
   * not use constructor injection must call this to resolve field and method dependencies.
   */
  @Override
  public void injectMembers(OrderInfoActivity object) {
    // Sets this class's own field first, then delegates to the superclass binding.
    object.buyService = buyService.get();
    supertype.injectMembers(object);
  }

  /**
   * Used internally to create instances.
   */
  @Override
  public OrderInfoActivity get() {
    OrderInfoActivity result = new OrderInfoActivity();
    injectMembers(result);
    return result;
  }
}
