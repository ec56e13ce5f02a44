/*
 * Binds the activity's views by resource id and wires the return icon's click to returnClick(),
 * while reset() clears the same field references. inject() has to run after the layout is set,
 * since every lookup goes through findRequiredView.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class MyGroupOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.MyGroupOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordergoig, "field 'ordergoig'");
    target.ordergoig = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderfinish, "field 'orderfinish'");
    target.orderfinish = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewp, "field 'viewp'");
    target.viewp = view;
    view = finder.findRequiredView(source, R.id.viewr, "field 'viewr'");
    target.viewr = view;
    // The resource id and the field name differ here; the quoted string only labels the error
    // raised when the view is missing.
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'resultlist'");
    target.resultlist = (ListView) view;
    view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
    target.showmeg = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // The return icon gets no field. It is looked up only to attach the listener, and
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'returnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.returnClick();
        }
      });
  }

  /**
   * The return icon's click listener is left in place.
   */
  public static void reset(rui.app.ui.MyGroupOrderActivity target) {
    target.ordergoig = null;
    target.orderfinish = null;
    target.viewp = null;
    target.viewr = null;
    target.resultlist = null;
    target.showmeg = null;
    target.tvTitle = null;
  }
}
