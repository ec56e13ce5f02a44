/*
 * Looks up the three views the order list fragment needs by resource id, casts them and stores
 * them in its fields; reset sets those fields back to null.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

/**
 * Binds the views of {@code BuyOrderCancelFragment} to its fields.
 */
public class BuyOrderCancelFragment$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field name if an id is missing from source, so all
   * three ids must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final BuyOrderCancelFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.ly_no_resouse, "field 'lyNoResouse'");
    target.lyNoResouse = (LinearLayout) view;
  }

  /**
   * Clears every field inject sets, so none still points at the old view tree.
   */
  public static void reset(BuyOrderCancelFragment target) {
    target.refreshLayout = null;
    target.listView = null;
    target.lyNoResouse = null;
  }
}
