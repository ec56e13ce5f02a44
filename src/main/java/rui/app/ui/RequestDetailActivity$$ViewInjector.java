/*
 * Binds the views of RequestDetailActivity and wires its two click handlers. inject looks up each
 * view by id in source through the ButterKnife Finder, casts it to the field's type and stores it
 * on target. It also attaches debounced click listeners that call target.playphone and
 * target.back. The activity calls inject only after setContentView, so every id can be found.
 * reset sets the same 30 fields back to null but leaves the listeners on the views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class RequestDetailActivity$$ViewInjector {
  /**
   * Each findRequiredView call passes a description naming the field or method the view serves,
   * and the Finder uses it to report an id it cannot find. A view whose class does not match the
   * field's type fails at the cast with a ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final RequestDetailActivity target, Object source) {
    // A single scratch variable is reused for every lookup; only the cast assignment to a target
    // field keeps each view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_id, "field 'tvProductId'");
    target.tvProductId = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType'");
    target.tvCoalType = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.tv_ps, "field 'tvPs'");
    target.tvPs = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_paymode, "field 'tvPaymode'");
    target.tvPaymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_transportmode, "field 'tvTransportmode'");
    target.tvTransportmode = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryplace'");
    target.tvDeliveryplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tvDeliverymode'");
    target.tvDeliverymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate, "field 'tvDeliverydate'");
    target.tvDeliverydate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quoteenddate, "field 'tvQuoteenddate'");
    target.tvQuoteenddate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_demandamount, "field 'tvDemandamount'");
    target.tvDemandamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dealername_value, "field 'tvDealerNameValue'");
    target.tvDealerNameValue = (TextView) view;
    // One lookup serves both the tvDealerPhone field and the playphone handler, so the same view
    // is stored and also given a listener.
    view = finder.findRequiredView(source, R.id.tv_dealerphone_value, "field 'tvDealerPhone' and method 'playphone'");
    target.tvDealerPhone = (TextView) view;
    // DebouncingOnClickListener swallows a click that arrives while an earlier one is still being
    // handled, so a quick double tap triggers only one phone prompt.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // target is declared final in the signature so this anonymous listener can capture it
          // and call back into the activity.
          target.playphone();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
    target.tvInspectionagency = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
    target.lyRemark = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_remarks_value, "field 'tvRemarksValue'");
    target.tvRemarksValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.ly_comment, "field 'lyComment'");
    target.lyComment = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = (TextView) view;
    // The return icon has no field on the activity; it is looked up only to attach the back
    // handler.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulling the fields drops the activity's references to the views. Any later use of a field
   * before the next inject would throw a NullPointerException.
   */
  public static void reset(RequestDetailActivity target) {
    target.tvProductId = null;
    target.tvCoalType = null;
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
    target.tvPs = null;
    target.tvPaymode = null;
    target.tvTransportmode = null;
    target.tvDeliveryplace = null;
    target.tvDeliverymode = null;
    target.tvDeliverydate = null;
    target.tvQuoteenddate = null;
    target.tvDemandamount = null;
    target.tvDealerNameValue = null;
    target.tvDealerPhone = null;
    target.tvInspectionagency = null;
    target.lyRemark = null;
    target.tvRemarksValue = null;
    target.lyComment = null;
    target.tvComment = null;
  }
}
