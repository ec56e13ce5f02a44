/*
 * Verifies an entered mobile number with a code and reports success to a host Handler instead of
 * navigating itself. newInstance fills in the handler, context, an optional preset number and
 * jumpType. initPage shows the preset number locked, or leaves the field editable when there is
 * none. Onclick dispatches to getCode or goNext, both gated by checkPhone. goNext calls
 * validForgetPhone when jumpType is 1 and validOldPhone otherwise; either success posts what 2
 * carrying the number, and errors set Constants.message and show a MegDialog.
 */
package rui.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MyCountDownTimer;

// 验证当前手机号码
public class OldPhoneFragment extends Fragment
{

	@InjectView(R.id.tv_title)
	protected TextView tvTitle;

	@InjectView(R.id.et_phone)
	protected EditText etPhone;

	@InjectView(R.id.et_code)
	protected EditText etCode;

	@InjectView(R.id.btn_get_code)
	protected Button btnGetCode;

	@InjectView(R.id.btn_next)
	protected Button btnNext;

	@Inject
	UserService userService;
	private MyCountDownTimer myCountDownTimer; //倒计时器

	/**
	 * Receives what 3 when the return view is clicked, and what 2 with the verified number on
	 * success; both paths call it without a null check.
	 */
	private Handler handler;//跳转控制 销毁
	private Context context;
	/**
	 * Any value other than 1 selects validOldPhone in goNext.
	 */
	private int jumpType; //1 : 找回密码时跳转

	/**
	 * Starts as the preset from newInstance; goNext overwrites it with the entered number, so the
	 * success message carries what was verified.
	 */
	private String securePhone;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Injector.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		mainView = inflater.inflate(R.layout.fragment_update_phone, container, false);
		ButterKnife.inject(this, mainView);
		
		initPage();
		return mainView;
	}

	// 初始化设置参数
	private void initPage()
	{
		tvTitle.setText("手机号码验证");
		btnNext.setText("下一步");
		// An empty preset lets the user type a number. A given preset is shown and the field is
		// disabled, so the code is requested for that number.
		if (Util.isEmpty(securePhone))
		{
			etPhone.setEnabled(true);
		} else
		{
			etPhone.setText(securePhone);
			etPhone.setEnabled(false);
		}
	}

	// 绑定点击事件
	@OnClick({ R.id.btn_get_code, R.id.iv_return,R.id.btn_next })
	public void Onclick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_get_code:
			getCode();
			break;
		case R.id.iv_return:
			// Unlike NewPhoneFragment there is no onBackPressed fallback here, so the handler must
			// be set.
			handler.sendEmptyMessage(3);
			break;
		case R.id.btn_next:
			goNext();
			break;
		}

	}

	// 验证手机号码
	private boolean checkPhone()
	{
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
			// The timer is built before the request and started only when result.success is true,
			// so a rejected request never starts it.
			myCountDownTimer = new MyCountDownTimer(context, btnGetCode, 1000 * 60, 1000);
			userService.getOldCode(Util.getString(etPhone, 2),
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

	private void goNext()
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
				// Stored before the request, so the callback sends the number that was submitted
				// even if the field changes meanwhile.
				securePhone = Util.getString(etPhone, 2);
				// Example: newInstance(ctx, h, phone, 1) leads to validForgetPhone(phone, code),
				// while jumpType 0 leads to validOldPhone(phone, code, "old").
				if (jumpType == 1)
				{
					userService.validForgetPhone(Util.getString(etPhone, 2),
							Util.getString(etCode, 2),
							new OnResult<ResponseResult>(getActivity())
							{
								@Override
								public void success(ResponseResult result, Response response)
								{
									if (result.success)
									{
										// obtainMessage takes a pooled Message already targeted at
										// this handler; it is sent with what 2 and obj set to the
										// number.
										Message message=handler.obtainMessage();
										message.what=2;
										message.obj=securePhone;
										handler.sendMessage(message);
									} else
									{
										Constants.message = TextUtil.getMapKey(result.errors);
										new MegDialog(getActivity()).show();
									}
								}
							});
				} else
				{
					userService.validOldPhone(Util.getString(etPhone, 2),
							Util.getString(etCode, 2),"old",
							new OnResult<ResponseResult>(getActivity())
							{
								@Override
								public void success(ResponseResult result, Response response)
								{
									if (result.success)
									{
										Message message=handler.obtainMessage();
										message.what=2;
										message.obj=securePhone;
										handler.sendMessage(message);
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
	}
	public void setHandler(Handler handler)
	{
		this.handler = handler;
	}
	public static OldPhoneFragment newInstance(Context context,Handler handler,String securePhone,int jumpType)
	{
		OldPhoneFragment f = new OldPhoneFragment();
		f.setHandler(handler);
		f.setSecurePhone(securePhone);
		f.setContext(context);
		f.setJumpType(jumpType);
		return f;
	}

	public void setSecurePhone(String securePhone)
	{
		this.securePhone = securePhone;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	public void setJumpType(int jumpType)
	{
		this.jumpType = jumpType;
	}

	/**
	 * Holds the layout inflated in onCreateView, which is also the view onCreateView returns.
	 */
	private View mainView;//主可视对象

	@Override
	public void onDestroy() {
		// The timer is null when getCode never got past checkPhone; cancel stops a running
		// countdown once the fragment is destroyed.
		if (myCountDownTimer != null) {
			myCountDownTimer.cancel();
		}
		super.onDestroy();
	}
}
