/*
 * Binds the three views the cancelled-orders fragment needs from its inflated layout, and sets
 * them back to null in reset. ButterKnife.inject reaches inject, where findRequiredView fails with
 * an error naming the field if any of the three ids is missing from the source view.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class SaleOrderCancelFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final rui.app.ui.SaleOrderCancelFragment target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
		target.refreshLayout = (PullToRefreshLayout) view;
		view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
		target.listView = (PullableListView) view;
		view = finder.findRequiredView(source, R.id.ly_no_resouse, "field 'lyNoResouse'");
		target.lyNoResouse = (LinearLayout) view;
	}

	public static void reset(rui.app.ui.SaleOrderCancelFragment target) {
		target.refreshLayout = null;
		target.listView = null;
		target.lyNoResouse = null;
	}
}
