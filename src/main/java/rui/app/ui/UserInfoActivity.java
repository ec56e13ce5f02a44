/*
 * The account screen loads the user and company with loadData, fills the fields and records the
 * user through LoginActivity.saveUser. save checks the telephone and QQ formats and posts them.
 * The user and company fields stay null until the first successful load, and the three navigation
 * entries ignore taps until then. Both requests give OnResult Constants.LOGIN_REQUEST_CODE, and
 * onActivityResult reloads when a login under that code ends with RESULT_OK. Leaving goes back to
 * MainActivity's centre tab with FLAG_ACTIVITY_CLEAR_TOP.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.Company;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.domain.User;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;

/**
 * 账户信息. Loads the account and its company from /IndividualCenter; opens the company, password
 * and phone screens (which come back by starting this screen again, so it finishes when it opens
 * them) and saves the telephone and QQ. Back goes to the user centre.
 */
public class UserInfoActivity extends Activity implements View.OnClickListener {

    @Inject
    LoginService loginService;

    private TextView tvSecurephone;
    private TextView tvCompany;
    private EditText etTelephone;
    private EditText etQq;
    private ProgressDialog progressDialog;

    /**
     * Null until loadData succeeds; the navigation cases and getSecurePhone rely on that check.
     */
    private User user;
    /**
     * It can stay null after a successful load when no company has been filled in; it is then sent
     * as a null "company" extra.
     */
    private Company company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_user_info);

        ((TextView) findViewById(R.id.tv_title)).setText("账户信息");
        tvSecurephone = (TextView) findViewById(R.id.tv_securephone);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        etTelephone = (EditText) findViewById(R.id.et_telephone);
        etQq = (EditText) findViewById(R.id.et_qq);
        findViewById(R.id.iv_return).setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        findViewById(R.id.tv_update_pwd).setOnClickListener(this);
        findViewById(R.id.tv_update_phone).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        // Runs on every onCreate, so each return through a fresh start of this screen shows
        // current data.
        loadData();
    }

    private void loadData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // The request code passed here is the one onActivityResult checks, which links a re-login
        // back to a reload.
        loginService.getUserInfo(new OnResult<ResponseResult<ResponsePersonalCenter<Company, Object>, Object>>(
                this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<ResponsePersonalCenter<Company, Object>, Object> result,
                                Response response) {
                progressDialog.dismiss();
                if (result.success) {
                    // A successful answer must carry data1 and its user, since the lines below
                    // call methods on user without a null check.
                    user = result.data1.user;
                    company = result.data1.data;
                    // Also reached right after registering, so this is where the app learns the user.
                    LoginActivity.saveUser(UserInfoActivity.this, user);
                    tvSecurephone.setText(user.getSecurephone());
                    if (company == null) {
                        tvCompany.setText("未填写，点击填写");
                    } else {
                        // Example: name "ABC" with status "审核中" shows "ABC（审核中）"; a null status
                        // shows only "ABC".
                        tvCompany.setText(company.getName()
                                + (company.getVerifystatus() == null ? "" : "（" + company.getVerifystatus() + "）"));
                    }
                    etTelephone.setText(user.getTelephone());
                    etQq.setText(user.getQq());
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(UserInfoActivity.this).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                returnMethod();
                break;
            case R.id.tv_company:// 公司信息; a null company opens it in create mode
                if (user == null) {
                    break;// not loaded yet
                }
                startActivity(new Intent(this, CompanyInfoActivity.class).putExtra("company", company));
                // Finishing here leaves no second copy of this screen behind when the company
                // screen starts it again.
                finish();
                break;
            case R.id.tv_update_pwd:// 修改密码
                if (user == null) {
                    break;
                }
                startActivity(new Intent(this, UpdatePwdActivity.class)
                        .putExtra("jumpType", Constants.JUMP_TYPE_USER_CENTER)
                        .putExtra("securePhone", getSecurePhone()));
                finish();
                break;
            case R.id.tv_update_phone:// 修改手机号
                if (user == null) {
                    break;
                }
                startActivity(new Intent(this, UpdatePhoneActivity.class)
                        .putExtra("securePhone", getSecurePhone()));
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Valid only once user is loaded; each caller checks user != null first.
     */
    private String getSecurePhone() {
        return user.getSecurephone();
    }

    /**
     * 保存固定电话和QQ. Both may be left empty; a filled one must have its format.
     */
    private void save() {
        String telephone = etTelephone.getText().toString().trim();
        String qq = etQq.getText().toString().trim();
        // An empty field skips its format check and is sent as an empty string; only a filled,
        // malformed value stops the save.
        if (!telephone.isEmpty() && !Util.isTelePhone(telephone)) {
            Constants.message = "固定电话格式不正确（如 010-12345678）！";
            new MegDialog(this).show();
            return;
        }
        if (!qq.isEmpty() && !Util.isQQ(qq)) {
            Constants.message = "QQ号码格式不正确！";
            new MegDialog(this).show();
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
        // The trimmed values are sent, so surrounding spaces never reach the server.
        loginService.saveUserInfo(telephone, qq, new OnResult<ResponseResult>(this, progressDialog,
                true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult result, Response response) {
                progressDialog.dismiss();
                if (result.success) {
                    Toaster.showShortToast(UserInfoActivity.this, "保存成功！");
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(UserInfoActivity.this).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged in again after a 401.
        if (requestCode == Constants.LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnMethod() {
        // FLAG_ACTIVITY_CLEAR_TOP closes the screens above a MainActivity already in the task, and
        // "tabNum" asks it for the centre tab.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AnimationUtil.backAnimation(this);
    }
}
