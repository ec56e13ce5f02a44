/*
 * Looks up MyPriceActivity's views by id in source and stores them in the activity's fields. The
 * view for iv_return is not stored; its click handler is routed to returnClick through a
 * DebouncingOnClickListener. reset clears those fields again.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class MyPriceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPriceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ising, "field 'ising'");
    target.ising = (TextView) view;
    view = finder.findRequiredView(source, R.id.iszb, "field 'iszb'");
    target.iszb = (TextView) view;
    view = finder.findRequiredView(source, R.id.nozb, "field 'nozb'");
    target.nozb = (TextView) view;
    // The layout id ruseltlist differs from the field name resultlist. The message string names
    // the field, so an error for a missing view refers to resultlist.
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'resultlist'");
    target.resultlist = (ListView) view;
    view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
    target.showmeg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // Only a listener is attached here; the activity keeps no reference to this view.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'returnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.returnClick();
        }
      });
  }

  /**
   * Only the nine view fields are cleared; the listener on the iv_return view stays attached.
   */
  public static void reset(MyPriceActivity target) {
    target.ising = null;
    target.iszb = null;
    target.nozb = null;
    target.resultlist = null;
    target.showmeg = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tvTitle = null;
  }
}
