package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * Dagger binding that provides {@link rui.app.ui.GroupSeniorityActivity} and
 * injects its members.
 */
public final class GroupSeniorityActivity$$InjectAdapter extends Binding<GroupSeniorityActivity> implements Provider<GroupSeniorityActivity>, MembersInjector<GroupSeniorityActivity>
{
  /**
   * Resolved in attach and read on each injectMembers call.
   */
  private Binding<LoginService> buyService;

  public GroupSeniorityActivity$$InjectAdapter()
  {
    // Keys the provider and the members binding by class name. false marks it as not a singleton.
    super("rui.app.ui.GroupSeniorityActivity", "members/rui.app.ui.GroupSeniorityActivity", false, GroupSeniorityActivity.class);
  }

  /**
   * Links the required bindings together at run time.
   */
  @Override
  public void attach(Linker linker)
  {
    buyService =
        (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService",
            GroupSeniorityActivity.class);
  }

  /**
   * Collects the bindings that must be injected into the members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // Listed only as a members dependency, since the activity is built with its no-arg
    // constructor.
    injectMembersBindings.add(buyService);
  }

  /**
   * Returns a new instance of {@code rui.app.ui.GroupSeniorityActivity} with
   * its injectable members injected.
   */
  @Override
  public GroupSeniorityActivity get()
  {
    GroupSeniorityActivity result = new GroupSeniorityActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(GroupSeniorityActivity object)
  {
    // Takes a value from the LoginService binding on every call.
    object.buyService = buyService.get();
  }

}
