/*
 * Binds MyRequireActivity's views through the ButterKnife finder, looking each one up in source.
 * Four views are cast into the activity's fields. The return view and the go view get click
 * listeners that call back() and publish(view). The text passed with each lookup names the member
 * that view serves. reset clears only the four fields and leaves the listeners on their views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class MyRequireActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyRequireActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'resultlist'");
    target.resultlist = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
    target.showmeg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a quick double
    // tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go, "method 'publish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // publish receives the clicked view, so it can disable that view while its request is
        // running.
        target.publish(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the views and their listeners are not touched.
   */
  public static void reset(MyRequireActivity target) {
    target.resultlist = null;
    target.refreshLayout = null;
    target.showmeg = null;
    target.tvTitle = null;
  }
}
