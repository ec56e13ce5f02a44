/*
 * Binds the row widgets of a BuyResultAdapter.ViewHolder. inject looks up each id under the given
 * source through the ButterKnife finder, casts the view to TextView and stores it in the matching
 * holder field. reset sets all fifteen fields back to null. The holder's constructor reaches
 * inject through ButterKnife.inject, so every field is filled before getView uses it.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class BuyResultAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.adapter.BuyResultAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted text
    // names the field in that error. The cast after it fails if the id belongs to a widget that is
    // not a TextView.
    view = finder.findRequiredView(source, R.id.tv_productid, "field 'tvProductId'");
    target.tvProductId = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType'");
    target.tvCoalType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ncv1, "field 'tvNcv1'");
    target.tvNcv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ncv_to, "field 'tvNcvTo'");
    target.tvNcvTo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ncv2, "field 'tvNcv2'");
    target.tvNcv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs1, "field 'tvRs1'");
    target.tvRs1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs_to, "field 'tvRsTo'");
    target.tvRsTo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs2, "field 'tvRs2'");
    target.tvRs2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate, "field 'tvDeliveryDate'");
    target.tvDeliveryDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.saller, "field 'tvSallerIcon'");
    target.tvSallerIcon = (TextView) view;
    view = finder.findRequiredView(source, R.id.prefecture, "field 'tvPrefectureIcon'");
    target.tvPrefectureIcon = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_saled_amount, "field 'tvSaledAmount'");
    target.tvSaledAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_jt_start, "field 'tvJtStart'");
    target.tvJtStart = (TextView) view;
  }

  /**
   * Clearing the fields drops the holder's references to the row views, so the holder must be
   * injected again before getView can use it.
   */
  public static void reset(rui.app.adapter.BuyResultAdapter.ViewHolder target) {
    target.tvProductId = null;
    target.tvCoalType = null;
    target.tvNcv1 = null;
    target.tvNcvTo = null;
    target.tvNcv2 = null;
    target.tvRs1 = null;
    target.tvRsTo = null;
    target.tvRs2 = null;
    target.tvPlace = null;
    target.tvPrice = null;
    target.tvDeliveryDate = null;
    target.tvSallerIcon = null;
    target.tvPrefectureIcon = null;
    target.tvSaledAmount = null;
    target.tvJtStart = null;
  }
}
