/*
 * Shows the user-centre tab. onCreateView binds one click listener to fourteen views and shows the
 * login state. onClick sends logout, login, or opens one of twelve screens. showUser redraws the
 * login state on each view creation, after a successful logout, and after any RESULT_OK result
 * that reaches this fragment.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.view.MegDialog;

/**
 * 个人中心 (MainActivity tab 5, tag "center"). Every entry needs a logged-in user: while
 * Constants.user is null a tap opens LoginActivity instead, through MainActivity so that the
 * result comes back here under the "center" tag. The screens it opens return to this tab.
 */
public class UserCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * Injected in onCreate, so it is ready before any click can reach logOut.
     */
    @Inject
    LoginService loginService;

    /**
     * Null until onCreateView has run, which onActivityResult checks before redrawing.
     */
    private View view;
    private TextView tvPhone;
    private View btnLogin;
    private View btnLogout;
    private ProgressDialog progressDialog;

    public UserCenterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_center, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("个人中心");
        tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        btnLogin = view.findViewById(R.id.btn_login);
        btnLogout = view.findViewById(R.id.btn_logout);
        // Every id must exist in fragment_user_center, or findViewById returns null and the loop
        // throws when setting the listener.
        int[] ids = {R.id.btn_login, R.id.btn_logout, R.id.tv_buy_order, R.id.tv_sale_order,
                R.id.tv_my_supply, R.id.tv_my_require, R.id.tv_my_price, R.id.tv_my_interest,
                R.id.tv_group, R.id.tv_group_qualifications, R.id.tv_group_order,
                R.id.tv_manual_sell, R.id.tv_person_buy, R.id.tv_user_info};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Called on each view creation, so coming back to the tab picks up a login or logout made
        // elsewhere.
        showUser();
        return view;
    }

    /**
     * Shows the account's phone and the logout button, or only the login button.
     */
    private void showUser() {
        boolean loggedIn = Constants.user != null;
        tvPhone.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The ternary evaluates getSecurephone only when a user exists, so a logged-out state
        // never dereferences a null Constants.user.
        tvPhone.setText(loggedIn ? Constants.user.getSecurephone() : null);
        btnLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        btnLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Logout is checked first; its button is visible only while a user is shown.
        if (v.getId() == R.id.btn_logout) {
            logOut();
            return;
        }
        // While logged out, every entry leads to login, so the switch below only runs with a user
        // present.
        if (Constants.user == null || v.getId() == R.id.btn_login) {
            login();
            return;
        }
        switch (v.getId()) {
            case R.id.tv_buy_order:// 我的买单
                startActivity(BuyOrderListActivity.class);
                break;
            case R.id.tv_sale_order:// 我的卖单
                startActivity(SaleOrderListActivity.class);
                break;
            case R.id.tv_my_supply:// 我的供应
                startActivity(MySupplyActivity.class);
                break;
            case R.id.tv_my_require:// 我的需求
                startActivity(MyRequireActivity.class);
                break;
            case R.id.tv_my_price:// 我的报价
                startActivity(MyPriceActivity.class);
                break;
            case R.id.tv_my_interest:// 我的关注
                startActivity(MyInterestActivity.class);
                break;
            case R.id.tv_group:// 团购
                startActivity(GroupActivity.class);
                break;
            case R.id.tv_group_qualifications:// 团购资格
                startActivity(GroupBuyQualificationsActivity.class);
                break;
            case R.id.tv_group_order:// 团购订单
                startActivity(MyGroupOrderActivity.class);
                break;
            case R.id.tv_manual_sell:// 人工销售
                startActivity(ManualSellActivity.class);
                break;
            case R.id.tv_person_buy:// 人工找货
                startActivity(PersonBuyActivity.class);
                break;
            case R.id.tv_user_info:// 账户信息
                startActivity(UserInfoActivity.class);
                break;
        }
    }

    /**
     * A short form that wraps the class in an Intent for Fragment.startActivity.
     */
    private void startActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Started from the Activity, as OnResult does on a 401, so MainActivity routes the result by
     * the "center" tag.
     */
    private void login() {
        getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class)
                .putExtra("tabNum", MainActivity.FRAGMENT_CENTER), Constants.LOGIN_REQUEST_CODE);
    }

    /**
     * 退出登录
     */
    private void logOut() {
        // The activity is kept in a local before the request, because getActivity() can return
        // null if the fragment is detached when the callback arrives.
        final Activity activity = getActivity();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
        loginService.logOut(new OnResult<ResponseResult>(activity, progressDialog) {
            @Override
            public void success(ResponseResult result, Response response) {
                progressDialog.dismiss();
                if (result.success) {
                    // A null user clears both Constants.user and the stored "userid".
                    LoginActivity.saveUser(activity, null);
                    Toaster.showShortToast(activity, "已退出登录");
                    // The callback can arrive after the fragment has left its activity; showUser
                    // is skipped then, and the next onCreateView shows the logged-out state.
                    if (isAdded()) {
                        showUser();
                    }
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(activity).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK refreshes, whatever the request code; the view check avoids touching
        // tvPhone before onCreateView has run.
        if (resultCode == Activity.RESULT_OK && view != null) {
            showUser();
        }
    }
}
