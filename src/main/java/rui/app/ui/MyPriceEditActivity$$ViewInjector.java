/*
 * Connects MyPriceEditActivity's widget fields to views found by resource id and attaches click
 * handlers, then clears those fields again in reset. inject walks the ids in a fixed order, asks
 * the Finder for each required view, casts it to the field's widget type and stores it on the
 * target. Five views also get a DebouncingOnClickListener that calls a target method. inject must
 * run once the layout holding these ids is in place. No field is usable before inject or after
 * reset.
 */
package rui.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class MyPriceEditActivity$$ViewInjector {
  /**
   * source is the object searched for the ids, and finder decides how to search it. target is
   * final because the anonymous listeners below capture it and call back into it on each click.
   */
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.MyPriceEditActivity target, Object source) {
    // One local is reused for every lookup. It only carries a view from the lookup to the cast
    // and, for clickable views, to setOnClickListener.
    View view;
    // findRequiredView fails with an error when the id is absent from source, and the quoted text
    // names the member so that error points at it. There is no optional lookup here, so every id
    // in this method must exist.
    view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoaltype'");
    // Each cast must match the widget class in the layout; a mismatch throws ClassCastException
    // during inject rather than later on use.
    target.tvCoaltype = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_originplace, "field 'etOriginplace'");
    target.etOriginplace = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_originplace_error, "field 'tvOriginplaceError'");
    target.tvOriginplaceError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ncv, "field 'etNcv'");
    target.etNcv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_ncv_error, "field 'tvNcvError'");
    target.tvNcvError = (TextView) view;
    // Most quality entries come in threes: a value EditText, an error TextView and a second
    // EditText with the High1 suffix, for example et_ncv, tv_ncv_error and et_ncv_high1.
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
    // lyMore is the only LinearLayout bound here; it has no error label or High1 partner.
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
    // The aft entry has only a value field and an error label, with no High1 field. The hgi entry
    // further down has the same shape.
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
    // These field names keep a lowercase yv (etyv, tvyvError, etyvHigh1), unlike the capitalised
    // names of the other entries.
    view = finder.findRequiredView(source, R.id.et_yv, "field 'etyv'");
    target.etyv = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_yv_error, "field 'tvyvError'");
    target.tvyvError = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_yv_high1, "field 'etyvHigh1'");
    target.etyvHigh1 = (EditText) view;
    // This view is both stored in a field and made clickable, so the quoted text names the field
    // and the method 'getps'.
    view = finder.findRequiredView(source, R.id.tv_psname_value, "field 'tvPsnameValue' and method 'getps'");
    target.tvPsnameValue = (TextView) view;
    // DebouncingOnClickListener routes each accepted click to doClick and drops repeat clicks that
    // arrive in quick succession, so a double tap does not fire getps twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // getps is called with no argument, whereas the two date handlers below receive the
          // clicked view p0.
          target.getps();
        }
      });
    // With no listener to attach, the lookup and the cast are done in one statement without
    // passing through view.
    target.tvToggle = (TextView) finder.findRequiredView(source, R.id.tv_toggle, "field 'tvToggle'");
    view = finder.findRequiredView(source, R.id.tv_deliverymode_value, "field 'tvDeliverymodeValue'");
    // Despite the tv_ prefix of the id, this field is an EditText, so the layout must hold an
    // EditText at tv_deliverymode_value. The same holds for the take-delivery, amount, price and
    // remarks value fields.
    target.tvDeliverymodeValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode_error, "field 'tvDeliverymodeError'");
    target.tvDeliverymodeError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_takedeliverymode_value, "field 'tvTakeDeliverymodeValue'");
    target.tvTakeDeliverymodeValue = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_takedeliverymode_error, "field 'tvTakeDeliverymodeError'");
    target.tvTakeDeliverymodeError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'tvDeliverydateStart' and method 'deliverydateStartClick'");
    target.tvDeliverydateStart = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is forwarded, and it is the same object as tvDeliverydateStart.
          target.deliverydateStartClick(p0);
        }
      });
    target.tvDeliverydateStartError = (TextView) finder.findRequiredView(source, R.id.tv_deliverydate_start_error, "field 'tvDeliverydateStartError'");
    view = finder.findRequiredView(source, R.id.tv_deliverydate_end, "field 'tvDeliverydateEnd' and method 'deliverydateEndClick'");
    target.tvDeliverydateEnd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.deliverydateEndClick(p0);
        }
      });
    target.tvDeliverydateEndError = (TextView) finder.findRequiredView(source, R.id.tv_deliverydate_end_error, "field 'tvDeliverydateEndError'");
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
    // sure_btn and iv_return are looked up only to attach a click handler. No field keeps them,
    // which is why the quoted text names a method only.
    view = finder.findRequiredView(source, R.id.sure_btn, "method 'submitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // submitBtn takes no argument; debouncing keeps a quick double tap from calling it
          // twice.
          target.submitBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // back is invoked the same way for iv_return, and the clicked view is discarded.
          target.back();
        }
      });
  }

  /**
   * reset drops the target's references to every view field set in inject, in the same order. It
   * does not remove the click listeners, so those views still hold listeners that reference target
   * until the views themselves are released.
   */
  public static void reset(rui.app.ui.MyPriceEditActivity target) {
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
    // Nothing is cleared for sure_btn or iv_return because inject never stored them in fields.
    target.tvRemarkValue = null;
  }
}
