/*
 * Binds the activity's layout views to its fields and click handlers, using ButterKnife. inject
 * looks up each view by resource id in the given source, casts it to the field's widget type and
 * stores it on the target. For ids tied to handler methods it also installs a
 * DebouncingOnClickListener that forwards the click to the target. Three five-element lists are
 * built for the price ladder rows. reset nulls every field that inject assigned, so the two
 * methods must be changed together whenever a binding is added or removed.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

/**
 * Holds only static methods and keeps no state of its own; every result is written onto the target
 * activity passed in.
 */
public class BuyDetailsActivity$$ViewInjector {
    /**
     * source is the object that finder searches, which is the activity itself when bound from
     * onCreate. Each findRequiredView call fails with an error naming the quoted field or method
     * if the id is absent, so the inflated layout must contain every id listed here.
     */
    public static void inject(ButterKnife.Finder finder, final BuyDetailsActivity target, Object source) {
        View view;
        // Each binding is a lookup followed by a cast. The cast throws ClassCastException if the
        // layout declares a different widget type for that id, so layout and field types must
        // agree.
        view = finder.findRequiredView(source, R.id.tv_product_id, "field 'tvProductId'");
        target.tvProductId = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType'");
        target.tvCoalType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_originplace, "field 'tvOriginplace'");
        target.tvOriginplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ncv, "field 'tvNcv'");
        target.tvNcv = (TextView) view;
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
        view = finder.findRequiredView(source, R.id.tv_psname, "field 'tvPsname'");
        target.tvPsname = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_paymode, "field 'tvPayMode'");
        target.tvPayMode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryplace'");
        target.tvDeliveryplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tvDeliverymode'");
        target.tvDeliverymode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverydate, "field 'tvDeliverydate'");
        target.tvDeliverydate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_demandamount, "field 'tvDemandamount'");
        target.tvDemandamount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_havesales, "field 'tvHavesales'");
        target.tvHavesales = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory'");
        target.tvInventory = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_dealername_value, "field 'tvDealerNameValue'");
        target.tvDealerNameValue = (TextView) view;
        // This view is both stored in a field and made clickable. The description names both uses
        // so that an error for a missing id reports both.
        view = finder.findRequiredView(source, R.id.tv_dealerphone_value, "field 'tvDealerPhone' and method 'playphone'");
        target.tvDealerPhone = (TextView) view;
        // The anonymous listener captures the final target. The debouncing base class calls
        // doClick rather than onClick, so forwarding code belongs in doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // playphone takes no parameters, so the clicked view p0 is dropped here.
                target.playphone();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
        target.tvInspectionagency = (TextView) view;
        view = finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
        target.lyRemark = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
        target.tvRemarks = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ykprice, "field 'tv_ykprice'");
        target.tv_ykprice = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_demand_amount, "field 'etDemandAmount'");
        target.etDemandAmount = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_amount_error, "field 'tvAmountError'");
        target.tvAmountError = (TextView) view;
        // The start and end date views share one handler, payTypeClick, which tells them apart by
        // the clicked view's id. Each view gets its own listener instance.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'tvDeliverydateStart' and method 'payTypeClick'");
        target.tvDeliverydateStart = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // Passing p0 through is what lets payTypeClick switch on view.getId().
                target.payTypeClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_start_date_error, "field 'tvStartDateError'");
        target.tvStartDateError = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_deliverydate_end, "field 'rlDeliverydateEnd'");
        target.rlDeliverydateEnd = (RelativeLayout) view;
        // This is the same handler as the start date view, bound through a second listener, with
        // the end date view as p0.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_end, "field 'tvDeliverydateEnd' and method 'payTypeClick'");
        target.tvDeliverydateEnd = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.payTypeClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_end_date_error, "field 'tvEndDateError'");
        target.tvEndDateError = (TextView) view;
        view = finder.findRequiredView(source, R.id.ly_buy_info, "field 'lyBuyInfo'");
        target.lyBuyInfo = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_count_price, "field 'tvCountPrice'");
        target.tvCountPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        // The order button keeps a field, because the activity relabels, disables or hides it, and
        // it also triggers order(), which validates the form before any submit.
        view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'order'");
        target.btnOrder = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.order();
            }
        });
        // tvGo is stored for label updates and also triggers focus when tapped.
        view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'focus'");
        target.tvGo = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // focus takes a TextView, so p0 is cast. It is the same object stored in tvGo, and
                // focus disables it until the service replies.
                target.focus((TextView) p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate'");
        target.btnUpdate = (Button) view;
        view = finder.findRequiredView(source, R.id.gd_report, "field 'gdReport'");
        target.gdReport = (GridView) view;
        view = finder.findRequiredView(source, R.id.ly_report_info, "field 'lyReportInfo'");
        target.lyReportInfo = (LinearLayout) view;
        // The return icon has a click binding but no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onReturn(p0);
            }
        });
        // listOf keeps argument order. Index i in this list, priceViewList and layoutList must
        // therefore refer to the same ladder row, because the activity fills row i of all three
        // from price ladder entry i.
        target.intervalViewList = ButterKnife.Finder.listOf(
                (TextView) finder.findRequiredView(source, R.id.tv_interval1, "intervalViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_interval2, "intervalViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_interval3, "intervalViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_interval4, "intervalViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_interval5, "intervalViewList")
        );
        // Same five-row order as intervalViewList; entry i shows the unit price of ladder entry i.
        target.priceViewList = ButterKnife.Finder.listOf(
                (TextView) finder.findRequiredView(source, R.id.tv_price1, "priceViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_price2, "priceViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_price3, "priceViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_price4, "priceViewList"),
                (TextView) finder.findRequiredView(source, R.id.tv_price5, "priceViewList")
        );
        // Row containers in the same order; the activity makes container i visible when ladder
        // entry i exists.
        target.layoutList = ButterKnife.Finder.listOf(
                (LinearLayout) finder.findRequiredView(source, R.id.ly_jt1, "layoutList"),
                (LinearLayout) finder.findRequiredView(source, R.id.ly_jt2, "layoutList"),
                (LinearLayout) finder.findRequiredView(source, R.id.ly_jt3, "layoutList"),
                (LinearLayout) finder.findRequiredView(source, R.id.ly_jt4, "layoutList"),
                (LinearLayout) finder.findRequiredView(source, R.id.ly_jt5, "layoutList")
        );
    }

    /**
     * Drops every view reference that inject stored, so the activity no longer holds the views.
     * Click listeners already set on the views are left in place.
     */
    public static void reset(BuyDetailsActivity target) {
        target.tvProductId = null;
        target.tvCoalType = null;
        target.tvOriginplace = null;
        target.tvNcv = null;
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
        target.tvPsname = null;
        target.tvPayMode = null;
        target.tvDeliveryplace = null;
        target.tvDeliverymode = null;
        target.tvDeliverydate = null;
        target.tvDemandamount = null;
        target.tvHavesales = null;
        target.tvInventory = null;
        target.tvDealerNameValue = null;
        target.tvDealerPhone = null;
        target.tvInspectionagency = null;
        target.lyRemark = null;
        target.tvRemarks = null;
        target.tv_ykprice = null;
        target.etDemandAmount = null;
        target.tvAmountError = null;
        target.tvDeliverydateStart = null;
        target.tvStartDateError = null;
        target.rlDeliverydateEnd = null;
        target.tvDeliverydateEnd = null;
        target.tvEndDateError = null;
        target.lyBuyInfo = null;
        target.tvCountPrice = null;
        target.tvTitle = null;
        target.btnOrder = null;
        target.tvGo = null;
        target.btnUpdate = null;
        target.gdReport = null;
        target.lyReportInfo = null;
        target.intervalViewList = null;
        target.priceViewList = null;
        target.layoutList = null;
    }
}
