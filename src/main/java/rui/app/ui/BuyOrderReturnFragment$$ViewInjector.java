/*
 * Binds the three views the fragment needs from its inflated layout. inject looks up each id with
 * findRequiredView, passing a field description for its error message, and casts the result to the
 * field's widget type. reset nulls the same three fields so the fragment no longer holds those
 * views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class BuyOrderReturnFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.BuyOrderReturnFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.ly_no_resouse, "field 'lyNoResouse'");
    target.lyNoResouse = (LinearLayout) view;
  }

  public static void reset(rui.app.ui.BuyOrderReturnFragment target) {
    target.refreshLayout = null;
    target.listView = null;
    target.lyNoResouse = null;
  }
}
