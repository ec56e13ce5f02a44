/*
 * Binds MallFragment's view fields and click handlers from an inflated view tree, and clears the
 * fields again. inject looks up each id with findRequiredView, casts the view to the field's
 * widget type and assigns it. It gives tv_date and four ids that have no field a
 * DebouncingOnClickListener that forwards to viewOnclick. reset nulls the ten view fields only.
 */
package rui.app.ui;

import android.view.View;

import butterknife.ButterKnife;

public class MallFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.MallFragment target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field in that error. The cast that follows throws ClassCastException if the layout
    // uses a different widget class for this id.
    view = finder.findRequiredView(source, rui.app.R.id.view0, "field 'view0'");
    target.view0 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, rui.app.R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (rui.app.view.PullToRefreshLayout) view;
    view = finder.findRequiredView(source, rui.app.R.id.ruseltlist, "field 'ruseltlist'");
    target.ruseltlist = (rui.app.view.PullableListView) view;
    view = finder.findRequiredView(source, rui.app.R.id.showInfo, "field 'showInfo'");
    target.showInfo = (android.widget.LinearLayout) view;
    // tv_date is both a field and a click source, so its view is assigned first and then gets a
    // listener.
    view = finder.findRequiredView(source, rui.app.R.id.tv_date, "field 'tvDate' and method 'viewOnclick'");
    target.tvDate = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // p0 is the clicked view. viewOnclick switches on its id to decide between sorting,
        // opening a screen and the publish check.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.viewOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, rui.app.R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.iv_amount, "field 'ivAmount'");
    target.ivAmount = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, rui.app.R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, rui.app.R.id.tv_search, "field 'searchBtn'");
    target.searchBtn = (android.widget.TextView) view;
    // These ids have no field. They only forward clicks to viewOnclick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, rui.app.R.id.tv_publishinfo, "method 'viewOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.viewOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, rui.app.R.id.tv_personsall, "method 'viewOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.viewOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, rui.app.R.id.rl_amount, "method 'viewOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.viewOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, rui.app.R.id.rl_price, "method 'viewOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.viewOnclick(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared. The listeners installed by inject stay on the views, and
   * each of them still holds a reference to target.
   */
  public static void reset(rui.app.ui.MallFragment target) {
    target.view0 = null;
    target.refreshLayout = null;
    target.ruseltlist = null;
    target.showInfo = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.ivAmount = null;
    target.ivPrice = null;
    target.searchBtn = null;
  }
}
