/*
 * Binds MyInterestActivity's annotated view fields to the views in its layout and wires the
 * iv_return view to onReturn. inject must run after the activity's layout is set, because it looks
 * up each id in source. reset nulls the same ten fields again.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class MyInterestActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyInterestActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.myProduct, "field 'myProduct'");
    target.myProduct = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.myRequirement, "field 'myRequirement'");
    target.myRequirement = (TextView) view;
    // The layout id ruseltlist feeds the field resultlist; both names must stay as they are for
    // the lookup to match.
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'resultlist'");
    target.resultlist = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
    target.showmeg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.viewp, "field 'viewp'");
    // viewp and viewr are kept as plain View because the activity only toggles their visibility.
    target.viewp = view;
    view = finder.findRequiredView(source, R.id.viewr, "field 'viewr'");
    target.viewr = view;
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
    target.tvMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.addBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
    // The debouncing listener ignores a second click that arrives while the first is still being
    // dispatched, so onReturn runs once per tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReturn(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listener set on iv_return is left on that view.
   */
  public static void reset(MyInterestActivity target) {
    target.myProduct = null;
    target.tvTitle = null;
    target.myRequirement = null;
    target.resultlist = null;
    target.refreshLayout = null;
    target.showmeg = null;
    target.viewp = null;
    target.viewr = null;
    target.tvMsg = null;
    target.addBtn = null;
  }
}
