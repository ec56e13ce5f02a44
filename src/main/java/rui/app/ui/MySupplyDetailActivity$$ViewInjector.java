/*
 * Binds the views of MySupplyDetailActivity's content to its fields and wires its return icon.
 * inject looks each id up through the given Finder and casts it to the field's type, and reset
 * clears the same references again. Every lookup is required, so the layout set as content must
 * contain all these ids, including the five interval, price and tier-row views each, or inject
 * fails at the first absent one.
 */
package rui.app.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class MySupplyDetailActivity$$ViewInjector {
  /**
   * Lookups run in the order written, so an absent id stops binding at that point and the fields
   * after it stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final MySupplyDetailActivity target, Object source) {
    View view;
    // The quoted text only names the target in the error raised when the id is absent; it has no
    // effect on binding.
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
    view = finder.findRequiredView(source, R.id.tv_dealerphone_value, "field 'tvDealerPhone'");
    target.tvDealerPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
    target.tvInspectionagency = (TextView) view;
    // Container for the release remarks row, so the activity can hide or show the whole row rather
    // than just its text.
    view = finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
    target.lyRemark = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = (TextView) view;
    // Wrapper around the check result text, hidden by the activity when the listing has no review
    // remarks.
    view = finder.findRequiredView(source, R.id.checkresult, "field 'checkresult'");
    target.checkresult = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_checkresult, "field 'tvCheckresult'");
    target.tvCheckresult = (TextView) view;
    // ListView that receives the adapter of records only after they have been loaded from the
    // server.
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'ruseltlist'");
    target.ruseltlist = (ListView) view;
    // Grid that shows report images; the activity attaches its adapter right after inject returns.
    view = finder.findRequiredView(source, R.id.gd_report, "field 'gdReport'");
    target.gdReport = (GridView) view;
    view = finder.findRequiredView(source, R.id.ly_report_info, "field 'lyReportInfo'");
    target.lyReportInfo = (LinearLayout) view;
    // Shows the single price when one is set; the tiered rows bound below are used otherwise.
    view = finder.findRequiredView(source, R.id.tv_ykprice, "field 'tv_ykprice'");
    target.tv_ykprice = (TextView) view;
    // Made visible by the activity only for approved listings whose linktype flag is false.
    view = finder.findRequiredView(source, R.id.ly_link, "field 'ly_link'");
    target.ly_link = (LinearLayout) view;
    // Title bar text, which the activity sets right after binding.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // This view is bound to a method through a listener rather than to a field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
    // The debouncing listener ignores a further click until the main thread has handled the
    // current one, which keeps a rapid double tap from calling onReturn twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReturn(p0);
        }
      });
    // listOf keeps argument order, so index 0 is tv_interval1, and index i lines up with
    // priceViewList and layoutList at the same index; the activity relies on this to fill tier i
    // of the price list.
    target.intervalViewList = ButterKnife.Finder.listOf(
      (TextView) finder.findRequiredView(source, R.id.tv_interval1, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval2, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval3, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval4, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval5, "intervalViewList")
    );
    target.priceViewList = ButterKnife.Finder.listOf(
      (TextView) finder.findRequiredView(source, R.id.tv_price1, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price2, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price3, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price4, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price5, "priceViewList")
    );
    // Rows wrapping each interval and price pair, made visible one by one for each tier the
    // listing has.
    target.layoutList = ButterKnife.Finder.listOf(
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt1, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt2, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt3, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt4, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt5, "layoutList")
    );
  }

  /**
   * Drops every view reference inject assigned, list fields included, so the activity no longer
   * holds its views; the click listener stays attached to its view.
   */
  public static void reset(MySupplyDetailActivity target) {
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
    target.checkresult = null;
    target.tvCheckresult = null;
    target.ruseltlist = null;
    target.gdReport = null;
    target.lyReportInfo = null;
    target.tv_ykprice = null;
    target.ly_link = null;
    target.tvTitle = null;
    target.intervalViewList = null;
    target.priceViewList = null;
    target.layoutList = null;
  }
}
