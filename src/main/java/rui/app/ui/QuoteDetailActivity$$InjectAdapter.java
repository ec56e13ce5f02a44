/*
 * Dagger binding for QuoteDetailActivity that sets its loginService field and then passes the
 * object to CallPhoneActivity's member binding, so the parent's injected fields are filled too.
 * attach must run before get or injectMembers, since both read the bindings it resolves; each
 * get() makes a new instance.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

/**
 * A binding for {@link rui.app.ui.QuoteDetailActivity}'s members.
 */
public final class QuoteDetailActivity$$InjectAdapter extends Binding<QuoteDetailActivity>
        implements Provider<QuoteDetailActivity>, MembersInjector<QuoteDetailActivity> {
  private Binding<LoginService> loginService;
  private Binding<CallPhoneActivity> supertype;

  public QuoteDetailActivity$$InjectAdapter() {
    super("rui.app.ui.QuoteDetailActivity", "members/rui.app.ui.QuoteDetailActivity", NOT_SINGLETON,
        QuoteDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    loginService =
        (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", QuoteDetailActivity.class);
    // The members/ key requests the parent class's member injector instead of a provider.
    supertype = (Binding<CallPhoneActivity>) linker.requestBinding("members/rui.app.ui.CallPhoneActivity",
        QuoteDetailActivity.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QuoteDetailActivity get() {
    QuoteDetailActivity result = new QuoteDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QuoteDetailActivity object) {
    object.loginService = loginService.get();
    // Own field first, then the fields the superclass declares.
    supertype.injectMembers(object);
  }
}
