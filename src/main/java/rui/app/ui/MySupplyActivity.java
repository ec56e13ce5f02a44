/*
 * Shows supply listings fetched with loginService.getMySupply in a paged pull-to-refresh list, and
 * routes row actions (delete, cancel, republish, edit, detail) to server calls or other screens.
 * init loads page 1 and resets the shared list; getMorelist appends later pages to allresultList,
 * which every position-based action indexes. Delete and cancel first show a CancelDialog that
 * reports back through deleteDate. selectedPosition carries the chosen row across that round trip
 * and into the async responses. Editing a listed item can pass through the same dialog, and then
 * edit checks the server status before choosing which screen opens.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.MySupplyAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.EnumSellInfo;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.CancelDialog;
import rui.app.view.CentDialog;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class MySupplyActivity extends Activity implements PullToRefreshLayout.OnRefreshListener, RefreshCallBack, DeleteCallBack {

    @Inject
    LoginService loginService;
    @InjectView(R.id.ruseltlist)
    protected PullableListView resultlist;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @InjectView(R.id.showmeg)
    protected LinearLayout showmeg;
    @InjectView(R.id.tv_title)
    protected TextView tvTitle;
    @InjectView(R.id.tv_go)
    protected TextView tvGo;
    /**
     * Rows from the most recent page-1 load, replaced on each init response.
     */
    private List<SellInfo> sellInfoList = new ArrayList<>();
    /**
     * Every loaded row in display order; the pos argument of each row action indexes into this
     * list.
     */
    private List<SellInfo> allresultList = new ArrayList<>();
    private MySupplyAdapter mySupplyAdapter;
    /**
     * Rows from the latest getMorelist response, already appended to allresultList.
     */
    private List<SellInfo> moreList = new ArrayList<>();
    /**
     * Page count from the last page-1 response, passed to refreshLayout as its total.
     */
    private int pagetotal = 0;
    /**
     * Number of the last page loaded; load-more asks for page + 1.
     */
    private int page = 1;
    private Handler mHandler;
    private Dialog dialog;
    int postion;
    /**
     * Row index remembered between a row action and its dialog callback or server response.
     */
    int selectedPosition;
    //progressdialog
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before init, which calls loginService. ButterKnife.inject must
        // follow setContentView and also precede init, since init writes to the bound views.
        Injector.inject(this);
        setContentView(R.layout.activity_my_supply);
        ButterKnife.inject(this);
        mySupplyAdapter = new MySupplyAdapter(this);
        //初始化视图
        init();
        mHandler = new Handler();
    }

    private void init() {
        tvTitle.setText(getString(R.string.lable_mysupply));
        tvGo.setText(getString(R.string.lable_publish_supply));
        refreshLayout.setOnRefreshListener(this);
        RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        // Each request asks for 10 rows; getMorelist uses the same size so that page numbers line
        // up.
        pageQueryParam.setPagesize(10);
        requestPersonalCenterPojo.param = pageQueryParam;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        //获取我的供应数据
        loginService.getMySupply(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, SellInfo>, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<ResponsePersonalCenter<Object, SellInfo>, Object> responseResult, Response response) {
                // totalCount is turned into a page count by Util.getPage and then parsed; a
                // non-numeric result makes parseInt throw NumberFormatException.
                pagetotal = Integer.parseInt(Util.getPage(responseResult.data1.totalCount));
                sellInfoList = responseResult.data1.dataList;
                // A (re)load starts the list again from page 1; later pages are appended by getMorelist.
                allresultList.clear();
                allresultList.addAll(sellInfoList);
                page = 1;
                mySupplyAdapter.setData(sellInfoList);
                resultlist.setAdapter(mySupplyAdapter);
                // The empty-state view is shown only when page 1 returns no rows.
                if (sellInfoList.size() == 0) {
                    showmeg.setVisibility(View.VISIBLE);
                } else {
                    showmeg.setVisibility(View.GONE);
                }
                // Tells the layout that page 1 of pagetotal is now shown, which restarts its
                // paging after a reload.
                refreshLayout.setCurrentPage(1);
                refreshLayout.setTotalPage(pagetotal);
                MySupplyActivity.this.progressDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void back() {
        // Returns to MainActivity on its TAB_CENTER tab. CLEAR_TOP brings an existing MainActivity
        // forward by closing the activities above it, and finish removes this one.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AnimationUtil.backAnimation(this);
    }

    @OnClick(R.id.tv_go)
    public void go(final View view) {
        // The button stays disabled until doCheckCompany answers, whether it succeeds or fails, so
        // one tap yields one request.
        view.setEnabled(false);
        loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(this, null, true, 2, "home") {
            @Override
            public void success(ResponseResult<Object, Object> result, Response response) {
                view.setEnabled(true);
                // Only a passing check opens the publishing screen with jumpType 1. Otherwise the
                // text from TextUtil.getMapKey(result.errors) goes into Constants.message for the
                // MegDialog.
                if (result.success) {
                    startActivity(new Intent(MySupplyActivity.this, PublishSaleInfoActivity.class).putExtra("jumpType", 1));//跳转到新建供应
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(MySupplyActivity.this).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                view.setEnabled(true);
                // Calling super keeps OnResult's shared failure handling after the button is
                // re-enabled.
                super.failure(error);
            }
        });
    }

    /**
     * The dialog gets the server id, while selectedPosition keeps the row index for deleteDate.
     * The type "delete" selects the matching branch there.
     */
    public void deleteProduct(int pos) {
        selectedPosition = pos;
        int id = allresultList.get(pos).getId();
        Constants.message = "您确认要删除该供应吗？";
        new CancelDialog(this, id, "delete", this).show();
    }

    /**
     * Same flow as deleteProduct with the type "cancle", which deleteDate matches by that exact
     * spelling.
     */
    public void cancelSupply(int pos) {
        selectedPosition = pos;
        int id = allresultList.get(pos).getId();
        Constants.message = "您确认要取消该供应吗？";
        new CancelDialog(this, id, "cancle", this).show();
    }

    /**
     * Opens the publishing screen with jumpType 2 and the row's SellInfo as an extra, without any
     * status check.
     */
    public void republishSupply(int pos) {
        Intent intent = new Intent(this, PublishSaleInfoActivity.class);
        intent.putExtra("jumpType", 2);
        intent.putExtra("sellInfo", allresultList.get(pos));
        startActivity(intent);
    }

    public void getDetail(int pos) {
        Intent intent = new Intent(this, MySupplyDetailActivity.class);
        intent.putExtra("sellInfo", allresultList.get(pos));
        startActivity(intent);
        // finish removes this list from the back stack once the detail screen is started.
        finish();
    }

    @Override
    public void refreshData() {
        init();
    }

    public void reset(int pos) {
        selectedPosition = pos;
        //判断是否是审核通过状态
        if (Util.getstatus(allresultList.get(selectedPosition).getStatus()).equals("审核通过")) {
            Constants.message = "当前供应信息已上架，修改会导致此商品下架，并进入审核流程，是否继续？";
            new CancelDialog(this, selectedPosition, "edit", this).show();
        } else {
            edit(selectedPosition);
        }
    }

    @Override
    public void deleteDate(int id, String type) {
        if (type.equals("delete")) {
//          删除接口
            final SellInfo target = allresultList.get(selectedPosition);
            loginService.deleteMySupply(id, new OnResult<ResponseResult<Object, Object>>(this) {
                @Override
                public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
                    if (objectResponseResult.success) {
                        Toaster.showShortToast(MySupplyActivity.this, "删除成功！");
                        // Removes the entry that was confirmed; a reload in the meantime has
                        // already dropped it.
                        allresultList.remove(target);
                        // Rebinding the adapter redraws the shortened list, and the empty-state
                        // check below reflects the new size.
                        mySupplyAdapter.setData(allresultList);
                        resultlist.setAdapter(mySupplyAdapter);
                        if (allresultList.size() == 0) {
                            showmeg.setVisibility(View.VISIBLE);
                        } else {
                            showmeg.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else if (type.equals("cancle")) {
//          取消上架接口
            loginService.cancelRelease(id, new OnResult<ResponseResult<Object, Object>>(this) {
                @Override
                public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
                    if (objectResponseResult.success) {
                        // Cancelling only changes the row's status to EnumSellInfo.Canceled
                        // locally; the row stays in the list.
                        allresultList.get(selectedPosition).setStatus(EnumSellInfo.Canceled);
                        mySupplyAdapter.notifyDataSetChanged();
                    } else {
                        Constants.message = Util.getMapValue(objectResponseResult.errors);
                        new MegDialog(MySupplyActivity.this).show();
                    }
                }
            });
        } else if (type.equals("edit")) {
            edit(id);
        }
    }

    /**
     * 修改操作
     */
    private void edit(int id) {
        // id is a row position here, not a server id. It replaces selectedPosition so that the
        // response handler opens the same row.
        selectedPosition = id;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        // The row's server id and version are sent, and the server's answer decides which screen
        // edits the row.
        loginService.getStatus(allresultList.get(selectedPosition).getId(), allresultList.get(selectedPosition).getVersion(), new OnResult<ResponseResult<Object, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<Object, Object> objectResult, Response response) {
                MySupplyActivity.this.progressDialog.dismiss();
                if (objectResult.success) {
                    Intent intent = new Intent(MySupplyActivity.this, MySupplyResetActivity.class);
                    intent.putExtra("sellInfo", allresultList.get(selectedPosition));
                    startActivity(intent);
                    finish();
                } else {
                    // This error shows a CentDialog with this activity as its RefreshCallBack.
                    // VerifyNotPass reopens the publishing screen with jumpType 2, and any other
                    // error uses jumpType 3.
                    if (Util.getMapValue(objectResult.errors).equals("数据更新，请刷新")) {
                        Constants.message = "数据更新，请刷新";
                        new CentDialog(MySupplyActivity.this, MySupplyActivity.this).show();
                    } else if (Util.getMapValue(objectResult.errors).equals("VerifyNotPass")) {
                        Intent intent = new Intent(MySupplyActivity.this, PublishSaleInfoActivity.class);
                        intent.putExtra("jumpType", 2);
                        intent.putExtra("sellInfo", allresultList.get(selectedPosition));
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(MySupplyActivity.this, PublishSaleInfoActivity.class);
                        intent.putExtra("jumpType", 3);
                        intent.putExtra("sellInfo", allresultList.get(selectedPosition));
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // 加载操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                getMorelist();
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    private void getMorelist() {
        // page starts at 1 and is only reset to 1 or incremented, so this check holds on every
        // call.
        if (page > 0) {
            RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
            PageQueryParam pageQueryParam = new PageQueryParam();
            pageQueryParam.setPagesize(10);
            // Example: after the first load page is 1, so page 2 is requested. page becomes 2 only
            // when that response succeeds.
            pageQueryParam.setPage(page + 1);
            requestPersonalCenterPojo.param = pageQueryParam;
            //获取我的供应数据
            loginService.getMySupply(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, SellInfo>, Object>>(this) {
                @Override
                public void success(ResponseResult<ResponsePersonalCenter<Object, SellInfo>, Object> responseResult, Response response) {
                    moreList = responseResult.data1.dataList;
                    // Rows are appended rather than replacing earlier pages, so earlier row
                    // positions stay valid.
                    allresultList.addAll(moreList);
                    page++;
                    refreshLayout.setCurrentPage(page);
                    refreshLayout.setTotalPage(pagetotal);
                    mySupplyAdapter.setData(allresultList);
                    mySupplyAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started for a result that returns RESULT_OK triggers a full reload from page
        // 1.
        if (resultCode == RESULT_OK) {
            init();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to back(). false is returned for every key and super.onKeyDown is
        // never called, so Activity's own key handling does not run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }
}
