/*
 * Looks up each required view by resource id in source and casts it into the matching field of an
 * OrderListDetailActivity. It also attaches click and check-change listeners that call the
 * activity's handler methods, and reset nulls the same fields again. inject only works after the
 * content view exists, because findRequiredView throws when an id is absent. The quoted text
 * passed with each lookup names the field or method in that error. Click listeners are
 * DebouncingOnClickListener instances, so a quick second tap is dropped instead of running the
 * handler twice.
 */
package rui.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class OrderListDetailActivity$$ViewInjector {
    /**
     * finder decides how source is searched (an activity, a view or a dialog), so the same code
     * serves any of these as the view root.
     */
    public static void inject(ButterKnife.Finder finder, final OrderListDetailActivity target, Object source) {
        // One local is reused for every lookup. The cast that follows each lookup turns a layout
        // element of the wrong type into a ClassCastException right here, not later in the
        // activity.
        View view;
        view = finder.findRequiredView(source, R.id.tv_id_lable, "field 'tvIdLable'");
        target.tvIdLable = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliveryplacelable, "field 'tvDeliveryplacelable'");
        target.tvDeliveryplacelable = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_deliverydate, "field 'rlDeliverydate'");
        target.rlDeliverydate = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_deliverymodelable, "field 'tvDeliverymodelable'");
        target.tvDeliverymodelable = (TextView) view;
        // From here on the fields hold order and listing values that initViewData fills in. Their
        // order here does not matter, because each lookup stands alone.
        view = finder.findRequiredView(source, R.id.tv_product_id, "field 'tvProductId'");
        target.tvProductId = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType'");
        target.tvCoalType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ncv, "field 'tvNcv'");
        target.tvNcv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_originplace, "field 'tvOriginplace'");
        target.tvOriginplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ads, "field 'tvAds'");
        target.tvAds = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_adv, "field 'tvAdv'");
        target.tvAdv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rs, "field 'tvRs'");
        target.tvRs = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rv, "field 'tvRv'");
        target.tvRv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_tm, "field 'tvTm'");
        target.tvTm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_im, "field 'tvIm'");
        target.tvIm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_aft, "field 'tvAft'");
        target.tvAft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ash, "field 'tvAsh'");
        target.tvAsh = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_hgi, "field 'tvHgi'");
        target.tvHgi = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_fc, "field 'tvFc'");
        target.tvFc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_gv, "field 'tvGv'");
        target.tvGv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_yv, "field 'tvYv'");
        target.tvYv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ps, "field 'tvPs'");
        target.tvPs = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_paymode, "field 'tvPayMode'");
        target.tvPayMode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryPlace'");
        target.tvDeliveryPlace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverydate, "field 'tvDeliveryDate'");
        target.tvDeliveryDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tvDeliveryMode'");
        target.tvDeliveryMode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_demandamount, "field 'tvDemandamount'");
        target.tvDemandamount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_havesales, "field 'tvHavesales'");
        target.tvHavesales = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory'");
        target.tvInventory = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buyprice, "field 'tvBuyPrice'");
        target.tvBuyPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
        target.tvInspectionagency = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_dealername, "field 'tvDealername'");
        target.tvDealername = (TextView) view;
        // This view serves both as a field and as a click target, and its text is the number that
        // deleteDate later dials.
        view = finder.findRequiredView(source, R.id.tv_dealerphone, "field 'tvDealerphone' and method 'playphone'");
        target.tvDealerphone = (TextView) view;
        // A tap calls playphone, which shows a confirm dialog instead of dialing at once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.playphone();
                    }
                });
        // This line assigns the lookup straight to the field without going through view, with the
        // same result as the two-step form.
        target.lyRemark = (LinearLayout) finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buyamount, "field 'tvBuyAmount'");
        target.tvBuyAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_demand_deliverydate, "field 'tvDemandDeliveryDate'");
        target.tvDemandDeliveryDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buytotalprice, "field 'tvBuyTotalPrice'");
        target.tvBuyTotalPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.ly_agreement, "field 'lyAgreement'");
        target.lyAgreement = (LinearLayout) view;
        // The check box listener fires for user taps and also for setChecked calls, which is how
        // agreementClick keeps isAgreement in step.
        view = finder.findRequiredView(source, R.id.ck_agreement, "field 'ckAgreement' and method 'agreementChange'");
        target.ckAgreement = (CheckBox) view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(
                            CompoundButton p0, boolean p1) {
                        // p0 is always ck_agreement, because this listener is set only on that
                        // view, so the cast to CheckBox holds.
                        target.agreementChange((CheckBox)p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.ly_operate, "field 'lyOperate'");
        target.lyOperate = (LinearLayout) view;
        // btnLookContract and iv_return both call onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.btn_lookcontract, "field 'btnLookContract' and method 'onClick'");
        target.btnLookContract = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // btnSureSubmit is only stored, and no listener is attached to it here.
        target.btnSureSubmit = (TextView) finder.findRequiredView(source, R.id.btn_suresubmit, "field 'btnSureSubmit'");
        // gdReport gets its adapter and item click listener later, in getData.
        view = finder.findRequiredView(source, R.id.gd_report, "field 'gdReport'");
        target.gdReport = (GridView) view;
        view = finder.findRequiredView(source, R.id.ly_report_info, "field 'lyReportInfo'");
        target.lyReportInfo = (LinearLayout) view;
        // iv_return is looked up only to attach its listener, and no field keeps it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tv_agreement is also found only for its listener. Tapping the text toggles the agreement
        // box through agreementClick.
        view = finder.findRequiredView(source, R.id.tv_agreement, "method 'agreementClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.agreementClick(p0);
                    }
                });
    }

    /**
     * Sets every view field that inject assigned back to null, so the activity stops referencing
     * those views. Listeners stay on the views, because nothing here removes them.
     */
    public static void reset(OrderListDetailActivity target) {
        target.tvIdLable = null;
        target.tvDeliveryplacelable = null;
        target.rlDeliverydate = null;
        target.tvDeliverymodelable = null;
        target.tvProductId = null;
        target.tvCoalType = null;
        target.tvNcv = null;
        target.tvOriginplace = null;
        target.tvAds = null;
        target.tvAdv = null;
        target.tvRs = null;
        target.tvRv = null;
        target.tvTm = null;
        target.tvIm = null;
        target.tvAft = null;
        target.tvAsh = null;
        target.tvHgi = null;
        target.tvFc = null;
        target.tvGv = null;
        target.tvYv = null;
        target.tvPs = null;
        target.tvPayMode = null;
        target.tvDeliveryPlace = null;
        target.tvDeliveryDate = null;
        target.tvDeliveryMode = null;
        target.tvDemandamount = null;
        target.tvHavesales = null;
        target.tvInventory = null;
        target.tvBuyPrice = null;
        target.tvInspectionagency = null;
        target.tvDealername = null;
        target.tvDealerphone = null;
        target.lyRemark = null;
        target.tvRemark = null;
        target.tvBuyAmount = null;
        target.tvDemandDeliveryDate = null;
        target.tvBuyTotalPrice = null;
        target.lyAgreement = null;
        target.ckAgreement = null;
        target.tvTitle = null;
        target.lyOperate = null;
        target.btnLookContract = null;
        target.btnSureSubmit = null;
        target.gdReport = null;
        target.lyReportInfo = null;
    }
}
