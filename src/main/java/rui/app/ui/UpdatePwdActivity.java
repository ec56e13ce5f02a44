/*
 * Lets the user set a new password after requesting a verification code for a phone number.
 * initParam reads jumpType and securePhone from the launch intent. getCode validates the phone,
 * asks userService.getOldCode for a code and starts a 60-second countdown on success. goNext
 * validates phone, code and password, then calls updateForgetPassword when jumpType is
 * JUMP_TYPE_LOGIN or updatePassword otherwise. Every error path sets the shared Constants.message
 * and then shows a new MegDialog, and jumpType also decides where the back route leads.
 */
package rui.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.UserService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MyCountDownTimer;

public class UpdatePwdActivity extends FragmentActivity{

	@InjectView(R.id.tv_title)
	protected TextView tvTitle;
	@InjectView(R.id.et_phone)
	protected EditText etPhone;
	@InjectView(R.id.et_code)
	protected EditText etCode;
	@InjectView(R.id.et_newpwd)
	protected EditText etNewPwd;
	@InjectView(R.id.btn_get_code)
	protected Button btnGetCode;
	@InjectView(R.id.btn_next)
	protected Button btnNext;

	private MyCountDownTimer myCountDownTimer;

	@Inject
	UserService userService;
	/**
	 * Defaults to 0 when the intent lacks the extra. It is compared against JUMP_TYPE_LOGIN and
	 * JUMP_TYPE_USER_CENTER to choose the password call and the back destination.
	 */
	private int jumpType;
	private String securePhone;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this);
		setContentView(R.layout.activity_update_pwd);
		// Views must exist before ButterKnife.inject, so it follows setContentView, and initParam
		// needs the bound fields, so it comes last.
		ButterKnife.inject(this);
		initParam();
	}

	private void initParam() {
		tvTitle.setText(getString(R.string.title_updatepwd));
		btnNext.setText(getString(R.string.btn_updatepwd));

		intent = getIntent();
		if (intent != null) {
			jumpType = intent.getIntExtra("jumpType", 0);
			securePhone = intent.getStringExtra("securePhone");
			etPhone.setText(securePhone);
			// jumpType 为 2 时手机号不可修改
			etPhone.setEnabled(jumpType != Constants.JUMP_TYPE_USER_CENTER);
		}

	}

	@OnClick({ R.id.iv_return, R.id.btn_next, R.id.btn_get_code })
	public void Onclick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			returnMethod();
			break;
		case R.id.btn_next:
			goNext();
			break;
		case R.id.btn_get_code:
			getCode();
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.iv_isshowpwd)
	public void showPwd(View v) {
		// The toggle's selected state records visibility: selected means the password shows as
		// plain text, unselected means it is masked.
		if (v.isSelected()) {
			v.setSelected(false);
			etNewPwd.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
		} else {
			v.setSelected(true);
			etNewPwd.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
		}
	}

	// 验证手机号格式
	private boolean checkPhone() {
		boolean isOk = false;
		// Checks stop at the first failure: an empty field reports the empty-phone message,
		// otherwise the text must pass Util.isMobilePhone.
		if (Util.isEmpty(etPhone, 2)) {
			Constants.message = getString(R.string.empty_phone) + "！";
			new MegDialog(UpdatePwdActivity.this).show();
		} else if (!Util.isMobilePhone(Util.getString(etPhone,
				2))) {
			Constants.message = getString(R.string.error_phone)
					+ "！";
			new MegDialog(UpdatePwdActivity.this).show();
		} else {
			isOk = true;
		}
		return isOk;
	}


	// 获取验证码
	private void getCode() {
		if (checkPhone()) {
			// Any earlier countdown is cancelled before being replaced, so only the newest timer
			// keeps running on btnGetCode.
			if (myCountDownTimer != null) {
				myCountDownTimer.cancel();
			}
			// 60000 ms in total with 1000 ms ticks gives sixty one-second steps. The timer is
			// created now but started only once the server reports success.
			myCountDownTimer = new MyCountDownTimer(this, btnGetCode,
					60000L, 1000L);
			userService.getOldCode(Util.getString(etPhone,2),new OnResult<ResponseResult<String, Object>>(this) {
						@Override
						public void success(ResponseResult<String, Object> res,
								Response response) {
							if (res.success) {
								myCountDownTimer.start();
							} else {
								Constants.message = TextUtil.getMapKey(res.errors);
								new MegDialog(UpdatePwdActivity.this).show();
							}
						}
					});
		}
	}

	// 下一步
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void goNext() {
		if (checkPhone()) {
			// The remaining fields follow the same first-failure-wins order: code empty, code
			// format, password empty, then password length.
			if (Util.isEmpty(etCode, 2)) {
				Constants.message = getString(R.string.empty_code)
						+ "！";
				new MegDialog(UpdatePwdActivity.this).show();
			} else if (!Util
					.isZipCode(Util.getString(etCode, 2))) {
				Constants.message = getString(R.string.error_code)
						+ "！";
				new MegDialog(UpdatePwdActivity.this).show();
			} else if (Util.isEmpty(etNewPwd, 2)) {
				Constants.message = getString(R.string.empty_password)
						+ "！";
				new MegDialog(UpdatePwdActivity.this).show();
			} else if (Util.getString(etNewPwd, 2).length() < 6
					|| Util.getString(etNewPwd, 2).length() > 16) {
				Constants.message = getString(R.string.error_password)
						+ "！";
				new MegDialog(UpdatePwdActivity.this).show();
			} else {
				// This branch sends the phone text as typed together with the code and new
				// password. The other branch sends only the code and new password.
				if (jumpType == Constants.JUMP_TYPE_LOGIN) {
					userService.updateForgetPassword(etPhone.getText()
							.toString(), etCode.getText().toString(),
							Util.getString(etNewPwd, 2),

							new OnResult<ResponseResult>(this) {
								@Override
								public void success(ResponseResult res,
										Response response) {
									if (res.success) {
										Toaster.showShortToast(
												UpdatePwdActivity.this,
												"密码修改成功！");
										// FLAG_ACTIVITY_CLEAR_TOP brings back an existing
										// MainActivity in the task and removes the activities
										// above it. The tabNum extra selects the center tab.
										startActivity(new Intent(
												UpdatePwdActivity.this,
												MainActivity.class).putExtra(
												"tabNum", MainActivity.TAB_CENTER).setFlags(
												Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									} else {
										Constants.message = TextUtil.getMapKey(res.errors);
										new MegDialog(UpdatePwdActivity.this)
												.show();
									}
								}
							});
				} else {
					// The keyboard is hidden before the request only in this branch.
					TextUtil.hideInputMethod(UpdatePwdActivity.this);
					userService
							.updatePassword(
									Util.getString(etCode,2),
									Util.getString(etNewPwd, 2),
									new OnResult<ResponseResult>(this) {
										@Override
										public void success(ResponseResult res,
												Response response) {
											if (res.success) {
												Toaster.showShortToast(
														UpdatePwdActivity.this,
														"密码修改成功！");
												startActivity(new Intent(
														UpdatePwdActivity.this,
														UserInfoActivity.class));
												finish();
											} else {

												Constants.message = TextUtil.getMapKey(res.errors);
												new MegDialog(
														UpdatePwdActivity.this)
														.show();
											}
										}
									});
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The timer stays null if no code was ever requested, hence the check. Cancelling stops
		// further ticks once the activity is gone.
		if (myCountDownTimer != null) {
			myCountDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}

	private void returnMethod() {
		// Only the user-center entry navigates to UserInfoActivity. Any other jumpType just
		// finishes this activity.
		if (jumpType == Constants.JUMP_TYPE_USER_CENTER) {
			startActivity(new Intent(UpdatePwdActivity.this,
					UserInfoActivity.class));
		}
		finish();
		AnimationUtil.backAnimation(this);
	}

}
