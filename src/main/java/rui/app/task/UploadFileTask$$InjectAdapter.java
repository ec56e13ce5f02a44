package rui.app.task;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rui.app.service.LoginService;

/**
 * A binding representing members of {@link UploadFileTask}.
 * <p/>
 * This binding does member injection by implementing {@link MembersInjector}.
 */
public final class UploadFileTask$$InjectAdapter
        extends Binding<UploadFileTask>
        implements MembersInjector<UploadFileTask> {
    private Binding<LoginService> loginService;

    /**
     * Registered under the "members/" key as a members-only binding for UploadFileTask.
     */
    public UploadFileTask$$InjectAdapter() {
        super(null, "members/rui.app.task.UploadFileTask", false,
                UploadFileTask.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Resolved when the graph is linked, which must happen before injectMembers can call
        // get().
        loginService = (Binding<LoginService>) linker.requestBinding(
                "rui.app.service.LoginService", UploadFileTask.class);
    }

    /**
     * Collect all the injectable bindings.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listed as a members dependency so the graph checks that LoginService is bound.
        injectMembersBindings.add(loginService);
    }

    /**
     * Injects the field dependencies.
     *
     * @param object the target to be injected.
     */
    @Override
    public void injectMembers(UploadFileTask object) {
        // Replaces the field on every injection, including the one each constructor performs.
        object.loginService = loginService.get();
    }
}
