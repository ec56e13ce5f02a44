/*
 * Binds the six view fields of SellFragment to views found in its inflated layout. inject looks up
 * each id in source through the ButterKnife Finder, which fails with the quoted field description
 * if a required view is missing. It then casts the view to the field's type, so a layout view of
 * another type fails at the cast. reset nulls the same six fields so the fragment drops its view
 * references.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class SellFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.SellFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchBtn, "field 'searchBtn'");
    target.searchBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view0 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.showInfo, "field 'showInfo'");
    target.showInfo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_publishinfo, "field 'tv_publishinfo'");
    target.tv_publishinfo = (TextView) view;
    // The layout id refresh_view feeds the field refreshLayout; the names differ, so a rename must
    // change both.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'ruseltlist'");
    target.ruseltlist = (PullableListView) view;
  }

  public static void reset(rui.app.ui.SellFragment target) {
    target.searchBtn = null;
    target.view0 = null;
    target.showInfo = null;
    target.tv_publishinfo = null;
    target.refreshLayout = null;
    target.ruseltlist = null;
  }
}
