/*
 * Binds the three views that the fragment's layout must contain to the fragment's fields, and
 * clears them again. inject looks each view up by id and casts it to its field's type. reset nulls
 * the same fields so the views can be released.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class BuyOrderGoingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BuyOrderGoingFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each of
    // these ids must be in the inflated layout.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.ly_no_resouse, "field 'lyNoResouse'");
    target.lyNoResouse = (LinearLayout) view;
  }

  public static void reset(BuyOrderGoingFragment target) {
    target.refreshLayout = null;
    target.listView = null;
    target.lyNoResouse = null;
  }
}
