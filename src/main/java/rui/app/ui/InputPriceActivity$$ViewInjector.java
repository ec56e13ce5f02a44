/*
 * Binds the InputPriceActivity layout to its fields with ButterKnife. inject looks up each view by
 * resource ID, casts it to the field's widget type and stores it on the activity. It also attaches
 * click handlers that forward to the activity's own methods, and it gathers the numeric EditTexts
 * into numEndList. reset later nulls every field that inject assigned, so the two calls are meant
 * to be used as a pair around the lifetime of the views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class InputPriceActivity$$ViewInjector {
  /**
   * The source is whatever the finder searches, such as an activity or a view, so the same binding
   * code serves either host. The target is final because the anonymous click listeners below
   * capture it and call back into it long after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.InputPriceActivity target, Object source) {
    // One local is reused for every lookup; each value is stored on the target right after its
    // lookup, before the next lookup replaces it.
    View view;
    // findRequiredView throws when the ID is absent from the source, and the quoted text names the
    // field or method in that error message. A layout missing any of these IDs therefore fails
    // here rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoaltype'");
    target.tvCoaltype = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_originplace, "field 'etOriginplace'");
    target.etOriginplace = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_originplace_error, "field 'tvOriginplaceError'");
    target.tvOriginplaceError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ncv, "field 'etNcv'");
    target.etNcv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_ncv_error, "field 'tvNcvError'");
    target.tvNcvError = (TextView) view;
    // Most quality inputs come as a triple of value EditText, error TextView and a second high1
    // EditText. Aft and hgi have no high1 view.
    view = finder.findRequiredView(source, R.id.et_ncv_high1, "field 'etNcvHigh1'");
    target.etNcvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs, "field 'etRs'");
    target.etRs = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_rs_error, "field 'tvRsError'");
    target.tvRsError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_rs_high1, "field 'etRsHigh1'");
    target.etRsHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm, "field 'etTm'");
    target.etTm = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_tm_error, "field 'tvTmError'");
    target.tvTmError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_tm_high1, "field 'etTmHigh1'");
    target.etTmHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv, "field 'etAdv'");
    target.etAdv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_adv_error, "field 'tvAdvError'");
    target.tvAdvError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_adv_high1, "field 'etAdvHigh1'");
    target.etAdvHigh1 = (EditText) view;
    // The cast means the view with ID ly_more must be a LinearLayout in the layout; any other type
    // fails with a ClassCastException at this point.
    view = finder.findRequiredView(source, R.id.ly_more, "field 'lyMore'");
    target.lyMore = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_ads, "field 'etAds'");
    target.etAds = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_ads_error, "field 'tvAdsError'");
    target.tvAdsError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ads_high1, "field 'etAdsHigh1'");
    target.etAdsHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv, "field 'etRv'");
    target.etRv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_rv_error, "field 'tvRvError'");
    target.tvRvError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_rv_high1, "field 'etRvHigh1'");
    target.etRvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im, "field 'etIm'");
    target.etIm = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_im_error, "field 'tvImError'");
    target.tvImError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_im_high1, "field 'etImHigh1'");
    target.etImHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_aft, "field 'etAft'");
    target.etAft = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_aft_error, "field 'tvAftError'");
    target.tvAftError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ash, "field 'etAsh'");
    target.etAsh = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_ash_error, "field 'tvAshError'");
    target.tvAshError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ash_high1, "field 'etAshHigh1'");
    target.etAshHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_hgi, "field 'etHgi'");
    target.etHgi = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_hgi_error, "field 'tvHgiError'");
    target.tvHgiError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_fc, "field 'etFc'");
    target.etFc = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_fc_error, "field 'tvFcError'");
    target.tvFcError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_fc_high1, "field 'etFcHigh1'");
    target.etFcHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv, "field 'etGv'");
    target.etGv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_gv_error, "field 'tvGvError'");
    target.tvGvError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_gv_high1, "field 'etGvHigh1'");
    target.etGvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv, "field 'etyv'");
    target.etyv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_yv_error, "field 'tvyvError'");
    target.tvyvError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_yv_high1, "field 'etyvHigh1'");
    target.etyvHigh1 = (EditText) view;
    // Here the description names both a field and a method, because the same view is stored and
    // also wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_psname_value, "field 'tvPsnameValue' and method 'getps'");
    target.tvPsnameValue = (TextView) view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap triggers getps once. getps takes no argument, so the clicked view is not
    // passed on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.getps();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_toggle, "field 'tvToggle'");
    target.tvToggle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode_value, "field 'tvDeliverymodeValue'");
    // Although the field name starts with tv, the view is cast to EditText, so the layout must
    // supply an editable field here. The same applies to the take-delivery, amount, price and
    // remarks value fields below.
    target.tvDeliverymodeValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode_error, "field 'tvDeliverymodeError'");
    target.tvDeliverymodeError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_takedeliverymode_value, "field 'tvTakeDeliverymodeValue'");
    target.tvTakeDeliverymodeValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_takedeliverymode_error, "field 'tvTakeDeliverymodeError'");
    target.tvTakeDeliverymodeError = (TextView) view;
    // Unlike getps, both date handlers receive the clicked view p0, so one handler can read or
    // update the view that was tapped.
    view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'tvDeliverydateStart' and method 'deliverydateStartClick'");
    target.tvDeliverydateStart = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.deliverydateStartClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_deliverydate_start_error, "field 'tvDeliverydateStartError'");
    target.tvDeliverydateStartError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate_end, "field 'tvDeliverydateEnd' and method 'deliverydateEndClick'");
    target.tvDeliverydateEnd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.deliverydateEndClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_deliverydate_end_error, "field 'tvDeliverydateEndError'");
    target.tvDeliverydateEndError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount_value, "field 'tvAmountValue'");
    target.tvAmountValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_amount_error, "field 'tvAmountError'");
    target.tvAmountError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price_value, "field 'tvPriceValue'");
    target.tvPriceValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_price_error, "field 'tvPriceError'");
    target.tvPriceError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_remarks_value, "field 'tvRemarkValue'");
    target.tvRemarkValue = (EditText) view;
    // The submit button is looked up only to receive a listener and is not kept in any field.
    // Debouncing matters most here, because repeated taps would otherwise call submitBtn several
    // times.
    view = finder.findRequiredView(source, R.id.sure_btn, "method 'submitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submitBtn();
        }
      });
    // The return icon is likewise wired to back without a stored field.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    // Each lookup below returns a view that has already been assigned to its own field above, so
    // the list holds the same objects in a fixed order. The list has twenty entries and covers
    // ncv, rs, tm, adv, ads, aft, ash, hgi, fc, gv and yv with their high1 partners where they
    // exist. It leaves out rv, im and both of their high1 views, so code that walks numEndList
    // never touches those four inputs.
    target.numEndList = ButterKnife.Finder.listOf(
        (EditText) finder.findRequiredView(source, R.id.et_ncv, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_ncv_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_rs, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_rs_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_tm, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_tm_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_adv, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_adv_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_ads, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_ads_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_aft, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_ash, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_ash_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_hgi, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_fc, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_fc_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_gv, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_gv_high1, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_yv, "numEndList"), 
        (EditText) finder.findRequiredView(source, R.id.et_yv_high1, "numEndList"));
  }

  /**
   * Clears each view reference that inject set, including numEndList, so the activity no longer
   * holds the views. The click listeners stay attached to their views and still hold the target;
   * only the field references are dropped.
   */
  public static void reset(rui.app.ui.InputPriceActivity target) {
    target.tvCoaltype = null;
    target.etOriginplace = null;
    target.tvOriginplaceError = null;
    target.etNcv = null;
    target.tvNcvError = null;
    target.etNcvHigh1 = null;
    target.etRs = null;
    target.tvRsError = null;
    target.etRsHigh1 = null;
    target.etTm = null;
    target.tvTmError = null;
    target.etTmHigh1 = null;
    target.etAdv = null;
    target.tvAdvError = null;
    target.etAdvHigh1 = null;
    target.lyMore = null;
    target.etAds = null;
    target.tvAdsError = null;
    target.etAdsHigh1 = null;
    target.etRv = null;
    target.tvRvError = null;
    target.etRvHigh1 = null;
    target.etIm = null;
    target.tvImError = null;
    target.etImHigh1 = null;
    target.etAft = null;
    target.tvAftError = null;
    target.etAsh = null;
    target.tvAshError = null;
    target.etAshHigh1 = null;
    target.etHgi = null;
    target.tvHgiError = null;
    target.etFc = null;
    target.tvFcError = null;
    target.etFcHigh1 = null;
    target.etGv = null;
    target.tvGvError = null;
    target.etGvHigh1 = null;
    target.etyv = null;
    target.tvyvError = null;
    target.etyvHigh1 = null;
    target.tvPsnameValue = null;
    target.tvToggle = null;
    target.tvDeliverymodeValue = null;
    target.tvDeliverymodeError = null;
    target.tvTakeDeliverymodeValue = null;
    target.tvTakeDeliverymodeError = null;
    target.tvDeliverydateStart = null;
    target.tvDeliverydateStartError = null;
    target.tvDeliverydateEnd = null;
    target.tvDeliverydateEndError = null;
    target.tvAmountValue = null;
    target.tvAmountError = null;
    target.tvPriceValue = null;
    target.tvPriceError = null;
    target.tvRemarkValue = null;
    target.numEndList = null;
  }
}
