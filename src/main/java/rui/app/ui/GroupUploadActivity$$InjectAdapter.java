package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.GroupService;

/**
 * Dagger binding that provides {@link rui.app.ui.GroupUploadActivity} and
 * injects its members.
 */
public final class GroupUploadActivity$$InjectAdapter extends Binding<GroupUploadActivity> implements Provider<GroupUploadActivity>, MembersInjector<GroupUploadActivity>
{
  /**
   * Resolved in attach and read each time members are injected.
   */
  private Binding<GroupService> groupService;

  public GroupUploadActivity$$InjectAdapter()
  {
    // Keys the provider and the members binding by class name. false marks it as not a singleton.
    super("rui.app.ui.GroupUploadActivity", "members/rui.app.ui.GroupUploadActivity", false, GroupUploadActivity.class);
  }

  /**
   * Links the required bindings together at run time.
   */
  @Override
  public void attach(Linker linker)
  {
    groupService =
        (Binding<GroupService>) linker.requestBinding("rui.app.service.GroupService",
            GroupUploadActivity.class);
  }

  /**
   * Collects the bindings that must be injected into the members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // A members dependency only, because the activity is built with its no-arg constructor.
    injectMembersBindings.add(groupService);
  }

  /**
   * Returns a new instance of {@code rui.app.ui.GroupUploadActivity} with
   * its injectable members injected.
   */
  @Override
  public GroupUploadActivity get()
  {
    GroupUploadActivity result = new GroupUploadActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(GroupUploadActivity object)
  {
    // Takes a value from the GroupService binding on every call.
    object.groupService = groupService.get();
  }

}
