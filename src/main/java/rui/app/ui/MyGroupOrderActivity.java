/*
 * Shows the user's group-buy orders in one list view under two tabs, ongoing and finished. Each
 * tab has its own adapter, but both share groupBuyOrderList and the showmeg notice. Startup,
 * refreshData() and each tab click open a progress dialog, bump requestSeq and ask LoginService
 * for that tab's orders. The callback fills the list only if no newer request has started since.
 * getDetail() and confirmDelete() take positions in groupBuyOrderList, and the return icon and the
 * back key both lead back to MainActivity.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.R;
import rui.app.adapter.OrderGoingAdapter;
import rui.app.adapter.OrderfinishAdapter;
import rui.app.domain.GroupBuyOrder;
import rui.app.domain.GroupBuySupply;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.Toaster;

public class MyGroupOrderActivity extends Activity implements RefreshCallBack{
    @InjectView(R.id.ordergoig)
    protected TextView ordergoig;
    @InjectView(R.id.orderfinish)
    protected TextView orderfinish;
    @InjectView(R.id.viewp)
    protected View viewp;
    @InjectView(R.id.viewr)
    protected View viewr;
    @InjectView(R.id.ruseltlist)
    protected ListView resultlist;
    @InjectView(R.id.showmeg)
    protected TextView showmeg;

    @Inject
    LoginService loginService;

    /**
     * Replaced on every load. Once a success handler passes the sequence check, this field is the
     * same dialog as that request's own.
     */
    private ProgressDialog progressDialog;
    private OrderGoingAdapter orderGoingAdapter;
    private OrderfinishAdapter orderfinishAdapter;
    /**
     * Holds whichever tab's orders loaded last. getDetail() and confirmDelete() index into it, so
     * their positions must come from the adapter that is currently shown.
     */
    private List<GroupBuyOrder> groupBuyOrderList=new ArrayList<GroupBuyOrder>();
    @InjectView(R.id.tv_title)
    protected TextView tvTitle;
    private List<GroupBuySupply> groupBuySupplyList=new ArrayList<GroupBuySupply>();
    private Dialog dialog;
    // Incremented for each list request; only the latest request's answer is applied.
    private int requestSeq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dagger injection must come before init(), which calls loginService; without it that
        // field stays null.
        Injector.inject(this);
        setContentView(R.layout.activity_my_group_order);
        // Binding needs the layout set just above, and tvTitle and init() below both use the bound
        // views.
        ButterKnife.inject(this);
        orderGoingAdapter=new OrderGoingAdapter(MyGroupOrderActivity.this );
        orderfinishAdapter= new OrderfinishAdapter(MyGroupOrderActivity.this );
         tvTitle.setText("团购订单");
        // Loads the ongoing tab first, so the list starts on OrderGoingAdapter.
        init();

        addListener();
    }

    private void init() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        PageQueryParam param=new PageQueryParam();
        // The ongoing request asks for 50 per page, while the finished request below sets no page
        // size.
        param.setPagesize(50);
        // seq and dlg are captured so the callback can tell whether a later request replaced this
        // one. For example, the ongoing load takes seq 1, then a tap on finished takes seq 2
        // before seq 1 answers. When seq 1 arrives, it only closes its own dialog and leaves the
        // list alone.
        final int seq = ++requestSeq;
        final ProgressDialog dlg = progressDialog;

        loginService.getGroupOrder(param, new OnResult<ResponseResult<ResponseGroupBuy,Object>>(this,progressDialog,this,2) {
            @Override
            public void success(ResponseResult<ResponseGroupBuy,Object> responseGroupBuyResponseResult, Response response) {
                if (seq != requestSeq) { dlg.dismiss(); return; }
                groupBuyOrderList=  responseGroupBuyResponseResult.data1.groupBuyOrderList;
                // An empty result shows the showmeg notice. The adapter still receives the empty
                // list, so the old rows disappear.
                if(groupBuyOrderList.size()==0){
                    showmeg.setVisibility(View.VISIBLE);
                }else{
                    showmeg.setVisibility(View.GONE);
                }
                orderGoingAdapter.setData(groupBuyOrderList);
                // Setting the adapter again switches the shared list view back to this tab's
                // adapter.
                resultlist.setAdapter(orderGoingAdapter);
                progressDialog.dismiss();
            }
      });
    }

    private void addListener() {

        ordergoig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the highlight colour and the underline view to the ongoing tab, then
                // reloads it through the same path as startup.
                orderfinish.setTextColor(getResources().getColor(R.color.text_color));
                viewr.setVisibility(View.GONE);
                ordergoig.setTextColor(getResources().getColor(R.color.tab_text_color));
                viewp.setVisibility(View.VISIBLE);
                init();
            }
        });

        orderfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderfinish.setTextColor(getResources().getColor(R.color.tab_text_color));
                viewr.setVisibility(View.VISIBLE);
                ordergoig.setTextColor(getResources().getColor(R.color.text_color));
                viewp.setVisibility(View.GONE);
                // Each tap makes a fresh dialog and request, so repeated taps are resolved by the
                // sequence check rather than blocked.
                progressDialog = new ProgressDialog(MyGroupOrderActivity.this);
                progressDialog.setMessage("加载中...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                PageQueryParam param=new PageQueryParam();
                final int seq = ++requestSeq;
                final ProgressDialog dlg = progressDialog;
                loginService.getGroupOrderFinish(param, new OnResult<ResponseResult<ResponseGroupBuy,Object>>(MyGroupOrderActivity.this,progressDialog,null,2) {
                    @Override
                    public void success(ResponseResult<ResponseGroupBuy,Object> responseGroupBuyResponseResult, Response response) {
                        // Same stale-response check as in init(): an answer from a superseded
                        // request only closes its own dialog.
                        if (seq != requestSeq) { dlg.dismiss(); return; }
                        groupBuyOrderList=  responseGroupBuyResponseResult.data1.groupBuyOrderList;
                        if(groupBuyOrderList.size()==0){
                            showmeg.setVisibility(View.VISIBLE);
                        }else{
                            showmeg.setVisibility(View.GONE);
                        }
                      orderfinishAdapter.setData(groupBuyOrderList);
                        // From here on, groupBuyOrderList holds finished orders, so positions
                        // given to getDetail() and confirmDelete() must come from
                        // orderfinishAdapter.
                        resultlist.setAdapter(orderfinishAdapter);
                        progressDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void refreshData() {
        init();
    }

    public void getDetail(int pos){
        Intent  intent=new Intent(this,MyGroupOrderDetailActivity.class);
        // List.get throws IndexOutOfBoundsException if pos falls outside the list loaded last.
        intent.putExtra("groupbuyordercode",groupBuyOrderList.get(pos).getGroupbuyordercode());
        startActivity(intent);
    }
int pendingDeletePosition;
int postion;
    /**
     * The position is kept in pendingDeletePosition so the dialog's listener can read it later.
     * Each call overwrites it.
     */
    public void confirmDelete(int pos) {
      pendingDeletePosition=pos;
        dialog= new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确认要删除该团购订单吗？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postion=pendingDeletePosition;
                        // The order is read when the confirm button is pressed, using the position
                        // stored when the dialog opened.
                        final GroupBuyOrder target=groupBuyOrderList.get(pendingDeletePosition);
                        String groupbuyordercode=target.getGroupbuyordercode();
                        loginService.deleteGroupOrder(groupbuyordercode, new OnResult<ResponseResult<Object, Object>>(MyGroupOrderActivity.this) {
                            @Override
                            public void success(ResponseResult<Object,Object> responseGroupBuySimpleObjectResponseResult, Response response) {
                                if(responseGroupBuySimpleObjectResponseResult.success){
                                    // Removes the captured order object rather than the index,
                                    // then refreshes orderfinishAdapter. A response whose success
                                    // flag is false changes nothing and shows no message.
                                    groupBuyOrderList.remove(target);
                                    orderfinishAdapter.notifyDataSetChanged();
                                    Toaster.showShortToast(MyGroupOrderActivity.this,"删除成功！");
                                }
                            }
                        });
                    }
                }).create();
        dialog.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back press goes to returnMethod(). Returning false for every key, back included,
        // reports the event as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    @OnClick(R.id.iv_return)
    public void returnClick() {
        returnMethod();
    }

    private void returnMethod() {
        // With CLEAR_TOP, an existing MainActivity is brought forward and the activities above it
        // are closed. The tabNum extra carries MainActivity.TAB_CENTER.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Finishing here keeps this screen from staying on the back stack under MainActivity.
        finish();
        AnimationUtil.backAnimation(this);
    }
}
