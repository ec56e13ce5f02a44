/*
 * Binds PersonBuyDetailActivity's detail fields and back image to their layout ids. inject finds
 * each required view in source, casts it to the field's type and assigns it. reset sets every one
 * of these fields back to null.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class PersonBuyDetailActivity$$ViewInjector {
  /**
   * No click handler is bound here. backbtn gets its listener in the activity's init, so inject
   * must run before that.
   */
  public static void inject(ButterKnife.Finder finder, PersonBuyDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.meizhong, "field 'meizhong'");
    target.meizhong = (TextView) view;
    view = finder.findRequiredView(source, R.id.lowvalue, "field 'lowvalue'");
    target.lowvalue = (TextView) view;
    view = finder.findRequiredView(source, R.id.sdjlf, "field 'sdjlf'");
    target.sdjlf = (TextView) view;
    view = finder.findRequiredView(source, R.id.kgjf, "field 'kgjf'");
    target.kgjf = (TextView) view;
    view = finder.findRequiredView(source, R.id.jhplace, "field 'jhplace'");
    target.jhplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.ghnum, "field 'ghnum'");
    target.ghnum = (TextView) view;
    view = finder.findRequiredView(source, R.id.jhmode, "field 'jhmode'");
    target.jhmode = (TextView) view;
    view = finder.findRequiredView(source, R.id.jhdate, "field 'jhdate'");
    target.jhdate = (TextView) view;
    // backbtn is bound as an ImageView, so a view of another type under this id would fail the
    // cast.
    view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn'");
    target.backbtn = (ImageView) view;
  }

  public static void reset(PersonBuyDetailActivity target) {
    target.meizhong = null;
    target.lowvalue = null;
    target.sdjlf = null;
    target.kgjf = null;
    target.jhplace = null;
    target.ghnum = null;
    target.jhmode = null;
    target.jhdate = null;
    target.backbtn = null;
  }
}
