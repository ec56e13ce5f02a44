/*
 * Looks up three views in the given source by resource id, casts each one to the type of its field
 * and assigns it to SaleOrderGoingFragment. reset sets the same three fields back to null.
 */
package rui.app.ui;

import android.view.View;

import butterknife.ButterKnife;

import rui.app.R;

public class SaleOrderGoingFragment$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final rui.app.ui.SaleOrderGoingFragment target, Object source) {
        View view;
        // The description string names the field, and ButterKnife uses it when a required view
        // cannot be found.
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
        target.refreshLayout = (rui.app.view.PullToRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
        target.listView = (rui.app.view.PullableListView) view;
        view = finder.findRequiredView(source, R.id.ly_no_resouse, "field 'lyNoResouse'");
        target.lyNoResouse = (android.widget.LinearLayout) view;
    }

    public static void reset(rui.app.ui.SaleOrderGoingFragment target) {
        target.refreshLayout = null;
        target.listView = null;
        target.lyNoResouse = null;
    }
}
