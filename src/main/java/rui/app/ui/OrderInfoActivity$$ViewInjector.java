/*
 * Looks up each required view by id in the given source, casts it to its widget type and stores it
 * in the matching field of the activity, then hooks the submit and return buttons to the
 * activity's submit and back methods. inject must run before the activity touches any of these
 * fields, and reset clears them again when the views are released.
 */
package rui.app.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class OrderInfoActivity$$ViewInjector {
  /**
   * findRequiredView throws with the given description when an id is missing from the source, so
   * every field assigned here is non-null after a normal return; one view variable is reused for
   * each lookup.
   */
  public static void inject(final ButterKnife.Finder finder, final OrderInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_orderid, "field 'tvOrderId'");
    target.tvOrderId = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_totalmoney, "field 'tvTotalmoney'");
    target.tvTotalmoney = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_paiedmoney, "field 'tvPaidmoney'");
    target.tvPaidmoney = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_othermoney, "field 'tvOthermoney'");
    target.tvOthermoney = (TextView)view;
    view = finder.findRequiredView(source, R.id.gd_credentials, "field 'gdCredentials'");
    target.gdCredentials = (GridView)view;
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a fast double tap on submit starts only one upload.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Only the view fields are nulled; the click listeners set on the submit and return buttons stay
   * attached to those views.
   */
  public static void reset(OrderInfoActivity target) {
    target.rootView = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvOrderId = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvTotalmoney = null;
    target.tvPaidmoney = null;
    target.tvOthermoney = null;
    target.gdCredentials = null;
  }
}
