/*
 * Runs a phone-number change screen as a sequence of fragments swapped inside one container.
 * initPage reads the intent's securePhone extra and shows OldPhoneFragment first. Each fragment is
 * handed a fresh MyHandler, and the message code it sends picks the next screen: 1 rebuilds the
 * old-phone step, 2 moves to NewPhoneFragment, 3 leaves for UserInfoActivity. The fragment field
 * is shared between initPage and the handler, and manager must be set by initPage before any
 * replacement.
 */
package rui.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import javax.inject.Inject;

import rui.app.R;
import rui.app.init.Injector;
import rui.app.service.UserService;
import rui.app.util.AnimationUtil;

public class UpdatePhoneActivity extends FragmentActivity {

	private FragmentManager manager;
	private Fragment fragment;

	@Inject
	UserService loginService;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this);
		setContentView(R.layout.fragment_container);
		ButterKnife.inject(this);
		initPage();
	}

	private void initPage() {
		intent = getIntent();
		// manager is assigned only inside this branch, so replaceFragment, which the handler also
		// calls, relies on a non-null launch intent.
		if (intent != null) {
			manager = getSupportFragmentManager();
			fragment = OldPhoneFragment.newInstance(this, new MyHandler(),
					intent.getStringExtra("securePhone"), 2);
			replaceFragment(fragment);
		}
	}

	private void replaceFragment(Fragment fragment) {
		FragmentTransaction ft = manager.beginTransaction();
		// Animations are set before replace because a transaction applies them only to operations
		// added after this call.
		ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out);
		ft.replace(R.id.fragment_container, fragment);
		ft.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}

	private void returnMethod() {
		startActivity(new Intent(UpdatePhoneActivity.this,
				UserInfoActivity.class));
		finish();
		AnimationUtil.backAnimation(this);
	}

	/**
	 * A non-static inner class, so it can read the activity's intent and reassign its fragment
	 * field before replacing it.
	 */
	class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				fragment = OldPhoneFragment.newInstance(
						UpdatePhoneActivity.this, new MyHandler(),
						intent.getStringExtra("securePhone"), 2);
				break;
			case 2:
				fragment = NewPhoneFragment.newInstance(
						UpdatePhoneActivity.this, new MyHandler());
				break;
			case 3:
				returnMethod();
				break;

			default:
				break;
			}
			replaceFragment(fragment);
		}
	}
}
