/*
 * Binds the activity's 23 view fields to views found by id in source, and clears them again.
 * inject looks up each id through the ButterKnife finder and casts the result to the field's
 * widget type. reset sets every one of those fields back to null. inject needs the inflated layout
 * to be reachable from source, which is why the activity calls ButterKnife.inject only after
 * setContentView.
 */
package rui.app.ui;

import android.view.View;

import butterknife.ButterKnife;

public class MyGroupOrderDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyGroupOrderDetailActivity target, Object source) {
    // One View local is reused for every lookup, and each result is cast into its field straight
    // away.
    View view;
    // findRequiredView raises an error instead of returning null when no view has the id, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, rui.app.R.id.backbtn, "field 'backbtn'");
    // The cast throws ClassCastException if the layout's view with this id is not an ImageView;
    // the same holds for every TextView cast below.
    target.backbtn = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, rui.app.R.id.groupbuyordercode, "field 'groupbuyordercode'");
    target.groupbuyordercode = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.qualificationcode, "field 'qualificationcode'");
    target.qualificationcode = (android.widget.TextView) view;
    // The id is R.id.type but the field is coaltype, and the description text follows the field
    // name, not the id.
    view = finder.findRequiredView(source, rui.app.R.id.type, "field 'coaltype'");
    target.coaltype = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.place, "field 'place'");
    target.place = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.groupprice, "field 'groupprice'");
    target.groupprice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.supplyamount, "field 'supplyamount'");
    target.supplyamount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.selledamount, "field 'selledamount'");
    target.selledamount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.surplusamount, "field 'surplusamount'");
    target.surplusamount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.deliverydate, "field 'deliverydate'");
    target.deliverydate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.lowvalue, "field 'lowvalue'");
    target.lowvalue = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.tm, "field 'tm'");
    target.tm = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.hgi, "field 'hgi'");
    target.hgi = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.im, "field 'im'");
    target.im = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.ads, "field 'ads'");
    target.ads = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.aft, "field 'aft'");
    target.aft = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.rs, "field 'rs'");
    target.rs = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.ash, "field 'ash'");
    target.ash = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.deliverymode, "field 'deliverymode'");
    target.deliverymode = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.adv, "field 'adv'");
    target.adv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.rv, "field 'rv'");
    target.rv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.storageplace, "field 'storageplace'");
    target.storageplace = (android.widget.TextView) view;
    view = finder.findRequiredView(source, rui.app.R.id.inspectionagency, "field 'inspectionagency'");
    target.inspectionagency = (android.widget.TextView) view;
  }

  /**
   * reset nulls exactly the fields that inject assigns, in the same order, so the target keeps no
   * view references afterwards. The views themselves are left untouched.
   */
  public static void reset(MyGroupOrderDetailActivity target) {
    target.backbtn = null;
    target.groupbuyordercode = null;
    target.qualificationcode = null;
    target.coaltype = null;
    target.place = null;
    target.groupprice = null;
    target.supplyamount = null;
    target.selledamount = null;
    target.surplusamount = null;
    target.deliverydate = null;
    target.lowvalue = null;
    target.tm = null;
    target.hgi = null;
    target.im = null;
    target.ads = null;
    target.aft = null;
    target.rs = null;
    target.ash = null;
    target.deliverymode = null;
    target.adv = null;
    target.rv = null;
    target.storageplace = null;
    target.inspectionagency = null;
  }
}
