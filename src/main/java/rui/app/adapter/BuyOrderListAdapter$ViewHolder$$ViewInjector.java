/*
 * Binds the eight row views of the buy-order list item to a ViewHolder by resource id, and clears
 * them again on reset.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.MyTextView;

public class BuyOrderListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView fails with an error naming the quoted field when the id is absent from
   * source, so the item layout must contain all eight ids. The casts also require tv_order_go and
   * tv_order_cancel to be MyTextView instances.
   */
  public static void inject(ButterKnife.Finder finder, final BuyOrderListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvId'");
    target.tvId = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_saller_icon, "field 'tvSaller'");
    target.tvSaller = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_count_price, "field 'tvCountPrice'");
    target.tvCountPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvState'");
    target.tvState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_go, "field 'tvGo'");
    target.tvGo = (MyTextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tvCancel'");
    target.tvCancel = (MyTextView) view;
  }

  /**
   * Drops the view references so the holder no longer keeps the row views alive.
   */
  public static void reset(BuyOrderListAdapter.ViewHolder target) {
    target.tvId = null;
    target.tvSaller = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvCountPrice = null;
    target.tvState = null;
    target.tvGo = null;
    target.tvCancel = null;
  }
}
