/*
 * Binds PersonBuyActivity's view fields to their layout ids and connects its return control to
 * returnClick. inject looks up each id through the finder, casts the view to the field's type and
 * assigns it. reset clears the same fields.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class PersonBuyActivity$$ViewInjector {
  /**
   * target is final so that the click listener below can call back into it. findRequiredView fails
   * when an id is absent from source, so every id listed here must exist in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final PersonBuyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oneMonth, "field 'oneMonth'");
    target.oneMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.thMonth, "field 'thMonth'");
    target.thMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.sixMonth, "field 'sixMonth'");
    target.sixMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = (TextView) view;
    view = finder.findRequiredView(source, R.id.ruseltlist, "field 'ruseltlist'");
    target.ruseltlist = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
    target.showmeg = (TextView) view;
    // iv_return has no field of its own. Only its click is wired, through a listener that filters
    // out rapid repeated clicks.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'returnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.returnClick();
        }
      });
  }

  public static void reset(PersonBuyActivity target) {
    target.oneMonth = null;
    target.thMonth = null;
    target.sixMonth = null;
    target.all = null;
    target.ruseltlist = null;
    target.tvTitle = null;
    target.showmeg = null;
  }
}
