/*
 * Binds the views of PublishSellSureActivity from whichever layout it inflated. inject looks up
 * each id in the source through the ButterKnife finder, casts it to the field's widget type and
 * stores it on the target. It also wires the return icon to target.back() and gathers three
 * five-element view lists, and reset later clears every reference it set. Every lookup is
 * required, so any layout the activity uses must contain all of these ids, and inject has to run
 * after the content view is set.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

/**
 * Holds no state; both methods act only on the target passed in, whose bound fields are
 * package-visible so this class can assign them.
 */
public class PublishSellSureActivity$$ViewInjector {
  /**
   * source is what the finder searches, which is the activity itself when reached from
   * ButterKnife.inject(this). A missing id makes findRequiredView throw, with the quoted field or
   * method description naming what failed, so one absent view stops the binding at that point and
   * later fields stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final PublishSellSureActivity target, Object source) {
    View view;
    // The found view is cast straight to the field type; if the layout declares a different widget
    // class under this id, the cast throws ClassCastException.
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
    view = finder.findRequiredView(source, R.id.tv_dealername, "field 'tvDealerName'");
    target.tvDealerName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dealername_value, "field 'tvDealerNameValue'");
    target.tvDealerNameValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dealerphone_value, "field 'tvDealerPhone'");
    target.tvDealerPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
    target.tvInspectionagency = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_remarks_value, "field 'tvRemarksValue'");
    target.tvRemarksValue = (TextView) view;
    // lyPaymode is bound here but its visibility is only forced to visible later by the activity's
    // init.
    view = finder.findRequiredView(source, R.id.ly_paymode, "field 'lyPaymode'");
    target.lyPaymode = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // sureBtn is only bound here; its submit listener is attached separately in the activity's
    // addListener rather than through an annotation.
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.ly_link, "field 'ly_link'");
    target.ly_link = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.gd_report, "field 'gdReport'");
    target.gdReport = (GridView) view;
    view = finder.findRequiredView(source, R.id.ly_report_info, "field 'lyReportInfo'");
    target.lyReportInfo = (LinearLayout) view;
    // The return icon is looked up only to attach a listener and is not stored on the target, so
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    // DebouncingOnClickListener ignores further clicks arriving in quick succession, so a rapid
    // double tap calls back() once rather than opening the previous screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    // listOf keeps the id order, so index i of intervalViewList, priceViewList and layoutList
    // refers to the same price tier row. The activity's tier code relies on that alignment and on
    // the fixed size of five.
    target.intervalViewList = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tv_interval1, "intervalViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_interval2, "intervalViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_interval3, "intervalViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_interval4, "intervalViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_interval5, "intervalViewList"));
    target.priceViewList = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tv_price1, "priceViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_price2, "priceViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_price3, "priceViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_price4, "priceViewList"),
        (TextView) finder.findRequiredView(source, R.id.tv_price5, "priceViewList"));
    target.layoutList = ButterKnife.Finder.listOf(
        (LinearLayout) finder.findRequiredView(source, R.id.ly_jt1, "layoutList"),
        (LinearLayout) finder.findRequiredView(source, R.id.ly_jt2, "layoutList"),
        (LinearLayout) finder.findRequiredView(source, R.id.ly_jt3, "layoutList"),
        (LinearLayout) finder.findRequiredView(source, R.id.ly_jt4, "layoutList"),
        (LinearLayout) finder.findRequiredView(source, R.id.ly_jt5, "layoutList"));
  }

  /**
   * Undoes inject by nulling every stored view reference, so the target no longer holds its old
   * views; the click listener on the return icon stays on that view.
   */
  public static void reset(PublishSellSureActivity target) {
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
    target.tvDealerName = null;
    target.tvDealerNameValue = null;
    target.tvDealerPhone = null;
    target.tvInspectionagency = null;
    target.tvRemarksValue = null;
    target.lyPaymode = null;
    target.tvTitle = null;
    target.sureBtn = null;
    target.ly_link = null;
    target.gdReport = null;
    target.lyReportInfo = null;
    // Each list is dropped as a whole rather than emptied.
    target.intervalViewList = null;
    target.priceViewList = null;
    target.layoutList = null;
  }
}
