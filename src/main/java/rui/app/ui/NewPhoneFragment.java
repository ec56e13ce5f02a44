/*
 * Binds a new mobile number in three steps: it checks the entered number, requests a code for it,
 * then submits number and code. On success it opens UserInfoActivity and finishes the hosting
 * activity. Onclick dispatches to getCode or updatePhone, and both run checkPhone first. Every
 * validation or server error sets the shared Constants.message and then shows a MegDialog.
 * userService is injected in onCreate and the views in onCreateView, so clicks rely on both having
 * run.
 */
package rui.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MyCountDownTimer;

// 绑定新手机
public class NewPhoneFragment extends Fragment
{

	private View mainView;//主可视对象

	@InjectView(R.id.tv_title)
	protected TextView tvTitle;

	@InjectView(R.id.et_phone)
	protected EditText etPhone;

	@InjectView(R.id.et_code)
	protected EditText etCode;

	@InjectView(R.id.btn_next)
	protected Button btnNext;

	@InjectView(R.id.btn_get_code)
	protected Button btnGetCode;

	@Inject
	UserService userService;
	/**
	 * A new timer is created on each passing phone check in getCode, but it is started only after
	 * the server accepts the code request.
	 */
	private MyCountDownTimer myCountDownTimer; //倒计时器
	
	private Handler handler;//跳转控制 销毁
	
	/**
	 * Supplied through newInstance or setContext; it is passed to the timer and to the success
	 * toast, and stays null if neither setter ran.
	 */
	private Context context;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Fills userService before any view exists, so the click handlers can call it.
		Injector.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		mainView = inflater.inflate(R.layout.fragment_update_phone, container, false);
		// Must come before the setText calls below, which need the bound fields.
		ButterKnife.inject(this, mainView);
		
		tvTitle.setText("修改手机号码");
		btnNext.setText("确认修改");
		
		return mainView;
	}
	
	// 绑定点击事件
	@OnClick({ R.id.btn_get_code, R.id.iv_return,R.id.btn_next })
	public void Onclick(View v)
	{
		switch (v.getId())
		{
		// With a handler set, it sends an empty message with what 3 instead of going back
		// directly; without one, it falls back to the activity's back handling.
		case R.id.iv_return:
			if (handler != null)
				handler.sendEmptyMessage(3);
			else
				getActivity().onBackPressed();
			break;
		case R.id.btn_get_code:
			getCode();
			break;
		case R.id.btn_next:
			updatePhone();
			break;
		}

	}

	// 验证手机号码
	private boolean checkPhone()
	{
		// Shows at most one dialog per call. The first failing check sets the message and flag
		// stays false. Example: an empty field sets the empty_phone text plus a trailing
		// full-width exclamation mark and skips the format check.
		boolean flag = false;
		if (Util.isEmpty(etPhone, 2))
		{
			Constants.message = getString(R.string.empty_phone) + "！";
		} else if (!Util.isMobilePhone(Util.getString(etPhone, 2)))
		{
			Constants.message = getString(R.string.error_phone) + "！";
		} else
			flag = true;
		if (!flag)
			new MegDialog(getActivity()).show();
		return flag;
	}

	// 获取手机验证码
	private void getCode()
	{
		if (checkPhone())
		{
			// 1000 * 60 gives 60000, passed together with a step of 1000; the timer is tied to
			// btnGetCode.
			myCountDownTimer = new MyCountDownTimer(context, btnGetCode, 1000 * 60, 1000);
			userService.getNewCode(Util.getString(etPhone, 2),
					new OnResult<ResponseResult<String, Object>>(getActivity())
					{
						@Override
						public void success(ResponseResult<String, Object> result,
								Response response)
						{
							if (result.success)
							{
								myCountDownTimer.start();
							} else
							{
								Constants.message = TextUtil.getMapKey(result.errors);
								new MegDialog(getActivity()).show();
							}
						}
					});
		}
	}

	// 绑定手机号码
	private void updatePhone()
	{
		if (checkPhone())
		{
			//手机验证码
			if (Util.isEmpty(etCode, 2))
			{
				Constants.message = getString(R.string.empty_code) + "！";
				new MegDialog(getActivity()).show();
			} else if (!Util.isZipCode(Util.getString(etCode, 2)))
			{
				Constants.message = getString(R.string.error_code) + "！";
				new MegDialog(getActivity()).show();
			} else
			{
				// Passes the literal "new" as the third argument, where OldPhoneFragment passes
				// "old" to the same call.
				userService.validOldPhone(Util.getString(etPhone, 2), Util.getString(etCode, 2), "new",
						new OnResult<ResponseResult>(getActivity())
						{
							@Override
							public void success(ResponseResult result, Response response)
							{
								if (result.success)
								{
									Toaster.showShortToast(NewPhoneFragment.this.context, "手机号码修改成功！");
									// UserInfoActivity is started before the current activity
									// finishes.
									startActivity(new Intent(getActivity(), UserInfoActivity.class));
									getActivity().finish();
								} else
								{
									Constants.message = TextUtil.getMapKey(result.errors);
									new MegDialog(getActivity()).show();
								}
							}
						});
			}
		}
	}
	
	
	public void setHandler(Handler handler)
	{
		this.handler = handler;
	}
	public static NewPhoneFragment newInstance(Context context,Handler handler)
	{
		NewPhoneFragment f = new NewPhoneFragment();
		f.setHandler(handler);
		f.setContext(context);
		return f;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	@Override
	public void onDestroy() {
		// getCode may never have created a timer, so it can be null here; cancelling stops a
		// running countdown once the fragment is destroyed.
		if (myCountDownTimer != null) {
			myCountDownTimer.cancel();
		}
		super.onDestroy();
	}
}
