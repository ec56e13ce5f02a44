/*
 * Dagger binding that builds ManualSellActivity instances and fills their loginService field.
 * attach resolves the LoginService binding through the linker, and getDependencies reports it as a
 * member-injection dependency. get and injectMembers then copy loginService.get() into the
 * activity, so attach must run before either of them, because the field stays null until then.
 */
package rui.app.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rui.app.service.LoginService;

public final class ManualSellActivity$$InjectAdapter extends Binding<ManualSellActivity> implements Provider<ManualSellActivity>,
		MembersInjector<ManualSellActivity> {
	private Binding<LoginService> loginService;

	public ManualSellActivity$$InjectAdapter() {
		// The false argument marks the binding as not singleton, so each get() call builds a new
		// activity.
		super("rui.app.ui.ManualSellActivity", "members/rui.app.ui.ManualSellActivity", false, ManualSellActivity.class);
	}
	
	/**
	 * 在此处将注入的参数名称，与其类型对应起来存入Binding中。
	 */
	@Override
	public void attach(Linker linker) {
		loginService = (Binding<LoginService>) linker.requestBinding("rui.app.service.LoginService", ManualSellActivity.class);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(loginService);
	}
	
	/**
	 * 在此处创建注入了需要参数的依赖对象。
	 */
	@Override
	public ManualSellActivity get() {
		ManualSellActivity result = new ManualSellActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * 在此处将注入了的参数存入依赖对象中。
	 */
	@Override
	public void injectMembers(ManualSellActivity object) {
		object.loginService = loginService.get();
	}

}
