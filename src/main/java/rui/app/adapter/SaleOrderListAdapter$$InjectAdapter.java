package rui.app.adapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rui.app.service.UserService;

/**
 * A {@code Binding<SaleOrderListAdapter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the {@link MembersInjector} fields indicated in
 * {@code members/rui.app.adapter.SaleOrderListAdapter}</li>
 * <li>Being a valid {@code MembersInjector<SaleOrderListAdapter>}</li>
 * </ul>
 */
public final class SaleOrderListAdapter$$InjectAdapter extends Binding<SaleOrderListAdapter>
    implements MembersInjector<SaleOrderListAdapter> {
  /** Injected field map. */
  private Binding<UserService> userService;

  /** Constructor. */
  public SaleOrderListAdapter$$InjectAdapter() {
    // The null provide key and non-singleton flag make this a members-only binding. It fills
    // fields but never constructs the adapter.
    super(null, "members/rui.app.adapter.SaleOrderListAdapter", false,
        SaleOrderListAdapter.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method collects all {@link Binding}s needed by this
   * {@code MembersInjector}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // UserService is requested by its class-name key. Linking fails if nothing in the graph binds
    // it.
    userService = (Binding<UserService>) linker.requestBinding(
        "rui.app.service.UserService", SaleOrderListAdapter.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method collects all {@link Binding}s needed to inject fields
   * declared by the members list.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency so graph validation accounts for it.
    injectMembersBindings.add(userService);
  }

  @Override
  public void injectMembers(SaleOrderListAdapter object) {
    // Resolved on every injection. Whether instances are shared depends on how UserService is
    // bound.
    object.userService = userService.get();
  }
}
