/*
 * Binds the nine views of one SaleOrderListAdapter row to the matching fields of its ViewHolder,
 * and clears them again. inject looks up each id in source through the finder and casts the view
 * to the field's type. reset sets every one of those fields back to null. The ids and field names
 * here must stay in step with the @InjectView annotations on SaleOrderListAdapter.ViewHolder.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.MyTextView;

public class SaleOrderListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required: if an id is missing from source, ButterKnife fails with the quoted
   * field name in its message instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, final SaleOrderListAdapter.ViewHolder target, Object source) {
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
    // tvGo and tvCancel are cast to MyTextView, so the layout must declare these ids as MyTextView
    // or the cast throws ClassCastException.
    target.tvGo = (MyTextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tvCancel'");
    target.tvCancel = (MyTextView) view;
    view = finder.findRequiredView(source, R.id.ly_operation, "field 'lyOperation'");
    target.lyOperation = (LinearLayout) view;
  }

  public static void reset(SaleOrderListAdapter.ViewHolder target) {
    target.tvId = null;
    target.tvSaller = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvCountPrice = null;
    target.tvState = null;
    target.tvGo = null;
    target.tvCancel = null;
    target.lyOperation = null;
  }
}
