/*
 * Shows the user's manual sell records in a list filtered by period, with four tabs that send
 * Thirty_day, Three_month, Half_year or All as the RequestPersonalCenterType. A tab click
 * recolours the four tabs, builds a request with page size 100 and calls
 * loginService.showLookupList behind a progress dialog. The success callback replaces
 * manualSellsList, shows or hides the empty message and sets the adapter on ruseltlist. getDetail
 * and deleteInfo take positions that index manualSellsList as it was last loaded. Both the back
 * key and the return control leave through returnMethod to MainActivity.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import rui.app.adapter.PersonBuyAdapter;
import rui.app.domain.ManualSell;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.RequestPersonalCenterType;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;

/**
 * 个人中心-人工找货
 */
public class PersonBuyActivity extends Activity implements RefreshCallBack {
    /**
     * Filled by Injector.inject in onCreate. Every load and every delete goes through it, so it
     * must be set before init runs.
     */
    @Inject
    LoginService loginService;
    @InjectView(R.id.oneMonth)
    protected TextView oneMonth;//一个月
    @InjectView(R.id.thMonth)
    protected TextView thMonth;//三个月
    @InjectView(R.id.sixMonth)
    protected TextView sixMonth;//六个月
    @InjectView(R.id.all)
    protected TextView all;//所有
    @InjectView(R.id.ruseltlist)
    protected ListView ruseltlist;//显示列表
    @InjectView(R.id.tv_title)
    protected TextView tvTitle;
    @InjectView(R.id.showmeg)
    protected TextView showmeg;
    /**
     * Created once in onCreate and reused. Each load hands it the new list and attaches it to
     * ruseltlist again.
     */
    private PersonBuyAdapter personbuyAdapter;
    /**
     * Replaced wholesale by each successful load rather than appended to. getDetail and deleteInfo
     * always read from whichever list is current.
     */
    private List<ManualSell> manualSellsList = new ArrayList<>();//列表list
    private Dialog dialog;
    /**
     * Reassigned to a new dialog for every request and dismissed from that request's success
     * callback.
     */
    private ProgressDialog progressDialog;
    /**
     * Position given to the most recent deleteInfo call, read only when the confirm button is
     * pressed. A second deleteInfo before confirming overwrites it.
     */
    private  int pendingDeletePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before init so that loginService is present when the first request is sent.
        Injector.inject(this);
        setContentView(R.layout.activity_person_buy);
        // Needs the layout set on the line above, since the views are looked up in it. init and
        // addListener then use these fields.
        ButterKnife.inject(this);
        // Built before init because the first load's success callback calls setData on it.
        personbuyAdapter = new PersonBuyAdapter(this);
        tvTitle.setText("人工找货");
        init();
        addListener();
    }

    /**
     * 初始化
     */
    private void init() {
        // Loads the thirty-day period. It is the first load, what the oneMonth tab reruns and what
        // refreshData reruns.
        RequestPersonalCenterPojo personalCenterPojo = new RequestPersonalCenterPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        pageQueryParam.setPagesize(100);
        personalCenterPojo.param = pageQueryParam;
        personalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.Thirty_day;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // This is the only load that passes the activity itself as the third OnResult argument;
        // the tab handlers pass null there.
        loginService.showLookupList(personalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(this, progressDialog, PersonBuyActivity.this, 2) {
            @Override
            public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult, Response response) {
                manualSellsList = responseResult.data1.dataList;
                // An empty result shows showmeg and a non-empty one hides it, so the message
                // reflects only the latest load.
                if(manualSellsList.size()==0){
                    showmeg.setVisibility(View.VISIBLE);
                }else{
                    showmeg.setVisibility(View.GONE);
                }
                personbuyAdapter.setData(manualSellsList);
                // Setting the adapter again after setData makes the list redraw from the new data.
                ruseltlist.setAdapter(personbuyAdapter);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        //一个月
        oneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab paints itself with tab_selected and resets the other three to tab, so
                // after any tab click exactly one tab is highlighted.
                oneMonth.setBackgroundColor(getResources().getColor(R.color.tab_selected));
                thMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                sixMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                all.setBackgroundColor(getResources().getColor(R.color.tab));
                // The thirty-day tab reuses init rather than building its own request.
                init();
            }
        });
        //三个月
        thMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thMonth.setBackgroundColor(getResources().getColor(R.color.tab_selected));
                oneMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                sixMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                all.setBackgroundColor(getResources().getColor(R.color.tab));
                RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
                PageQueryParam pageQueryParam = new PageQueryParam();
                pageQueryParam.setPagesize(100);
                requestPersonalCenterPojo.param = pageQueryParam;
                // Same request as init apart from the period. This handler dismisses the dialog
                // before updating the list, whereas init dismisses it afterwards.
                requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.Three_month;
                progressDialog = new ProgressDialog(PersonBuyActivity.this);
                progressDialog.setMessage("加载中...");
                progressDialog.show();
                loginService.showLookupList(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(PersonBuyActivity.this, progressDialog, null, 2) {
                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult, Response response) {
                        progressDialog.dismiss();
                        manualSellsList = responseResult.data1.dataList;
                        if(manualSellsList.size()==0){
                            showmeg.setVisibility(View.VISIBLE);
                        }else{
                            showmeg.setVisibility(View.GONE);
                        }
                        personbuyAdapter.setData(manualSellsList);
                        ruseltlist.setAdapter(personbuyAdapter);
                    }
                });
            }
        });
        //六个月
        sixMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixMonth.setBackgroundColor(getResources().getColor(R.color.tab_selected));
                oneMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                thMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                all.setBackgroundColor(getResources().getColor(R.color.tab));
                RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
                PageQueryParam pageQueryParam = new PageQueryParam();
                pageQueryParam.setPagesize(100);
                requestPersonalCenterPojo.param = pageQueryParam;
                // Half_year period; otherwise the same as the three-month handler.
                requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.Half_year;
                progressDialog = new ProgressDialog(PersonBuyActivity.this);
                progressDialog.setMessage("加载中...");
                progressDialog.show();
                loginService.showLookupList(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(PersonBuyActivity.this, progressDialog, null, 2) {
                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult, Response response) {
                        progressDialog.dismiss();
                        manualSellsList = responseResult.data1.dataList;
                        if(manualSellsList.size()==0){
                            showmeg.setVisibility(View.VISIBLE);
                        }else{
                            showmeg.setVisibility(View.GONE);
                        }
                        personbuyAdapter.setData(manualSellsList);
                        ruseltlist.setAdapter(personbuyAdapter);
                    }
                });
            }
        });
        //所有
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all.setBackgroundColor(getResources().getColor(R.color.tab_selected));
                oneMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                thMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                sixMonth.setBackgroundColor(getResources().getColor(R.color.tab));
                RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
                PageQueryParam pageQueryParam = new PageQueryParam();
                // param is attached here before setPagesize is called. The size of 100 still
                // reaches the request because the same PageQueryParam object is modified.
                requestPersonalCenterPojo.param = pageQueryParam;
                pageQueryParam.setPagesize(100);
                requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.All;
                progressDialog = new ProgressDialog(PersonBuyActivity.this);
                progressDialog.setMessage("加载中...");
                progressDialog.show();
                loginService.showLookupList(requestPersonalCenterPojo, new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(PersonBuyActivity.this, progressDialog, null, 2) {
                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult, Response response) {
                        progressDialog.dismiss();
                        manualSellsList = responseResult.data1.dataList;
                        if(manualSellsList.size()==0){
                            showmeg.setVisibility(View.VISIBLE);
                        }else{
                            showmeg.setVisibility(View.GONE);
                        }
                        personbuyAdapter.setData(manualSellsList);
                        ruseltlist.setAdapter(personbuyAdapter);
                    }
                });
            }
        });
    }

    /**
     * 明细
     *
     * @param pos 位置
     */
    public void getDetail(int pos) {
        // pos must be a valid index into the current manualSellsList, otherwise get throws.
        Intent intent = new Intent(this, PersonBuyDetailActivity.class);
        // The key "manualSell" must match the one PersonBuyDetailActivity reads with
        // getSerializableExtra.
        intent.putExtra("manualSell", manualSellsList.get(pos));
        startActivity(intent);
    }

    /**
     * 删除
     *
     * @param pos 位置
     */
    public void deleteInfo(final int pos) {
        pendingDeletePosition=pos;
        // The positive button only dismisses the dialog; the delete request is sent from the
        // negative button.
        dialog = new AlertDialog.Builder(PersonBuyActivity.this).setTitle("提示").setMessage("您确认要删除吗？").setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                paramDialogInterface.dismiss();
            }
        }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                // The id is read at confirm time from the list at position pendingDeletePosition.
                final String id = manualSellsList.get(pendingDeletePosition).getManualsellId();
                // No progress dialog is created for the delete, unlike the loads.
                loginService.deleteManual(id, new OnResult<ResponseResult<Object, Object>>(PersonBuyActivity.this) {
                    @Override
                    public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
                        // The list changes only when the response reports success; otherwise it is
                        // left as it is.
                        if (objectResponseResult.success) {
                            // Searching by id instead of reusing the stored position removes the
                            // entry with the deleted id even if the list was reloaded in the
                            // meantime. Only the first match is removed, and nothing is removed if
                            // no id matches.
                            for (int i = 0; i < manualSellsList.size(); i++) {
                                if (TextUtils.equals(id, manualSellsList.get(i).getManualsellId())) {
                                    manualSellsList.remove(i);
                                    break;
                                }
                            }
                            // The adapter is told the data changed without being handed a new
                            // list.
                            personbuyAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }).create();
        dialog.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back goes to MainActivity through returnMethod. The method returns false for every key
        // and never calls super.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            returnMethod();
        }
        return false;
    }
    /**
     * 返回
     */
    @OnClick(R.id.iv_return)
    public void returnClick(){
        returnMethod();
    }

    private void returnMethod(){
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity in the task and closes the
        // activities above it. tabNum carries MainActivity.TAB_CENTER.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum",MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AnimationUtil.backAnimation(this);
    }

    /**
	 * 刷新页面
	 */
	@Override
	public void refreshData() {
		// Reloads only the thirty-day period and leaves the tab colours as they are, so a
		// highlighted tab can differ from the data shown.
		init();
	}
}
