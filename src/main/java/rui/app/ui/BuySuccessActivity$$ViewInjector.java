/*
 * Binds the title TextView of BuySuccessActivity and wires two click handlers: the return icon
 * calls back and the return-to-orders button calls backOrderList. Both handlers go through
 * DebouncingOnClickListener, which drops rapid repeated taps. reset clears only tvTitle, because
 * the two buttons are not kept in fields.
 */
package rui.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class BuySuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.BuySuccessActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_return_buyorder, "method 'backOrderList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backOrderList();
        }
      });
  }

  public static void reset(rui.app.ui.BuySuccessActivity target) {
    target.tvTitle = null;
  }
}
