/*
 * Binds the activity's four view fields to views found in source by id, and sends clicks on the
 * return icon to onReturn. Each description string names the field or method whose view is
 * required, so a missing id is reported against it. reset clears those fields.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class GroupBuyQualificationsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.GroupBuyQualificationsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.publishBtn, "field 'publishBtn'");
    target.publishBtn = (Button) view;
    // The return icon is looked up only to attach its listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onReturn(p0);
        }
      });
  }
  /**
   * Only the fields are cleared, and the listener on the return icon stays attached.
   */
  public static void reset(rui.app.ui.GroupBuyQualificationsActivity target) {
    target.refreshLayout = null;
    target.listView = null;
    target.tvTitle = null;
    target.publishBtn = null;
  }
}
