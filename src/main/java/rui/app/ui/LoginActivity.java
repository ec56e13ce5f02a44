/*
 * The login screen checks the typed account and password, sends them through LoginService.login,
 * and on success stores the user and finishes with RESULT_OK. The login button stays disabled
 * while the request is out and is enabled again in the success callback through clickView, the
 * view handed to OnResult. The other entries open registration or password recovery, or leave with
 * RESULT_CANCELED. The static saveUser is shared with LoadActivity, UserInfoActivity and
 * UserCenterFragment, which keeps Constants.user and the "userid" preference in step everywhere.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.ResponseResult;
import rui.app.domain.User;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.MegDialog;

/**
 * 登录. OnResult starts it for a result on HTTP 401, with the String extra "tabNum" (a
 * MainActivity fragment tag) when a tab fragment asked. A successful login returns RESULT_OK
 * carrying that same "tabNum", which MainActivity uses to hand the result to the fragment.
 * Back returns RESULT_CANCELED.
 */
public class LoginActivity extends Activity implements View.OnClickListener {

    /**
     * Filled by Injector.inject in onCreate, which has to run before login() can use it.
     */
    @Inject
    LoginService loginService;

    private EditText etPhone;
    private EditText etPassword;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_login);

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.btn_login));
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.iv_isshowpwd).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                returnMethod();
                break;
            // The eye icon's selected state tracks whether the password is shown: selected means
            // plain text, so each tap flips both together.
            case R.id.iv_isshowpwd:// 显示密码
                if (v.isSelected()) {
                    v.setSelected(false);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    v.setSelected(true);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_login:// 登录
                login(v);
                break;
            case R.id.tv_register:// 注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:// 忘记密码
                // The typed account is passed trimmed as securePhone, whatever it holds, even when
                // it is empty or an e-mail address.
                startActivity(new Intent(this, UpdatePwdActivity.class)
                        .putExtra("jumpType", Constants.JUMP_TYPE_LOGIN)
                        .putExtra("securePhone", etPhone.getText().toString().trim()));
                break;
        }
    }

    /**
     * The account is a phone number or an e-mail address; it goes to the matching parameter and
     * the other one stays null.
     */
    private void login(View view) {
        String account = etPhone.getText().toString().trim();
        // The password is not trimmed, so spaces count: a password of two spaces passes the empty
        // check and is sent as typed.
        String password = etPassword.getText().toString();
        String phone = null, email = null;
        if (account.isEmpty()) {
            // Constants.message is set right before each MegDialog is created, on every error path
            // in this method.
            Constants.message = getString(R.string.empty_phone) + "！";
            new MegDialog(this).show();
            return;
        } else if (Util.isMobilePhone(account)) {
            phone = account;
        } else if (Util.isEmail(account)) {
            email = account;
        } else {
            Constants.message = getString(R.string.error_phone) + "！";
            new MegDialog(this).show();
            return;
        }
        if (password.isEmpty()) {
            Constants.message = getString(R.string.empty_password) + "！";
            new MegDialog(this).show();
            return;
        }

        // Disabling the button keeps a second tap from sending a second login while the first is
        // pending.
        view.setEnabled(false);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("登录中...");
        progressDialog.show();
        // Exactly one of phone and email is non-null here, because every other case returned
        // above.
        loginService.login(phone, email, password,
                new OnResult<ResponseResult<User, Object>>(this, progressDialog, false, 0, view) {
                    @Override
                    public void success(ResponseResult<User, Object> result, Response response) {
                        progressDialog.dismiss();
                        clickView.setEnabled(true);
                        if (result.success) {
                            saveUser(LoginActivity.this, result.data1);
                            // The "tabNum" of the starting intent is passed back unchanged; it is
                            // null when the screen was started without it.
                            setResult(RESULT_OK, new Intent().putExtra("tabNum",
                                    getIntent().getStringExtra("tabNum")));
                            finish();
                        } else {
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(LoginActivity.this).show();
                        }
                    }
                });
    }

    /**
     * Keeps the logged-in user in Constants.user and its id in the "userid" preference (read by
     * BuyDetailsActivity and PublishSureActivity). A null user (logged out) clears both. The
     * session cookie itself is kept by CookieContainer.
     */
    static void saveUser(Context context, User user) {
        // Constants.user changes at once; apply() only queues the preference write to disk, though
        // later reads through SharedPreferences already see the new value.
        Constants.user = user;
        SharedPreferences.Editor editor = context.getSharedPreferences(
                Constants.Http.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        if (user == null) {
            editor.remove("userid");
        } else {
            editor.putInt("userid", user.getId());
        }
        editor.apply();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the return arrow, so leaving always sets RESULT_CANCELED and plays
        // the back animation; returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnMethod() {
        setResult(RESULT_CANCELED);
        finish();
        AnimationUtil.backAnimation(this);
    }
}
