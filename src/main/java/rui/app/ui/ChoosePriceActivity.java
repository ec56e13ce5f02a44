/*
 * Lists the quotes received for one purchase demand and lets the user accept one. onCreate injects
 * dependencies, binds views and reads demandcode, demandStatus and coalType from the intent; init
 * then fetches the demand through viewMyDemand and shows its quotes. Accepting takes two steps:
 * receivePrice stores the row position and opens a CancelDialog, then deleteDate, called back
 * through DeleteCallBack with the quote id, sends quoteBid and marks that row as won. Tapping a
 * row opens a quote detail screen, and call requests go to the inherited callPhone.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import rui.app.adapter.QuoteAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.Demand;
import rui.app.domain.Quote;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.listener.CallPhoneListener;
import rui.app.listener.ItemClickListener;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.view.CancelDialog;

/**
 * 采购申请单 选择报价Activity
 */
public class ChoosePriceActivity extends CallPhoneActivity implements DeleteCallBack,CallPhoneListener, ItemClickListener {

    @InjectView(R.id.lv_result)
    ListView lvResult;//报价列表
    @InjectView(R.id.ly_empty_data)
    LinearLayout lyEmtypDate;//无数据页面
    @InjectView(R.id.tv_title)
    TextView tvTitle;//标题栏

    private List<Quote> quoteList = new ArrayList<Quote>();// 报价列表
    @Inject
    LoginService loginService;
    private ProgressDialog progressDialog;

    String demandcode = "";//采购申请单号
    String demandStatus = "";//采购申请单状态
    String coalType = null; //煤种

    private QuoteAdapter quoteAdapter; //报价列表适配器
    /**
     * Row of the quote being accepted; receivePrice sets it and the quoteBid success callback
     * reads it.
     */
    int postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because init, reached at the end of onCreate, calls loginService.
        Injector.inject(this);
        setContentView(R.layout.activity_choose_price);
        ButterKnife.inject(this);
        //设置标题
        tvTitle.setText("选择报价");
        Intent intent = getIntent();
        demandcode = intent.getStringExtra("demandcode");
        demandStatus = intent.getStringExtra("demandStatus");
        coalType = intent.getStringExtra("coalType");
        quoteAdapter = new QuoteAdapter(this, this, this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        loginService.viewMyDemand(demandcode,
                new OnResult<ResponseResult<ResponsePersonalCenter<Demand, Quote>, Object>>(
                        this, progressDialog, null, 2) {

                    @Override
                    public void success(ResponseResult<ResponsePersonalCenter<Demand, Quote>, Object> responseResult, Response response) {
                        progressDialog.dismiss();
                        // The response's list replaces quoteList, so later index lookups in
                        // deleteDate and itemClick use the same rows the adapter shows.
                        quoteList = responseResult.data1.dataList;

                        // An empty result makes the empty-data layout visible; the empty list is
                        // still attached to the adapter.
                        if (quoteList.size() == 0) {
                            lyEmtypDate.setVisibility(View.VISIBLE);
                        }
                        quoteAdapter.setData(quoteList);
                        // The row type comes from coalType in the intent, mapped through
                        // TextUtil.getItemType.
                        quoteAdapter.setItemType(TextUtil.getItemType(coalType));
                        lvResult.setAdapter(quoteAdapter);
                    }
                });
    }

    /**
     * 接受报价
     *
     * @param id
     */
    public void receivePrice(final int id,int pos) {
        postion=pos;
        // The dialog text is taken from the shared Constants.message, which is set just before the
        // dialog is created.
        Constants.message = "您确定接受该报价吗？";
        // The quote id and the tag receivePrice go to the dialog, with this activity as its
        // DeleteCallBack.
        new CancelDialog(this, id, "receivePrice", this).show();
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_return)
    public void onReturn(View v) {
        finish();
    }

    @Override
    public void deleteDate(int id, String type) {
        // The type argument is not read here; each confirmation sends quoteBid for the given id.
        loginService.quoteBid(id, new OnResult<ResponseResult<Object, Object>>(ChoosePriceActivity.this) {
            @Override
            public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
                Toaster.showShortToast(ChoosePriceActivity.this, "接受报价成功！");
                // Only the local row changes to the 已中标 status; the list is not reloaded from the
                // server.
                quoteList.get(postion).setStatus("已中标");
                quoteAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void call(String phone) {
        callPhone(phone);
    }

    @Override
    public void itemClick(int position) {

        Intent intent = new Intent(ChoosePriceActivity.this, QuoteDetailActivity.class);
        // The detail screen receives the quote plus a Demand that holds only coalType and an id of
        // position plus one, so row 0 gives id 1.
        intent.putExtra("quote", quoteList.get(position));
        Demand demand = new Demand();
        demand.setCoaltype(coalType);
        demand.setId(position+1);
        intent.putExtra("demand", demand);
        startActivity(intent);
    }
}
