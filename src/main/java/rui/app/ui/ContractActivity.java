/*
 * Shows a contract's HTML in a WebView and, in signing mode, confirms it. onCreate reads the jump
 * type into isSign, and in that mode also the order; both are kept in fields that loadContract and
 * sign read later. loadContract picks one of two BuyService calls and loads the HTML it returns.
 * sign sends the order's id and version, keeps the version the server returns, opens the order's
 * info screen and closes this one. After a login started with LOGIN_REQUEST_CODE, onActivityResult
 * reloads the contract.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.Order;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;

/**
 * Shows a contract. Two ways in:
 * - from an order's detail, to read it: "sellinfoId", and for a non-standard contract "orderId"
 *   with "isStandardContract" false (/showStandardContract or /showContract);
 * - from the order list's sign button (jumpType CONTRACT_JUMP_TYPE_BUTTON, "orderInfo"): the
 *   order's contract with a confirm button, which signs it (/ElecContract) and goes on to payment.
 */
public class ContractActivity extends Activity implements View.OnClickListener {

    /**
     * Filled by Injector.inject in onCreate; null before that call.
     */
    @Inject
    BuyService buyService;

    private WebView wvContract;
    private View btnSign;
    private ProgressDialog progressDialog;

    private boolean isSign;
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadContract at the end of onCreate, which calls buyService.
        Injector.inject(this);
        setContentView(R.layout.activity_contract);

        wvContract = (WebView) findViewById(R.id.wv_contract);
        btnSign = findViewById(R.id.btn_sign);
        findViewById(R.id.iv_return).setOnClickListener(this);
        btnSign.setOnClickListener(this);

        // A missing jump type reads as 0, so any type other than the button type opens the
        // read-only view.
        isSign = getIntent().getIntExtra(Constants.JUMP_TYPE, 0) == Constants.CONTRACT_JUMP_TYPE_BUTTON;
        if (isSign) {
            // order is set only in signing mode; in the read-only mode it stays null, and both
            // sign and the isSign branch of loadContract read it.
            order = (Order) getIntent().getSerializableExtra("orderInfo");
            btnSign.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(isSign ? "签订合同" : "查看合同");
        loadContract();
    }

    private void loadContract() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // The same request code is handled in onActivityResult, which calls loadContract again
        // after a successful login.
        OnResult<ResponseResult<String, Object>> callback = new OnResult<ResponseResult<String, Object>>(
                this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<String, Object> result, Response response) {
                progressDialog.dismiss();
                if (result.success) {
                    // With a null base URL the HTML is shown as given; relative links and images
                    // in it do not resolve against any server.
                    wvContract.loadDataWithBaseURL(null, result.data1, "text/html", "UTF-8", null);
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(ContractActivity.this).show();
                }
            }
        };
        if (isSign) {
            buyService.getContractHtml(order.getId(), callback);
        } else if (getIntent().getBooleanExtra("isStandardContract", true)) {
            buyService.getStandardContract(getIntent().getIntExtra("sellinfoId", 0), callback);
        } else {
            // A missing "orderId" sends 0.
            buyService.getContractHtml(getIntent().getIntExtra("orderId", 0), callback);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                onBackPressed();
                break;
            case R.id.btn_sign:
                sign(v);
                break;
        }
    }

    /**
     * 电子合同确认. Like OrderDetailActivity's confirm: the new version is kept and the order goes
     * on to its payment screen.
     */
    private void sign(View view) {
        // Disabled so a second tap cannot send a second confirmation while one is pending; the
        // callback enables it again.
        view.setEnabled(false);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
        buyService.elecContract(order.getId(), order.getVersion(), new OnResult<ResponseResult<Integer, Object>>(
                this, progressDialog, true, Constants.LOGIN_REQUEST_CODE, view) {
            @Override
            public void success(ResponseResult<Integer, Object> result, Response response) {
                progressDialog.dismiss();
                // clickView is the view passed as the last argument to the OnResult constructor,
                // here the sign button.
                clickView.setEnabled(true);
                if (result.success) {
                    // The confirmation changes the order's version, so the returned value replaces
                    // the one sent.
                    order.setVersion(result.data1);
                    startActivity(new Intent(ContractActivity.this, OrderInfoActivity.class)
                            .putExtra("id", order.getId()));
                    // Closed so that going back from the order info screen does not land on a
                    // contract that is already signed.
                    finish();
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(ContractActivity.this).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged in again after a 401.
        if (requestCode == Constants.LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            // Only the contract is fetched again; a sign request that met the login is not resent,
            // so the user taps sign once more.
            loadContract();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        AnimationUtil.backAnimation(this);
    }
}
