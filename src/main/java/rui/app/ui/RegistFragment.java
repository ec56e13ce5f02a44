/*
 * Registration screen: the user enters a phone number, requests a verification code, then submits
 * phone, code and password through LoginService. onCreate injects the service and reads an
 * optional Handler from the arguments, and onCreateView inflates the layout and binds the views,
 * which must happen before any click handler touches the fields. Each validation failure sets
 * Constants.message and opens a MegDialog. A code request drives a countdown on the get-code
 * button, and a successful registration opens UserInfoActivity and finishes the host activity.
 * Agreement and terms taps are passed on to the Handler rather than handled here.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.RequestRegisterPojo;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.DirectLoginDialog;
import rui.app.view.MegDialog;
import rui.app.view.MyCountDownTimer;

public class RegistFragment extends Fragment
{

    /**
     * These fields are null until ButterKnife.inject runs in onCreateView, and they must not be
     * private because the view injector assigns them directly.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_go)
    TextView tvGo;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.btn_get_code)
    Button btnGetCode;
    @InjectView(R.id.ck_agreement)
    CheckBox ckAgreement;

    /**
     * Set by Injector.inject in onCreate; getCode and registerUser both depend on it.
     */
    @Inject
    LoginService loginService;

    /**
     * Replaced by each getCode call that passes the phone check; onDestroy cancels the latest one.
     */
    private MyCountDownTimer myCountDownTimer;

    View mainView;
    ProgressDialog progressDialog;

    /**
     * Receives message codes 2 and 3 from the agreement and terms links; when it is null, those
     * taps do nothing.
     */
    Handler handler;//跳转页面

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so loginService is set before any view exists to trigger a request.
        Injector.inject(this);

        // Arguments are optional; without them the handler comes only from setHandler or
        // newInstance.
        if (getArguments() != null) {
            handler = (Handler) getArguments().getSerializable("handler");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.inject(this, mainView);
        tvTitle.setText(getString(R.string.btn_register));
        // tvGo becomes the login link; tapping it in onClick just finishes the host activity.
        tvGo.setText(getString(R.string.btn_login));
        tvGo.setTextColor(getResources().getColor(R.color.tab_text_color));
        return mainView;
    }

    @OnClick(R.id.iv_isshowpwd)
    public void showPwd(View v)//显示密码
    {
        // The icon's selected state records whether the password is visible: selected means plain
        // text through HideReturnsTransformationMethod, and unselected means masked.
        if (v.isSelected())
        {
            v.setSelected(false);
            etPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        else
        {
            v.setSelected(true);
            etPassword
                    .setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
        }
    }

    @OnClick({R.id.iv_return, R.id.btn_get_code, R.id.btn_register, R.id.tv_go, R.id.tv_agreement, R.id.tv_terms})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:// 获取验证码
                getCode();
                break;
            case R.id.btn_register:// 注册
                registerUser();
                break;
            case R.id.tv_go: // 登录
                getActivity().finish();
                break;
            case R.id.iv_return://返回
                getActivity().finish();
                break;
            case R.id.tv_agreement://平台协议
                // Codes 2 and 3 are sent only when a handler was supplied, and acting on them is
                // up to the handler's owner.
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
                break;
            case R.id.tv_terms://服务条款
                if (handler != null) {
                    handler.sendEmptyMessage(3);
                }
                break;
        }
    }


    /**
     * 判断手机号
     */
    private boolean checkPhone() {
        // Returns true only when the phone field is non-empty and passes Util.isMobilePhone; each
        // failure shows its own message and returns false.
        boolean result = false;
        if (Util.isEmpty(etPhone, 2)) {
            Constants.message = getString(R.string.empty_phone) + "！";
            new MegDialog(getActivity()).show();
        } else if (!Util.isMobilePhone(Util.getString(etPhone, 2))) {
            Constants.message = getString(R.string.error_phone) + "！";
            new MegDialog(getActivity()).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (checkPhone()) {
            // A 60000 ms total with a 1000 ms interval gives 60 ticks bound to btnGetCode. The
            // timer is built before the request but started only when the server reports success.
            myCountDownTimer = new MyCountDownTimer(getActivity(), btnGetCode, 60000, 1000);
            loginService.getNewCode(etPhone.getText().toString(), new OnResult<ResponseResult<String, Object>>(getActivity()) {
                @Override
                public void success(ResponseResult<String, Object> result, Response response) {
                    if (result.success) {
                        myCountDownTimer.start();
                    } else {
                        // One specific error text from the errors map opens DirectLoginDialog; any
                        // other error text is shown through Constants.message and MegDialog.
                        if (TextUtil.getMapKey(result.errors).equals("此手机号已经被注册,可直接登录")) {
                            new DirectLoginDialog(getActivity()).show();
                        } else {
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(getActivity()).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * 注册
     */
    private void registerUser() {
        String phone, code, password;
        // Values are read before validation but are used only once every check below passes.
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        password = etPassword.getText().toString();

        if (checkPhone()) {
            // The checks run in order and stop at the first failure, so only one message appears:
            // empty code, code format, empty password, password length, then unchecked agreement.
            if (TextUtil.isEmpty(etCode.getText().toString())) {
                Constants.message = getString(R.string.empty_code) + "！";
                new MegDialog(getActivity()).show();
            } else if (!TextUtil.isZipCode(etCode.getText().toString())) {
                Constants.message = getString(R.string.error_code) + "！";
                new MegDialog(getActivity()).show();
            } else if (password.isEmpty()) {
                Constants.message = getString(R.string.empty_password) + "！";
                new MegDialog(getActivity()).show();
            } else if (password.length() < 6 || password.length() > 16) {
                Constants.message = getString(R.string.error_password) + "！";
                new MegDialog(getActivity()).show();
            } else if (!ckAgreement.isChecked()) {
                Constants.message = getString(R.string.empty_agreement) + "！";
                new MegDialog(getActivity()).show();
            } else {
                // The same dialog is also handed to OnResult and is dismissed in success before
                // the result is examined.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("请稍候...");
                progressDialog.show();
                loginService.registerUser(new RequestRegisterPojo(phone, password, code), new OnResult<ResponseResult>(getActivity(), progressDialog) {
                    @Override
                    public void success(ResponseResult responseResult, Response response) {
                        progressDialog.dismiss();
                        if (responseResult.success) {
                            // On success the user moves on to UserInfoActivity, and the
                            // registration screen's activity is finished.
                            startActivity(new Intent(getActivity(), UserInfoActivity.class));
                            getActivity().finish();
                        } else {
                            Constants.message = TextUtil.getMapKey(responseResult.errors);
                            new MegDialog(getActivity()).show();
                        }
                    }
                });
            }
        }
    }


    /**
     * Sets the handler directly on the instance rather than through the arguments bundle that
     * onCreate reads.
     */
    public static RegistFragment newInstance(Handler handler) {
        RegistFragment lf = new RegistFragment();
        lf.setHandler(handler);
        return lf;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * This is not a Fragment callback, so the host has to call it. It returns false for every key
     * and runs returnMethod only for back.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    /**
     * 公共返回方法
     */
    private void returnMethod() {
        // Starts MainActivity with TAB_CENTER as the tabNum extra, and FLAG_ACTIVITY_CLEAR_TOP
        // removes activities above an existing MainActivity.
        startActivity(new Intent(getActivity(), MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finish();
        AnimationUtil.backAnimation(getActivity());
    }

    @Override
    public void onDestroy() {
        // The timer is null when getCode never passed the phone check; cancelling stops further
        // ticks once the fragment is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
