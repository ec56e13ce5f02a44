/*
 * Binds the views of MyGroupSureActivity's layout to its fields and clears them again. inject
 * looks up each id through the ButterKnife Finder in the given source, casts the found view to the
 * field's declared type and stores it on the target. reset sets the same fields back to null.
 * inject has to run after the layout has been set on the source, because every lookup here is a
 * required one.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class MyGroupSureActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is not present in the source, and the quoted text
   * names the field in that failure message. Because every lookup is required, all 24 views must
   * exist in the layout for injection to succeed.
   */
  public static void inject(ButterKnife.Finder finder, final rui.app.ui.MyGroupSureActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.groupbuyordercode, "field 'groupbuyordercode'");
    target.groupbuyordercode = (TextView) view;
    view = finder.findRequiredView(source, R.id.qualificationcode, "field 'qualificationcode'");
    target.qualificationcode = (TextView) view;
    // The id here is R.id.type but the field is coaltype, so the description passes the field
    // name, not the id, to keep the failure message pointing at the right member.
    view = finder.findRequiredView(source, R.id.type, "field 'coaltype'");
    target.coaltype = (TextView) view;
    view = finder.findRequiredView(source, R.id.place, "field 'place'");
    target.place = (TextView) view;
    view = finder.findRequiredView(source, R.id.groupprice, "field 'groupprice'");
    target.groupprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.supplyamount, "field 'supplyamount'");
    target.supplyamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.selledamount, "field 'selledamount'");
    target.selledamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.surplusamount, "field 'surplusamount'");
    target.surplusamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverydate, "field 'deliverydate'");
    target.deliverydate = (TextView) view;
    view = finder.findRequiredView(source, R.id.lowvalue, "field 'lowvalue'");
    target.lowvalue = (TextView) view;
    view = finder.findRequiredView(source, R.id.tm, "field 'tm'");
    target.tm = (TextView) view;
    view = finder.findRequiredView(source, R.id.hgi, "field 'hgi'");
    target.hgi = (TextView) view;
    view = finder.findRequiredView(source, R.id.im, "field 'im'");
    target.im = (TextView) view;
    view = finder.findRequiredView(source, R.id.ads, "field 'ads'");
    target.ads = (TextView) view;
    view = finder.findRequiredView(source, R.id.aft, "field 'aft'");
    target.aft = (TextView) view;
    view = finder.findRequiredView(source, R.id.rs, "field 'rs'");
    target.rs = (TextView) view;
    view = finder.findRequiredView(source, R.id.ash, "field 'ash'");
    target.ash = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverymode, "field 'deliverymode'");
    target.deliverymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.adv, "field 'adv'");
    target.adv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (TextView) view;
    view = finder.findRequiredView(source, R.id.storageplace, "field 'storageplace'");
    target.storageplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.inspectionagency, "field 'inspectionagency'");
    target.inspectionagency = (TextView) view;
    // Every view above is cast to TextView; this one and the next are cast to ImageView and
    // Button, so a layout that uses a different widget type for these ids would fail at the cast.
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = (ImageView) view;
    view = finder.findRequiredView(source, R.id.groupbtn, "field 'groupbtn'");
    target.groupbtn = (Button) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the target no longer holds
   * references to the views after unbinding.
   */
  public static void reset(rui.app.ui.MyGroupSureActivity target) {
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
    target.cancle = null;
    target.groupbtn = null;
  }
}
