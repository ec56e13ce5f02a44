/*
 * Binds the fourteen view fields of a BuyFragment from a layout source and routes its clicks. For
 * each id, inject asks the Finder for a required view, which fails with the quoted description if
 * the id is missing. It then casts the view to the field's type. A wrong widget type in the layout
 * therefore fails at inject time with a ClassCastException. Clicks on tv_date, rl_amount, rl_price
 * and rl_search all go to one method, lableOnclick, which branches on the view id it receives.
 * tv_publishinfo goes to goToPublish. reset nulls the same fourteen fields but does not remove the
 * click listeners.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class BuyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BuyFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_rootView, "field 'lyRootView'");
    target.lyRootView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'listView'");
    target.listView = (PullableListView) view;
    // tv_date is both stored in a field and given a listener, so the same view object serves both
    // purposes.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'lableOnclick'");
    target.tvDate = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // The clicked view is passed through, so lableOnclick can tell which of the four views
          // was pressed.
          target.lableOnclick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_amount, "field 'ivAmount'");
    target.ivAmount = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = (ImageView) view;
    view = finder.findRequiredView(source, R.id.showInfo, "field 'showInfo'");
    target.showInfo = (LinearLayout) view;
    // The publish label is also both a field and a click source, passing its own view to
    // goToPublish.
    view = finder.findRequiredView(source, R.id.tv_publishinfo, "field 'tvPublishinfo' and method 'goToPublish'");
    target.tvPublishinfo = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.goToPublish(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) view;
    // The three rl_ containers are looked up only to attach listeners and are not kept in fields.
    // Each one forwards to lableOnclick like tv_date.
    view = finder.findRequiredView(source, R.id.rl_amount, "method 'lableOnclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.lableOnclick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_price, "method 'lableOnclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.lableOnclick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_search, "method 'lableOnclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.lableOnclick(view);
        }
      });
  }

  /**
   * Only the fields listed in inject are cleared here. The listeners attached during inject still
   * hold the target.
   */
  public static void reset(BuyFragment target) {
    target.lyRootView = null;
    target.refreshLayout = null;
    target.listView = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvSearch = null;
    target.ivAmount = null;
    target.ivPrice = null;
    target.ivSearch = null;
    target.showInfo = null;
    target.tvPublishinfo = null;
    target.tvTitle = null;
    target.ivReturn = null;
  }
}
