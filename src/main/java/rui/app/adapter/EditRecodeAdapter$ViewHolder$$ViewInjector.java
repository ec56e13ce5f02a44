/*
 * Binds the widgets of an EditRecodeAdapter.ViewHolder. Seven TextViews and the jtlist container
 * go into single fields, and the five-slot ladder rows go into three lists. Each lookup goes
 * through findRequiredView, so every id must exist in the row layout with the matching widget
 * type. reset nulls all eleven fields, lists included.
 */
package rui.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class EditRecodeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final rui.app.adapter.EditRecodeAdapter.ViewHolder target, Object source) {
    View view;
    // The quoted description only feeds the error message raised when a lookup fails.
    view = finder.findRequiredView(source, R.id.recodeid, "field 'recodeid'");
    target.recodeid = (TextView) view;
    view = finder.findRequiredView(source, R.id.supplyamount, "field 'supplyamount'");
    target.supplyamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ykprice, "field 'tv_ykprice'");
    target.tv_ykprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.edittime, "field 'edittime'");
    target.edittime = (TextView) view;
    view = finder.findRequiredView(source, R.id.paymode, "field 'paymode'");
    target.paymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.supplytime, "field 'supplytime'");
    target.supplytime = (TextView) view;
    view = finder.findRequiredView(source, R.id.checkresult, "field 'checkresult'");
    target.checkresult = (TextView) view;
    view = finder.findRequiredView(source, R.id.jtlist, "field 'jtlist'");
    target.jtlist = (LinearLayout) view;
    // The arrays are built in id order 1 to 5, so list index i in getView addresses the views
    // whose ids end in i+1; index 0, for instance, is tv_interval1.
    target.intervalViewList = ButterKnife.Finder.listOf(new TextView[]{
      (TextView) finder.findRequiredView(source, R.id.tv_interval1, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval2, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval3, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval4, "intervalViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_interval5, "intervalViewList")});
    // Uses the same order as the interval list, so a price and its interval share an index.
    target.priceViewList = ButterKnife.Finder.listOf(new TextView[]{
      (TextView) finder.findRequiredView(source, R.id.tv_price1, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price2, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price3, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price4, "priceViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_price5, "priceViewList")});
    // getView hides and shows these layouts per ladder entry, and their order matches the two text
    // lists above.
    target.layoutList = ButterKnife.Finder.listOf(new LinearLayout[]{
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt1, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt2, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt3, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt4, "layoutList"),
      (LinearLayout) finder.findRequiredView(source, R.id.ly_jt5, "layoutList")});
  }

  /**
   * Clearing the lists as well as the single fields releases every row view the holder referenced.
   */
  public static void reset(rui.app.adapter.EditRecodeAdapter.ViewHolder target) {
    target.recodeid = null;
    target.supplyamount = null;
    target.tv_ykprice = null;
    target.edittime = null;
    target.paymode = null;
    target.supplytime = null;
    target.checkresult = null;
    target.jtlist = null;
    target.intervalViewList = null;
    target.priceViewList = null;
    target.layoutList = null;
  }
}
