/*
 * Lists the signed-in user's quotes under three tabs, fetched through LoginService.getMyQuote with
 * a page size of 50 while a progress dialog is shown. onCreate must inject the service and views
 * before init loads the default GetMyQuote list. Tab clicks call getData, which records the chosen
 * tab, picks the request type and binds one of two adapters. The shared quoteList holds the latest
 * loaded list, and the row actions index into it by position. Deleting goes through a CancelDialog
 * that receives this activity as its callback, and init reloads after refreshData or a RESULT_OK
 * activity result.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.MyPriceAdapter;
import rui.app.adapter.MyPriceNotAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.Demand;
import rui.app.domain.PageQueryParam;
import rui.app.domain.Quote;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.RequestPersonalCenterType;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.Toaster;
import rui.app.view.CancelDialog;

public class MyPriceActivity extends Activity implements RefreshCallBack,
        DeleteCallBack {

    @InjectView(R.id.ising)
    protected TextView ising;

    @InjectView(R.id.iszb)
    protected TextView iszb;

    @InjectView(R.id.nozb)
    protected TextView nozb;

    @InjectView(R.id.ruseltlist)
    protected ListView resultlist;

    @InjectView(R.id.showmeg)
    protected LinearLayout showmeg;

    @InjectView(R.id.tv_title)
    protected TextView tvTitle;

    @Inject
    LoginService loginService;

    private MyPriceAdapter myPriceAdapter;

    private MyPriceNotAdapter myPriceNotAdapter;

    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.view3)
    View view3;

    /**
     * A new dialog is created for every request and passed to that request's OnResult along with
     * the activity.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced on each successful load, so every position given to deleteProduct, getDetail,
     * editinfo or lookPrice indexes the latest list.
     */
    private List<Quote> quoteList;
    /**
     * Holds "1", "2" or "3" once a tab is clicked; init never sets it, so it stays null until the
     * first click.
     */
    private String tab;// 显示那个Tab
    private Demand demand;

    private Dialog dialog;
    /**
     * Saved by deleteProduct so that deleteDate, which receives only the id, can find the Quote to
     * remove.
     */
    int deletePosition;

    int postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any request so that loginService is set by the time init uses it.
        Injector.inject(this);
        setContentView(R.layout.activity_my_price);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);

        // Both adapters must exist before init, since its success callback calls setData on
        // myPriceAdapter.
        myPriceAdapter = new MyPriceAdapter(this);
        myPriceNotAdapter = new MyPriceNotAdapter(this);

        tvTitle.setText("我的报价");

        init();
        addListener();
    }

    private void init() {
        RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        // Only one page of up to 50 quotes is requested; no later pages are fetched.
        pageQueryParam.setPagesize(50);
        requestPersonalCenterPojo.param = pageQueryParam;

        requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.GetMyQuote;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        // The reload always uses GetMyQuote and myPriceAdapter and leaves the tab colours and
        // indicator views as they are.
        loginService
                .getMyQuote(
                        requestPersonalCenterPojo,
                        new OnResult<ResponseResult<ResponsePersonalCenter<Object, Quote>, Object>>(
                                this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

                            @Override
                            public void success(
                                    ResponseResult<ResponsePersonalCenter<Object, Quote>, Object> responseResult,
                                    Response response) {
                                quoteList = responseResult.data1.dataList;
                                myPriceAdapter.setData(quoteList);
                                resultlist.setAdapter(myPriceAdapter);
                                // The showmeg layout is shown only for an empty result; for
                                // example, 0 quotes gives VISIBLE and 3 quotes gives GONE.
                                if (quoteList.size() == 0) {
                                    showmeg.setVisibility(View.VISIBLE);
                                } else {
                                    showmeg.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                            }
                        });
    }

    private void addListener() {
        // Each tab handler colours its own text with tab_text_color and shows its indicator view
        // (view1, view2 or view3). It resets the other two tabs to text_color and GONE, then loads
        // with its tab code.
        ising.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ising.setTextColor(getResources().getColor(R.color.tab_text_color));
                view1.setVisibility(View.VISIBLE);
                iszb.setTextColor(getResources().getColor(R.color.text_color));
                view2.setVisibility(View.GONE);
                nozb.setTextColor(getResources().getColor(R.color.text_color));
                view3.setVisibility(View.GONE);
                getData("1");
            }
        });

        iszb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ising.setTextColor(getResources().getColor(R.color.text_color));
                view1.setVisibility(View.GONE);
                iszb.setTextColor(getResources().getColor(R.color.tab_text_color));
                view2.setVisibility(View.VISIBLE);
                nozb.setTextColor(getResources().getColor(R.color.text_color));
                view3.setVisibility(View.GONE);
                getData("2");
            }
        });
        nozb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ising.setTextColor(getResources().getColor(R.color.text_color));
                view1.setVisibility(View.GONE);
                iszb.setTextColor(getResources().getColor(R.color.text_color));
                view2.setVisibility(View.GONE);
                nozb.setTextColor(getResources().getColor(R.color.tab_text_color));
                view3.setVisibility(View.VISIBLE);
                getData("3");
            }
        });
    }

    private void getData(final String tabType) {
        // Set before the request starts, so a response can later be matched against the tab that
        // is current by then.
        tab = tabType;
        RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        pageQueryParam.setPagesize(50);
        requestPersonalCenterPojo.param = pageQueryParam;

        // The mapping is "1" to GetMyQuote and "2" to GetMyQuoteBid; any other code, including
        // "3", gets GetMyQuoteNotBid.
        if (tabType.equals("1")) {
            requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.GetMyQuote;
        } else if (tabType.equals("2")) {
            requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.GetMyQuoteBid;
        } else {
            requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.GetMyQuoteNotBid;
        }

        progressDialog = new ProgressDialog(MyPriceActivity.this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        loginService
                .getMyQuote(
                        requestPersonalCenterPojo,
                        new OnResult<ResponseResult<ResponsePersonalCenter<Object, Quote>, Object>>(
                                this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

                            @Override
                            public void success(
                                    ResponseResult<ResponsePersonalCenter<Object, Quote>, Object> responseResult,
                                    Response response) {
                                // Ignores stale responses. If tab 2 is clicked and then tab 3
                                // before tab 2's reply arrives, tab is "3", so the tab-2 reply
                                // returns here without touching the list.
                                if (!tabType.equals(tab)) {
                                    return;
                                }
                                progressDialog.dismiss();
                                quoteList = responseResult.data1.dataList;
                                if (quoteList.size() == 0) {
                                    showmeg.setVisibility(View.VISIBLE);
                                } else {
                                    showmeg.setVisibility(View.GONE);
                                }
                                // Tab "3" uses MyPriceNotAdapter, while tabs "1" and "2" share
                                // MyPriceAdapter.
                                if (tab.equals("3")) {
                                    myPriceNotAdapter.setData(quoteList);
                                    resultlist.setAdapter(myPriceNotAdapter);
                                } else {
                                    myPriceAdapter.setData(quoteList);
                                    resultlist.setAdapter(myPriceAdapter);

                                }
                                progressDialog.dismiss();
                            }
                        });
    }

    /**
     * Records the position, then opens the confirmation dialog with the quote's id and the type
     * "delete"; the actual removal happens in deleteDate.
     */
    public void deleteProduct(int pos) {
        deletePosition = pos;
        int id = quoteList.get(pos).getId();
        // Constants.message is a static field, and it is set before the dialog is created.
        Constants.message = "您确认要删除该报价吗？";
        new CancelDialog(this, id, "delete", this).show();
    }

    public void getDetail(int pos) {
        postion = pos;
        String demandcode = quoteList.get(pos).getDemandcode();
        // Opens PublishSureActivity with jumpType 5, the quote's demand code and myInterest "0";
        // this activity stays open.
        startActivity(new Intent(this, PublishSureActivity.class)
                .putExtra("jumpType", 5).putExtra("demandCode", demandcode)
                .putExtra("myInterest", "0"));
    }

    public void editinfo(final int pos) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        // Fetches the demand behind the quote before opening the editor. If result.success is
        // false, the dialog is dismissed and nothing else happens.
        loginService.getDemand("0", quoteList.get(pos).getDemandcode(),
                "demand", new OnResult<ResponseResult<Demand, Boolean>>(this,
                        progressDialog, this, 1) {

                    @Override
                    public void success(ResponseResult<Demand, Boolean> result,
                                        Response response) {
                        progressDialog.dismiss();
                        if (result.success) {
                            demand = result.data1;
                            Intent intent = new Intent(MyPriceActivity.this,
                                    MyPriceEditActivity.class);
                            // The cast requires the Quote to be Serializable; otherwise a
                            // ClassCastException is thrown here.
                            intent.putExtra("quote", (Serializable) quoteList.get(pos));
                            intent.putExtra("demand", demand);
                            startActivity(intent);
                            // Unlike lookPrice, this activity closes once the editor starts.
                            finish();
                        }
                    }
                });
    }

    public void lookPrice(final int pos) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        // Uses the same demand lookup as editinfo but opens MyPriceDetailActivity and leaves this
        // activity open.
        loginService.getDemand("0", quoteList.get(pos).getDemandcode(),
                "demand", new OnResult<ResponseResult<Demand, Boolean>>(this,
                        progressDialog, this, 1) {

                    @Override
                    public void success(ResponseResult<Demand, Boolean> result,
                                        Response response) {
                        progressDialog.dismiss();
                        if (result.success) {
                            demand = result.data1;
                            Intent intent = new Intent(MyPriceActivity.this,
                                    MyPriceDetailActivity.class);
                            intent.putExtra("quote", (Serializable) quoteList.get(pos));
                            intent.putExtra("demand", demand);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * super.onKeyDown is never called, so no key reaches the Activity's default handling here.
     * Back is sent to returnMethod instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code with RESULT_OK triggers a full reload through init.
        if (resultCode == Activity.RESULT_OK) {
            init();
        }
    }

    @OnClick(R.id.iv_return)
    public void returnClick() {
        returnMethod();
    }

    private void returnMethod() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the top of the task, clearing
        // activities above it, and tabNum selects TAB_CENTER. Then this activity finishes and the
        // back animation is applied.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP));
        this.finish();
        AnimationUtil.backAnimation(this);
    }

    /**
     * Called through RefreshCallBack and reloads with the default GetMyQuote request, whatever tab
     * was last picked.
     */
    @Override
    public void refreshData() {
        init();
    }

    @Override
    public void deleteDate(int id, String type) {
        // The quote is captured before the request, so the removal acts on the row chosen in
        // deleteProduct even if deletePosition changes before the reply.
        final Quote target = quoteList.get(deletePosition);
        loginService.cancelMyquote(id, new OnResult<ResponseResult<Object, Object>>(MyPriceActivity.this) {
            @Override
            public void success(ResponseResult<Object, Object> objectResult, Response response) {
                if (objectResult.success) {
                    Toaster.showShortToast(MyPriceActivity.this, "删除成功！");
                    // Removal is by object rather than by index, so the quote is found even if
                    // list positions have shifted.
                    quoteList.remove(target);
                    // Both adapters are notified, whichever one the list currently uses.
                    myPriceNotAdapter.notifyDataSetChanged();
                    myPriceAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
