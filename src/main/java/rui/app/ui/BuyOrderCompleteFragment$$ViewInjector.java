/*
 * Looks up the three views the completed-order list fragment needs by resource id, casts them and
 * stores them in its fields; reset sets those fields back to null.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

/**
 * Binds the views of {@code BuyOrderCompleteFragment} to its fields.
 */
public class BuyOrderCompleteFragment$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field name if an id is missing from source, so every
   * one of these ids must be in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final BuyOrderCompleteFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.ly_no_resouse, "field 'lyNoResouse'");
    target.lyNoResouse = (LinearLayout) view;
  }

  /**
   * Clears all three fields inject assigns, so none still refers to the old view tree.
   */
  public static void reset(BuyOrderCompleteFragment target) {
    target.refreshLayout = null;
    target.listView = null;
    target.lyNoResouse = null;
  }
}
