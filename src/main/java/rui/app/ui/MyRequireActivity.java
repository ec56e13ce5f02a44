/*
 * Shows the user's own demands one page at a time. Pages come from LoginService.getMyDemand and
 * are collected in allList, which MyRequireAdapter displays. init binds the adapter and loads page
 * 1 behind a progress dialog. A pull-down reloads page 1, a pull-up asks for pageNum + 1, and each
 * successful reply rewrites allList and the layout's page counts. The public per-position methods
 * read the demand at a list index; delete and cancel first show a CancelDialog, which has this
 * activity as its DeleteCallBack. A RESULT_OK from a started activity and refreshData both rerun
 * init.
 */
package rui.app.ui;

import android.app.Activity;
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
import java.util.Map;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.MyRequireAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.Demand;
import rui.app.domain.EnumType;
import rui.app.domain.Mydemand;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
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

/**
 * As PullToRefreshLayout's listener it receives pull gestures; it receives refreshData as
 * RefreshCallBack and deleteDate as DeleteCallBack.
 */
public class MyRequireActivity extends Activity implements PullToRefreshLayout.OnRefreshListener, RefreshCallBack, DeleteCallBack {

    /**
     * Filled by Injector.inject in onCreate, before init makes any request.
     */
    @Inject
    LoginService loginService;

    @InjectView(R.id.ruseltlist)
    PullableListView resultlist;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    @InjectView(R.id.showmeg)
    LinearLayout showmeg;

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Page last loaded. Each full load or refresh sets it to 1, and each successful pull-up adds 1.
     */
    private int pageNum;
    private MyRequireAdapter myRequestAdapter;
    /**
     * Shared with the adapter. init swaps in a new list and a new adapter, and later loads clear
     * and refill that same list object.
     */
    private List<Mydemand> allList = new ArrayList<Mydemand>();
    /**
     * Set from data2 of each successful page reply. chooseInfo looks up a demand's coal type in it
     * by demand code.
     */
    private Map<String,String> coalTypeMap = null;

    /**
     * Both request objects are rebuilt on every getRequestPojo call, so they hold only the latest
     * request.
     */
    private RequestPersonalCenterPojo requestPersonalCenterPojo;
    private PageQueryParam pageQueryParam;

    /**
     * Shared by the Load path of getData and by againInfo; each of them replaces it with a new
     * dialog.
     */
    private ProgressDialog progressDialog;
    private Demand demand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because init's request uses loginService.
        Injector.inject(this);

        setContentView(R.layout.activity_my_require);

        // Views are bound after setContentView, because the finder looks them up in the inflated
        // layout.
        ButterKnife.inject(this);

        init();
    }

    private void init() {
        tvTitle.setText(getString(R.string.myrequire));
        allList = new ArrayList<Mydemand>();

        myRequestAdapter = new MyRequireAdapter(this, allList);
        resultlist.setAdapter(myRequestAdapter);
        refreshLayout.setOnRefreshListener(this);

        pageNum = 1;
        getData(getRequestPojo(pageNum), EnumType.Load, null);
    }


    private RequestPersonalCenterPojo getRequestPojo(int page) {
        requestPersonalCenterPojo = new RequestPersonalCenterPojo();
        pageQueryParam = new PageQueryParam();
        // The page size is fixed at 10 for every request; only the page number varies.
        pageQueryParam.setPagesize(10);
        pageQueryParam.setPage(page);

        requestPersonalCenterPojo.param = pageQueryParam;
        return requestPersonalCenterPojo;
    }

    private void getData(RequestPersonalCenterPojo pojo, final EnumType type, final PullToRefreshLayout pullToRefreshLayout) {
        // Only the first Load shows a blocking dialog. Refresh and LoadMore use the pull layout's
        // own indicator, which success closes.
        if (type.equals(EnumType.Load)) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍候...");
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
        }
        loginService.getMyDemand(pojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object,Mydemand>,Map<String,String>>>(this, progressDialog, pullToRefreshLayout, type, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<ResponsePersonalCenter<Object,Mydemand>,Map<String,String>> result, Response response) {
                if(result.success){
                    // Load and Refresh replace the rows, while LoadMore appends. With 10 rows
                    // shown, a LoadMore that returns 10 leaves 20 rows, but a Refresh that returns
                    // 10 leaves 10.
                    if (type.equals(EnumType.Refresh) || type.equals(EnumType.Load)) {
                        allList.clear();
                    }

                    if (result.data1.dataList != null && result.data1.dataList.size() > 0) {
                        allList.addAll(result.data1.dataList);
                    }

                    // showmeg is the empty-state view. It is shown only when no rows remain after
                    // the merge.
                    if (allList.size() == 0) {
                        showmeg.setVisibility(View.VISIBLE);
                    } else {
                        showmeg.setVisibility(View.GONE);
                    }
                    coalTypeMap = result.data2;
                    // pageNum advances only after a LoadMore succeeds, so a pull-up that fails
                    // requests the same page again next time.
                    if (type.equals(EnumType.LoadMore)) {
                        pageNum++;
                    }
                    // The layout gets the current and total page counts after every success, for
                    // example page 2 of 3 after one pull-up.
                    refreshLayout.setCurrentPage(pageNum);
                    refreshLayout.setTotalPage(result.data1.totalPages);
                    myRequestAdapter.setData(allList);
                    // Each type closes the indicator it opened: the dialog for Load, and the
                    // layout's refresh or load-more state for the other two.
                    if (type.equals(EnumType.Load)) {
                        progressDialog.dismiss();
                    } else if (type.equals(EnumType.Refresh)) {
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else if (type.equals(EnumType.LoadMore)) {
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }else{
                    // The first error key is stored in the static Constants.message before
                    // MegDialog is shown.
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(MyRequireActivity.this).show();
                }
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void back() {
        // CLEAR_TOP removes the activities above an existing MainActivity in the task. The tabNum
        // extra carries MainActivity.TAB_CENTER.
        startActivity(new Intent(this, MainActivity.class)
                .putExtra("tabNum", MainActivity.TAB_CENTER)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AnimationUtil.backAnimation(this);
    }

    @OnClick(R.id.tv_go)
    public void publish(final View view) {
        // The button stays disabled until the company check replies, and success enables it again.
        // The view is also handed to OnResult.
        view.setEnabled(false);
        loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(this,null, true, Constants.LOGIN_REQUEST_CODE,view) {
            @Override
            public void success(ResponseResult<Object, Object> result, Response response) {
                view.setEnabled(true);
                if (result.success) {
                    // PublishBuyActivity opens only when the company check passes, and here it
                    // starts with no extras.
                    startActivity(new Intent(MyRequireActivity.this, PublishBuyActivity.class));
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(MyRequireActivity.this).show();
                }
            }
        });
    }

    /*
   详情
    */
    public void getDetail(int pos) {
        Intent intent = new Intent(this, RequestDetailActivity.class);
        // pos indexes allList directly, so it must be a current row position.
        intent.putExtra("demandCode",allList.get(pos).getDemandcode());
        startActivity(intent);
    }

    /**
     * 删除交易信息
     */
    public void deleteInfo(int pos) {
        Constants.message = "您确认要删除该需求吗？";
        // The "delete" tag passed here is the type that deleteDate branches on.
        new CancelDialog(this, pos,"delete",this).show();
    }

    /**
     * 取消交易信息
     */
    public void cancelInfo(int pos) {
        // The index is saved because the cancel success callback marks the row at cancelPosition,
        // not the id it was given.
        cancelPosition = pos;
        Constants.message = "您确认要取消发布该需求吗？";
        new CancelDialog(this, pos,"cancel",this).show();
    }

    /*
    重新申请
     */
    public void againInfo(int pos) {
        String demandcode = allList.get(pos).getDemandcode();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        String myInterest = "2";
        loginService.getDemand(myInterest,demandcode,new OnResult<ResponseResult<Demand, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<Demand, Object> responseResult, Response response) {
                progressDialog.dismiss();
                if (responseResult.success) {
                    // The fetched Demand is passed as the demandInfo extra, so PublishBuyActivity
                    // opens with an existing demand rather than empty.
                    demand = responseResult.data1;
                    Intent intent = new Intent(MyRequireActivity.this, PublishBuyActivity.class);
                    intent.putExtra("demandInfo",demand);
                    startActivity(intent);
                } else {
                    Constants.message = TextUtil.getMapKey(responseResult.errors);
                    new MegDialog(MyRequireActivity.this).show();
                }
            }
        });
    }

    /*
    选择卖家
     */
    public void chooseInfo(int pos) {
        Intent intent = new Intent(this, ChoosePriceActivity.class);
        // Status, code and coal type all come from the row at pos; the coal type is looked up by
        // that row's demand code.
        intent.putExtra("demandStatus",allList.get(pos).getStatus());
        intent.putExtra("demandcode",allList.get(pos).getDemandcode());
        intent.putExtra("coalType",coalTypeMap.get(allList.get(pos).getDemandcode()));
        startActivity(intent);
    }

    @Override
    public void deleteDate(int id, String type) {
        // Any type other than "delete" is handled as a cancel.
        if (type.equals("delete")) {
            // The demand object is captured so that the later removal hits that demand even if row
            // positions shift before the reply.
            final Mydemand target = allList.get(id);
            String demandcode = target.getDemandcode();
            loginService.deleteMydemand(demandcode, new OnResult<ResponseResult<Object, Object>>(this) {
                @Override
                public void success(ResponseResult<Object, Object> objectResult, Response response) {
                    if (objectResult.success) {
                        Toaster.showShortToast(MyRequireActivity.this, "删除成功！");
                        allList.remove(target);
                        myRequestAdapter.setData(allList);
                    }
                }
            });
        } else {
            String demandcode = allList.get(id).getDemandcode();
            loginService.cancelMydemand(demandcode, new OnResult<ResponseResult<Object, Object>>(this) {
                @Override
                public void success(ResponseResult<Object, Object> objectResult, Response response) {
                    if (objectResult.success) {
                        // The row is updated in place to the finished status text instead of
                        // reloading the list.
                        allList.get(cancelPosition).setStatus("交易结束");
                        myRequestAdapter.setData(allList);
                    }else{
                        String errorCode = Util.getMapKey(objectResult.errors);
                        // On a Checkstatus error the user is told to refresh, and CentDialog is
                        // given this activity, which implements RefreshCallBack.
                        if(errorCode.equals("Checkstatus")){
                            Constants.message = "数据更新，请刷新！";
                            new CentDialog(MyRequireActivity.this,MyRequireActivity.this).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Written by cancelInfo and read by the cancel success callback in deleteDate.
     */
    int cancelPosition;
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // This runs 1000 ms after the gesture, on the Handler. pageNum resets to 1, so the
                // refresh always returns to the first page.
                pageNum = 1;
                getData(getRequestPojo(pageNum), EnumType.Refresh, pullToRefreshLayout);

            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // 加载操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Requests the next page; pageNum advances once it arrives, and it is appended.
                getData(getRequestPojo(pageNum + 1), EnumType.LoadMore, pullToRefreshLayout);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back(), so it returns to MainActivity's center tab instead of
        // only closing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, and it reloads from the first page.
        if (resultCode == RESULT_OK) {
            init();
        }
    }

    @Override
    public void refreshData() {
        // A refresh request rebuilds the list and the adapter through init and reloads page 1
        // behind the Load dialog.
        init();
    }
}
