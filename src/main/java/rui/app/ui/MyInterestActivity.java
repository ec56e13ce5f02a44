/*
 * Shows the items the user follows in two tabs, supplied products and demands, each loaded ten
 * rows per page through LoginService into one accumulating list that backs a shared list view. A
 * tab click or an OK activity result reloads page one, pull-up load-more appends later pages, and
 * a row can be unfollowed or opened in a detail screen. deleteProduct, deleteRequest and getDetail
 * take a row position and park it in postion for their asynchronous callbacks. allresultList gets
 * a new list object on each reload, and load-more callbacks compare against it to discard pages
 * meant for an earlier tab.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.MyInterestAdapter;
import rui.app.adapter.RequirementAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.Demand;
import rui.app.domain.MyInterest;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.RequestPersonalCenterType;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.CancelDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

/**
 * Serves as its own pull-to-refresh listener and implements DeleteCallBack through deleteDate.
 */
public class MyInterestActivity extends Activity implements PullToRefreshLayout.OnRefreshListener, DeleteCallBack {
    /**
     * A new dialog is created for each loading action, and the callbacks dismiss whichever dialog
     * the field holds when they run.
     */
    private ProgressDialog progressDialog;
    @Inject
    LoginService loginService;
    @InjectView(R.id.myProduct)
    protected TextView myProduct;
    @InjectView(R.id.tv_title)
    protected TextView tvTitle;
    @InjectView(R.id.myRequirement)
    protected TextView myRequirement;
    @InjectView(R.id.ruseltlist)
    protected PullableListView resultlist;
    private MyInterestAdapter myInterestAdapter;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @InjectView(R.id.showmeg)
    protected LinearLayout showmeg;
    @InjectView(R.id.viewp)
    protected View viewp;
    @InjectView(R.id.viewr)
    protected View viewr;
    @InjectView(R.id.tvMsg)
    protected TextView tvMsg;
    @InjectView(R.id.addBtn)
    protected Button addBtn;
    private Handler mHandler;
    /**
     * Holds every row shown for the current tab, the first page plus any appended pages; each
     * reload assigns a new list, and getMorelist checks that object's identity.
     */
    private List<MyInterest> allresultList;
    /**
     * Last page received by load-more; it is read only right after being set.
     */
    private List<MyInterest> moreList;
    private RequirementAdapter requirementAdapter;
    private Dialog dialog;
    /**
     * Page count from the latest first-page response, passed to refreshLayout after each load.
     */
    private int pagetotal = 0;
    /**
     * Last page loaded. It starts at 1 and is reset on tab clicks. onLoadMore asks for the page
     * after it, so the first load-more asks for page 2, and it advances when that page arrives.
     */
    private int page = 1;
    /**
     * First page of the supply tab, replaced by the response list on each load.
     */
    private List<MyInterest> myInterestList = new ArrayList<MyInterest>();
    /**
     * First page of the demand tab, replaced by the response list when that tab loads.
     */
    private List<MyInterest> myrequestList = new ArrayList<MyInterest>();
/**
 * Row index chosen by the last delete or detail action, read later by deleteDate and by the detail
 * callbacks.
 */
int postion;
/**
 * True while the supply tab is active; it picks the request type in getMorelist and the target tab
 * for addBtn.
 */
boolean isproduct=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loginService is injected before anything else so that init can call it.
        Injector.inject(this);
        setContentView(R.layout.activity_my_interest);
        // ButterKnife must follow setContentView because it finds the views in that layout.
        ButterKnife.inject(this);
        tvTitle.setText(getString(R.string.myinterest));
        myInterestAdapter = new MyInterestAdapter(this);
        requirementAdapter = new RequirementAdapter(this);
        // init uses refreshLayout and both adapters, so it runs only after they are set up.
        init();
        mHandler = new Handler();
        addListener();
    }

    /**
     * Loads the first page of the supply tab and also serves as its reset: it sets isproduct,
     * registers the refresh listener and swaps in new list objects, so any load-more response
     * still pending drops its rows.
     */
    private void init() {
        refreshLayout.setOnRefreshListener(this);
        isproduct=true;
        allresultList = new ArrayList<MyInterest>();
        moreList = new ArrayList<MyInterest>();
        RequestPersonalCenterPojo requestPersonalCenterPojo=new RequestPersonalCenterPojo();
        PageQueryParam pageQueryParam=new PageQueryParam();
        // Only the page size of 10 is set; no page number is given for the first page.
        pageQueryParam.setPagesize(10);
        requestPersonalCenterPojo.param=pageQueryParam;
        requestPersonalCenterPojo.requestPersonalCenterType= RequestPersonalCenterType.MyInterestSupply;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // Touches outside the dialog do not dismiss it, so the screen stays blocked until a
        // callback dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        loginService.getMyInterestM(requestPersonalCenterPojo,new OnResult<ResponseResult<ResponsePersonalCenter<Object,MyInterest>,Object>>(this,progressDialog,true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object> responseResult, Response response) {
                // Util.getPage turns the total count into a page-count string that is parsed here;
                // a non-numeric result would throw NumberFormatException inside this callback.
                pagetotal = Integer.parseInt(Util.getPage(responseResult.data1.totalCount));
                myInterestList = responseResult.data1.dataList;
                // allresultList was just replaced in init, so after this it holds only the first
                // page.
                allresultList.addAll(myInterestList);
                // The adapter gets the response list itself here, while later pages go in through
                // setData(allresultList).
                myInterestAdapter.setData(myInterestList);
                resultlist.setAdapter(myInterestAdapter);
                // An empty first page shows the message panel in place of the list.
                if (allresultList.size() == 0) {
                    showmeg.setVisibility(View.VISIBLE);
                    tvMsg.setText("您还未关注任何产品！");
                } else {
                    showmeg.setVisibility(View.GONE);
                }
                // Keeps the layout's page counter at 1, in step with page after a reload.
                refreshLayout.setCurrentPage(1);
                refreshLayout.setTotalPage(pagetotal);
                progressDialog.dismiss();
            }
        });
    }

    private void addListener(){
        myProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // init does not touch page, so this reset must stay next to the call, or the next
                // load-more would continue from the old tab's page.
                page=1;
                myRequirement.setTextColor(getResources().getColor(R.color.text_color));
                viewr.setVisibility(View.GONE);
                myProduct.setTextColor(getResources().getColor(R.color.tab_text_color));
                viewp.setVisibility(View.VISIBLE);
                init();
            }
        });
        myRequirement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats init's steps for the demand list; the listener is registered here
                // because this path does not call init.
                refreshLayout.setOnRefreshListener(MyInterestActivity.this);
                isproduct=false;
                page=1;
                // New list objects make any pending supply load-more response fail its identity
                // check and be dropped.
                allresultList = new ArrayList<MyInterest>();
                moreList = new ArrayList<MyInterest>();
                myRequirement.setTextColor(getResources().getColor(R.color.tab_text_color));
                viewr.setVisibility(View.VISIBLE);
                myProduct.setTextColor(getResources().getColor(R.color.text_color));
                viewp.setVisibility(View.GONE);
                RequestPersonalCenterPojo requestPersonalCenterPojo=new RequestPersonalCenterPojo();
                PageQueryParam pageQueryParam=new PageQueryParam();
                pageQueryParam.setPagesize(10);
                requestPersonalCenterPojo.param=pageQueryParam;
                requestPersonalCenterPojo.requestPersonalCenterType= RequestPersonalCenterType.MyInterestDemand;
                progressDialog=new ProgressDialog(MyInterestActivity.this);
                progressDialog.setMessage("加载中...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                loginService.getMyInterestM(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object>>(MyInterestActivity.this,progressDialog,true, Constants.LOGIN_REQUEST_CODE) {
                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object> responseResult, Response response) {
                        // The dialog is dismissed before the count is parsed, so it closes even if
                        // parsing throws.
                        progressDialog.dismiss();
                        pagetotal = Integer.parseInt(Util.getPage(responseResult.data1.totalCount));
                        myrequestList = responseResult.data1.dataList;
                        // Like the supply path, the accumulating list starts from this first page
                        // only.
                        allresultList.addAll(myrequestList);
                        requirementAdapter.setData(myrequestList);
                        resultlist.setAdapter(requirementAdapter);
                        if (allresultList.size() == 0) {
                            showmeg.setVisibility(View.VISIBLE);
                            tvMsg.setText("您还未关注任何需求！");
                        } else {
                            showmeg.setVisibility(View.GONE);
                        }
                        refreshLayout.setCurrentPage(1);
                        refreshLayout.setTotalPage(pagetotal);
                    }
                });
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button leads to the buy tab while the supply tab is shown and to the sell
                // tab for demands.
                if(isproduct)
                {
                    // CLEAR_TOP removes activities stacked above an existing MainActivity, and
                    // tabNum tells it which tab to open.
                    startActivity(new Intent(MyInterestActivity.this,MainActivity.class).putExtra("tabNum",MainActivity.TAB_BUY).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                    AnimationUtil.backAnimation(MyInterestActivity.this);
                }else{
                    startActivity(new Intent(MyInterestActivity.this,MainActivity.class).putExtra("tabNum",MainActivity.TAB_SELL).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                    AnimationUtil.backAnimation(MyInterestActivity.this);
                }
            }
        });
    }

    /**
     * 删除自己关注的东西
     */
    public void deleteProduct(int pos) {
        // The position is saved because the confirmation arrives later through deleteDate, which
        // reads the row back from postion.
        this.postion=pos;
        // pos must be a valid index into allresultList; the dialog gets the row's id and the type
        // string "Product" that deleteDate branches on.
        int id=allresultList.get(pos).getId();
        // Constants.message is shared static text and is set just before the dialog is built.
        Constants.message="您确认要取消关注吗？";
        new CancelDialog(this,id,"Product",this).show();
    }

    /**
     * Same as deleteProduct but tags the dialog with "Request", which sends deleteDate down its
     * demand branch.
     */
    public void deleteRequest(int pos) {
        this.postion=pos;
        int id=allresultList.get(pos).getId();
        Constants.message="您确认要取消关注吗？";
        new CancelDialog(this,id,"Request",this).show();
    }

    /**
     * Opens a row's detail: the type "product" fetches sale info by the row's sid, and any other
     * type fetches the demand by its pid.
     */
    public void getDetail(int pos,String type){
         this.postion=pos;
        if (type.equals("product")){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The row is read at send time through postion, which was just set from pos.
            loginService.goDetailInfo(allresultList.get(postion).getSid(), new OnResult<ResponseResult<ResponsePersonalCenter<SellInfo,Object>,Object>>(this,progressDialog,true, Constants.LOGIN_REQUEST_CODE) {
                @Override
                public void success(ResponseResult<ResponsePersonalCenter<SellInfo,Object>,Object> responseResult, Response response) {
                    // Both outcomes dismiss the dialog themselves, since a response that arrives
                    // with success false still lands in this method.
                    if (responseResult.success){
                        progressDialog.dismiss();
                        SellInfo sellInfo=responseResult.data1.data;
                        Intent intent=new Intent(MyInterestActivity.this, BuyDetailsActivity.class);
                        intent.putExtra("jumpType",4);
                        intent.putExtra("sellInfo",sellInfo);
                        startActivity(intent);
                        // This activity is finished after the sale-info screen is launched,
                        // whereas the demand branch leaves it open.
                        finish();
                    }else{
                        progressDialog.dismiss();
                        // The error map is flattened into Constants.message before the dialog is
                        // shown.
                        Constants.message=Util.getMapValue(responseResult.errors);
                        new CancelDialog(MyInterestActivity.this,"1",true).show();
                    }
                }
            });
        }else{
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // getDemand is sent the fixed string "1" together with the row's pid.
            loginService.getDemand("1", allresultList.get(postion).getPid(), new OnResult<ResponseResult<Demand, Object>>(this,progressDialog,true, Constants.LOGIN_REQUEST_CODE) {
                @Override
                public void success(ResponseResult<Demand, Object> result, Response response) {
                    if (result.success) {
                        progressDialog.dismiss();
                        // The row is read again when the response arrives, so postion must still
                        // point at the same row by then.
                        startActivity(new Intent(MyInterestActivity.this, PublishSureActivity.class).putExtra("demandCode", allresultList.get(postion).getPid()).putExtra("myInterest", "1").putExtra("jumpType", 3));
                    } else {
                        progressDialog.dismiss();
                        Constants.message= Util.getMapValue(result.errors);
                        new CancelDialog(MyInterestActivity.this,"2",true).show();
                    }
                }
            });
        }
    }

    @OnClick(R.id.iv_return)
    public void onReturn(View view) {
        // The on-screen back arrow and the hardware back key both end in returnMethod.
        returnMethod();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers navigation, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    private void returnMethod() {
        // Goes back to MainActivity's center tab, then finishes this screen and plays the back
        // animation, in that order.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AnimationUtil.backAnimation(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads, and any other result code leaves the list untouched.
        if (resultCode==RESULT_OK){
            page=1;
            // init reloads the supply list and sets isproduct true, whichever tab was showing.
            init();
        }
    }

    @Override
    public void deleteDate(int id,String type) {
        if(type.equals("Product")){
            // The row object is captured before the request so that removal after success goes by
            // identity and still hits the right row if positions shift meanwhile.
            final MyInterest target = allresultList.get(postion);
            loginService.cancelMyInterestM(id,new OnResult<ResponseResult<Object, Object>>(this) {
                @Override
                public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
                    // On failure nothing is removed and this callback shows no message.
                    if (objectResponseResult.success) {
                        Toaster.showShortToast(MyInterestActivity.this, "取消成功！");
                        allresultList.remove(target);
                        // The whole remaining list is given to the product adapter and set on the
                        // list again to redraw it.
                        myInterestAdapter.setData(allresultList);
                        resultlist.setAdapter(myInterestAdapter);
                        // Removing the last row switches to the empty-state message for products.
                        if (allresultList.size() == 0) {
                            tvMsg.setText("您还未关注任何产品！");
                            showmeg.setVisibility(View.VISIBLE);
                        } else {
                            showmeg.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }else{
            // Same capture-by-identity as the product branch, for demand rows.
            final MyInterest target = allresultList.get(postion);
            loginService.cancelMyInterestM(id,new OnResult<ResponseResult<Object, Object>>(this) {
                @Override
                public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
                    if (objectResponseResult.success) {
                        Toaster.showShortToast(MyInterestActivity.this, "取消成功！");
                        allresultList.remove(target);
                        // Demand rows go back into requirementAdapter, the same way product rows
                        // go into myInterestAdapter.
                        requirementAdapter.setData(allresultList);
                        resultlist.setAdapter(requirementAdapter);
                        if (allresultList.size() == 0) {
                            tvMsg.setText("您还未关注任何需求！");
                            showmeg.setVisibility(View.VISIBLE);
                        } else {
                            showmeg.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down waits 1000 ms and reports success without requesting any data, so the rows
        // stay as they were.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 1000);


    }

    /**
     * After a one-second delay, this sends the request for the next page. loadmoreFinish runs as
     * soon as the request is sent, not when the rows arrive.
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The request is sent from the delayed message, and its own callback updates the
                // rows later.
                getMorelist();
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Requests page + 1 for the active tab and appends it. For example, with page at 2 it asks for
     * page 3 and, when that page arrives, sets page to 3 and refreshLayout shows page 3 of
     * pagetotal.
     */
    private void getMorelist() {
        if (page > 0) {
            // Captures the list object current at send time; a tab switch or reload replaces
            // allresultList, so a late response fails the check below and is discarded instead of
            // mixing rows from two tabs.
            final List<MyInterest> requestList = allresultList;
            if(isproduct){
                RequestPersonalCenterPojo requestPersonalCenterPojo=new RequestPersonalCenterPojo();
                PageQueryParam pageQueryParam=new PageQueryParam();
                pageQueryParam.setPagesize(10);
                pageQueryParam.setPage(page + 1);
                requestPersonalCenterPojo.param=pageQueryParam;
                requestPersonalCenterPojo.requestPersonalCenterType= RequestPersonalCenterType.MyInterestSupply;
                loginService.getMyInterestM(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object>>(this) {
                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object> responseResult, Response response) {
                        if (requestList != allresultList) {
                            return;
                        }
                        // page advances only once rows arrive, so a failed request leaves the next
                        // attempt asking for the same page.
                        page++;
                        moreList = responseResult.data1.dataList;
                        allresultList.addAll(moreList);
                        refreshLayout.setCurrentPage(page);
                        refreshLayout.setTotalPage(pagetotal);
                        // The adapter is given the whole accumulated list, not just the new page,
                        // and then told to redraw.
                        myInterestAdapter.setData(allresultList);
                        myInterestAdapter.notifyDataSetChanged();
                    }
                });
            }else{
                RequestPersonalCenterPojo requestPersonalCenterPojo=new RequestPersonalCenterPojo();
                PageQueryParam pageQueryParam=new PageQueryParam();
                pageQueryParam.setPagesize(10);
                pageQueryParam.setPage(page + 1);
                requestPersonalCenterPojo.param=pageQueryParam;
                requestPersonalCenterPojo.requestPersonalCenterType= RequestPersonalCenterType.MyInterestDemand;
                // The demand branch differs from the supply branch only in the request type and
                // the adapter it fills.
                loginService.getMyInterestM(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object>>(this) {
                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Object, MyInterest>, Object> responseResult, Response response) {
                        if (requestList != allresultList) {
                            return;
                        }
                        // As in the supply branch, page advances only after the identity check
                        // passes.
                        page++;
                        moreList=responseResult.data1.dataList;
                        allresultList.addAll(moreList);
                        refreshLayout.setCurrentPage(page);
                        refreshLayout.setTotalPage(pagetotal);
                        // The demand adapter likewise receives the full accumulated list before
                        // redrawing.
                        requirementAdapter.setData(allresultList);
                        requirementAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
