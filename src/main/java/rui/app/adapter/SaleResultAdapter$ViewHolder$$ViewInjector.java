/*
 * Binds the eight TextViews of one SaleResultAdapter row to the matching ViewHolder fields and
 * clears them again. inject looks up each id in source as a required view and casts it to
 * TextView; reset nulls every field. The ids must match the @InjectView annotations on
 * SaleResultAdapter.ViewHolder.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class SaleResultAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing id makes ButterKnife fail with the quoted field name rather than leave that field
   * null.
   */
  public static void inject(ButterKnife.Finder finder, final SaleResultAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_id, "field 'tvProductId'");
    target.tvProductId = (TextView) view;
    view = finder.findRequiredView(source, R.id.tradestatus, "field 'tradestatus'");
    target.tradestatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ncv, "field 'tvNcv'");
    target.tvNcv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs, "field 'tvRs'");
    target.tvRs = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate'");
    target.tvEnddate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tradestatus, "field 'tvTradestatus'");
    target.tvTradestatus = (TextView) view;
  }

  /**
   * Clears the same eight fields that inject sets, so the holder no longer holds on to the row
   * views.
   */
  public static void reset(SaleResultAdapter.ViewHolder target) {
    target.tvProductId = null;
    target.tradestatus = null;
    target.tvType = null;
    target.tvNcv = null;
    target.tvRs = null;
    target.tvPlace = null;
    target.tvEnddate = null;
    target.tvTradestatus = null;
  }
}
