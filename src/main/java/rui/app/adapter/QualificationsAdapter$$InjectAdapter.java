package rui.app.adapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rui.app.service.LoginService;
import rui.app.service.UserService;

/**
 * A {@code Binding<QualificationsAdapter>} that injects the members of {@link QualificationsAdapter}.
 */
public final class QualificationsAdapter$$InjectAdapter extends Binding<QualificationsAdapter>
        implements MembersInjector<QualificationsAdapter> {
    private Binding<UserService> userService;
    private Binding<LoginService> loginService;

    public QualificationsAdapter$$InjectAdapter() {
        // This is a members-only binding: it has no provide key, a members key built from the
        // fully qualified class name, and no singleton flag. Renaming the class means changing
        // this string.
        super(null, "members/rui.app.adapter.QualificationsAdapter", false, QualificationsAdapter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The keys are the services' fully qualified names and must match how the graph binds
        // them.
        userService = (Binding<UserService>) linker.requestBinding("rui.app.service.UserService", QualificationsAdapter.class);
        loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", QualificationsAdapter.class);
    }

    /**
     * Used internally to obtain dependency information, such as for cyclical graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both services are member-injection dependencies, reported here for cycle detection.
        injectMembersBindings.add(userService);
        injectMembersBindings.add(loginService);
    }

    /**
     * Injects the {@code @Inject} member fields of the specified {@link QualificationsAdapter} instance.
     * Dependencies are resolved using the linked Binding instances.
     */
    @Override
    public void injectMembers(QualificationsAdapter object) {
        // attach must already have run, or these bindings are still null.
        object.userService = userService.get();
        object.loginService = loginService.get();
    }

}
