/*
 * Shows the details of one group-buy order and lets the user submit it. onCreate injects the
 * LoginService, sets the layout, binds the views, reads the supply id and volume from the
 * launching Intent, and then calls init and addlistener. init asks the service to confirm the
 * order through sureOrder and, in the success callback, stores the returned supply and order,
 * keeps the order code and fills every text view. The submit button sends that code and the volume
 * through submitOrder. On success it opens MyGroupOrderActivity and closes this screen.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.R;
import rui.app.domain.GroupBuyOrder;
import rui.app.domain.GroupBuySupply;
import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.Toaster;
import rui.app.util.Util;

public class MyGroupSureActivity extends Activity {
    @InjectView(R.id.groupbuyordercode)
    protected TextView groupbuyordercode;
    @InjectView(R.id.qualificationcode)
    protected TextView qualificationcode;
    @InjectView(R.id.type)
    protected TextView coaltype;
    @InjectView(R.id.place)
    protected TextView place;
    @InjectView(R.id.groupprice)
    protected TextView groupprice;
    @InjectView(R.id.supplyamount)
    protected TextView supplyamount;
    @InjectView(R.id.selledamount)
    protected TextView selledamount;
    @InjectView(R.id.surplusamount)
    protected TextView surplusamount;
    @InjectView(R.id.deliverydate)
    protected TextView deliverydate;
    @InjectView(R.id.lowvalue)
    protected TextView lowvalue;
    @InjectView(R.id.tm)
    protected TextView tm;
    @InjectView(R.id.hgi)
    protected TextView hgi;
    @InjectView(R.id.im)
    protected TextView im;
    @InjectView(R.id.ads)
    protected TextView ads;
    @InjectView(R.id.aft)
    protected TextView aft;
    @InjectView(R.id.rs)
    protected TextView rs;
    @InjectView(R.id.ash)
    protected TextView ash;
    @InjectView(R.id.deliverymode)
    protected TextView deliverymode;
    @InjectView(R.id.adv)
    protected TextView adv;
    @InjectView(R.id.rv)
    protected TextView rv;
    @InjectView(R.id.storageplace)
    protected TextView storageplace;
    @InjectView(R.id.inspectionagency)
    protected TextView inspectionagency;
    @InjectView(R.id.cancle)
    protected ImageView cancle;
    @InjectView(R.id.groupbtn)
    protected Button groupbtn;
    private ProgressDialog progressDialog;
    @Inject
    LoginService loginService;
    private GroupBuySupply groupBuySupply;
    private GroupBuyOrder groupBuyOrder;
  
    /**
     * Both numbers come from the Intent extras; volume is sent again unchanged when the order is
     * submitted.
     */
    int groupBuySupplyId;
    int volume;
    /**
     * Stays null until the sureOrder response arrives; the submit button checks it to ignore
     * clicks made before then.
     */
    String ordercode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection has to happen before init, which calls loginService.
        // ButterKnife.inject has to come after setContentView, since the views it binds only exist
        // once the layout is inflated.
        Injector.inject(this);
        setContentView(R.layout.activity_my_group_sure);
        ButterKnife.inject(this);
        Intent it = getIntent();
        // Bundle.getInt yields 0 when the key is absent, so a missing extra becomes id 0 or volume
        // 0 rather than an error.
        groupBuySupplyId = it.getExtras().getInt("groupBuySupplyId");
        volume = it.getExtras().getInt("volume");
        init();
        addlistener();

    }
    private void init() {
        progressDialog = new ProgressDialog(this);
        // The dialog is shown before the request starts and is also handed to OnResult. It cannot
        // be dismissed by touching outside it, which blocks the screen until the response is
        // handled.
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        loginService.sureOrder(groupBuySupplyId,volume,new OnResult<ResponseResult<ResponseGroupBuy, Object>>(this,progressDialog,null,1){
            @Override
            public void success(ResponseResult<ResponseGroupBuy, Object> responseResult, Response response) {
                groupBuySupply = responseResult.data1.groupBuySupply;
                groupBuyOrder = responseResult.data1.groupBuyOrder;
                // Saving the code here is what enables the submit button later.
                ordercode=groupBuyOrder.getGroupbuyordercode();
                groupbuyordercode.setText(groupBuyOrder.getGroupbuyordercode());
                qualificationcode.setText(groupBuyOrder.getQualificationcode());
                coaltype.setText(groupBuySupply.getCoaltype());
                place.setText(groupBuySupply.getPort());
                // Numbers are joined to their unit text by string concatenation; a price of 650
                // becomes 650 followed directly by the per-ton suffix.
                groupprice.setText(groupBuySupply.getGroupbuyprice()+"元/吨");
                supplyamount.setText(groupBuySupply.getSupplyamount()+"吨");
                selledamount.setText(groupBuySupply.getSelledamount()+"吨");
                surplusamount.setText(groupBuySupply.getSurplusamount()+"吨");
                // Joins the start and end into a single range, for example start ~ end, with no
                // check that either one is present.
                deliverydate.setText(groupBuySupply.getDeliverydatestart() + " ~ " + groupBuySupply.getDeliverydateend());
                lowvalue.setText(groupBuySupply.getNCV() + getString(R.string.lable_hot_unit));
                tm.setText(groupBuySupply.getTM() + "%");
                // Missing or zero values are shown as "--"
                if (Util.isEmpty(groupBuySupply.getHGI()) || groupBuySupply.getHGI().intValue() == 0) {
                    hgi.setText("--");
                } else {
                    hgi.setText("" + groupBuySupply.getHGI());
                }
                if (Util.isEmpty(groupBuySupply.getIM()) || Util.isZero(groupBuySupply.getIM())) {
                    im.setText("--");
                } else {
                    im.setText(groupBuySupply.getIM() + "%");
                }
                if (Util.isEmpty(groupBuySupply.getADS()) || Util.isZero(groupBuySupply.getADS())) {
                    ads.setText("--");
                } else {
                    ads.setText(groupBuySupply.getADS() + "%");
                }
                if (Util.isEmpty(groupBuySupply.getAFT()) || groupBuySupply.getAFT().intValue() == 0) {
                    aft.setText("--");
                } else {
                    aft.setText(groupBuySupply.getAFT() + "℃");
                }
                if (Util.isEmpty(groupBuySupply.getRS()) || Util.isZero(groupBuySupply.getRS())) {
                    rs.setText("--");
                } else {
                    rs.setText(groupBuySupply.getRS() + "%");
                }
                if (Util.isEmpty(groupBuySupply.getASH()) || Util.isZero(groupBuySupply.getASH())) {
                    ash.setText("--");
                } else {
                    ash.setText("" + groupBuySupply.getASH());
                }
                deliverymode.setText(groupBuySupply.getDeliverymode());
                // Unlike rv, adv gets no empty or zero check and is always shown with a percent
                // sign.
                adv.setText(groupBuySupply.getADV() + "%");
                if (Util.isEmpty(groupBuySupply.getRV()) || Util.isZero(groupBuySupply.getRV())) {
                    rv.setText("--");
                } else {
                    rv.setText(groupBuySupply.getRV() + "%");
                }
                inspectionagency.setText(groupBuySupply.getInspectionagency());
                storageplace.setText(groupBuySupply.getStorageplace());

                // Dismissed only after every view is filled, so the user never sees a
                // half-populated screen.
                progressDialog.dismiss();

            }
        });
    }
    private void addlistener() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without submitting anything.
                finish();
            }
        });
        groupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before sureOrder has returned an order code do nothing.
                if (ordercode == null) {
                    return;
                }
                // Replaces the field with a new dialog for the submit request; the loading dialog
                // from init is not used again.
                progressDialog=new ProgressDialog(MyGroupSureActivity.this);
                progressDialog.setMessage("订单处理中...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                loginService.submitOrder(ordercode,volume,new OnResult<ResponseResult<Object, Object>>(MyGroupSureActivity.this,progressDialog,null,1){
                    @Override
                    public void success(ResponseResult<Object, Object> result, Response response) {
                        // Only a successful result shows the toast and navigates; when success is
                        // false this callback leaves the screen as it is.
                        if(result.success){
                            Toaster.showShortToast(MyGroupSureActivity.this,"提交成功！");
                            startActivity(new Intent(MyGroupSureActivity.this, MyGroupOrderActivity.class));
                            // Finishing after starting MyGroupOrderActivity removes this
                            // confirmation screen, so going back does not return to an order that
                            // was already submitted.
                            finish();
                        }
                    }
                });

            }
        });

    }

}
