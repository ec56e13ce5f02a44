/*
 * Connects the order-list screen's views to BuyOrderListActivity: four tab labels, the underline
 * under each label, the title text and a return button. Each tab label is stored in its field and
 * given a debouncing click listener that forwards to the shared onClick, which tells the tabs
 * apart by view id. The return button gets no field, only a listener that calls onReturn. reset
 * nulls the nine stored fields but leaves the listeners attached to the views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class BuyOrderListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BuyOrderListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_going, "field 'tabGoing' and method 'onClick'");
    target.tabGoing = (TextView) view;
    // The cast in doClick holds because this listener is set on a view that has just been stored
    // as a TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick((TextView) p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_going, "field 'lineGoing'");
    target.lineGoing = view;
    view = finder.findRequiredView(source, R.id.tab_return, "field 'tabReturn' and method 'onClick'");
    target.tabReturn = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick((TextView) p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_return, "field 'lineReturn'");
    target.lineReturn = view;
    view = finder.findRequiredView(source, R.id.tab_cancel, "field 'tabCancel' and method 'onClick'");
    target.tabCancel = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick((TextView) p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_cancel, "field 'lineCancel'");
    target.lineCancel = view;
    view = finder.findRequiredView(source, R.id.tab_complete, "field 'tabComplete' and method 'onClick'");
    target.tabComplete = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick((TextView) p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_complete, "field 'lineComplete'");
    target.lineComplete = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // The return button is required even though no field keeps it, so inject fails if the layout
    // lacks it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReturn(p0);
      }
    });
  }

  public static void reset(BuyOrderListActivity target) {
    target.tabGoing = null;
    target.lineGoing = null;
    target.tabReturn = null;
    target.lineReturn = null;
    target.tabCancel = null;
    target.lineCancel = null;
    target.tabComplete = null;
    target.lineComplete = null;
    target.tvTitle = null;
  }
}
