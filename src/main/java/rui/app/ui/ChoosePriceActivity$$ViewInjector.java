/*
 * Binds the quote list, the empty-data layout and the title of ChoosePriceActivity from its
 * content view. It routes taps on the return icon to onReturn with the tapped view, debounced
 * against repeated taps. Each lookup uses findRequiredView with a description for its error
 * message. reset nulls the three bound fields but leaves the click listener on the icon.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class ChoosePriceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.ChoosePriceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_result, "field 'lvResult'");
    target.lvResult = (ListView) view;
    view = finder.findRequiredView(source, R.id.ly_empty_data, "field 'lyEmtypDate'");
    target.lyEmtypDate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReturn(p0);
        }
      });
  }

  public static void reset(rui.app.ui.ChoosePriceActivity target) {
    target.lvResult = null;
    target.lyEmtypDate = null;
    target.tvTitle = null;
  }
}
