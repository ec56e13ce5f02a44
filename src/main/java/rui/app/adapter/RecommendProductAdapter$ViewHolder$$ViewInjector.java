/*
 * Binds the twelve TextView fields of a RecommendProductAdapter.ViewHolder to views looked up by
 * id, and clears them again. inject asks the ButterKnife Finder for each required view in the
 * source and casts it to TextView; reset sets the same twelve fields back to null so the holder
 * stops holding those views. The two methods list the same fields, so a field added to or removed
 * from one has to change in the other as well.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class RecommendProductAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when the id is missing from source, and the
   * quoted field description goes into that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final RecommendProductAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_id, "field 'tvProductId'");
    // The cast throws ClassCastException if the layout puts a view other than a TextView under
    // this id.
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
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sell_amount, "field 'tvSellAmount'");
    target.tvSellAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_port, "field 'tvPort'");
    target.tvPort = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_jt_start, "field 'tvJtStart'");
    target.tvJtStart = (TextView) view;
  }

  /**
   * Undoes inject field by field; a later inject call is needed before the holder can be used to
   * set text again.
   */
  public static void reset(RecommendProductAdapter.ViewHolder target) {
    target.tvProductId = null;
    target.tvCoalType = null;
    target.tvNcv1 = null;
    target.tvNcvTo = null;
    target.tvNcv2 = null;
    target.tvRs1 = null;
    target.tvRsTo = null;
    target.tvRs2 = null;
    target.tvPrice = null;
    target.tvSellAmount = null;
    target.tvPort = null;
    target.tvJtStart = null;
  }
}
