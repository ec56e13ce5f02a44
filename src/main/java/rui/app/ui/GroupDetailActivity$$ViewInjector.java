/*
 * Binds the views of GroupDetailActivity's layout to its fields and wires the buy button. inject
 * looks up each view by resource id in source through the given Finder, casts it to the field's
 * type and assigns it, then attaches a debounced click listener on groupbtn that calls the
 * activity's groupBuy. reset clears the same fields afterwards so the activity no longer holds the
 * views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;
import rui.app.util.TimeOver;
import rui.app.util.TimeTextView;

/**
 * ButterKnifeProcessor
 */
public class GroupDetailActivity$$ViewInjector {
  /**
   * source is what the finder searches, such as the activity or a root view. findRequiredView
   * fails with the quoted field description when the id is missing, so every view here must exist
   * in the layout; a view of another type fails its cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final GroupDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn'");
    target.backbtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) view;
    view = finder.findRequiredView(source, R.id.place, "field 'place'");
    target.place = (TextView) view;
    view = finder.findRequiredView(source, R.id.showtime, "field 'showtime'");
    target.showtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.groupprice, "field 'groupprice'");
    target.groupprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.marketprice, "field 'marketprice'");
    target.marketprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.supplyamount, "field 'supplyamount'");
    target.supplyamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.selledamount, "field 'selledamount'");
    target.selledamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.surplusamount, "field 'surplusamount'");
    target.surplusamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.minimumamount, "field 'minimumamount'");
    target.minimumamount = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.inspectionagency, "field 'inspectionagency'");
    target.inspectionagency = (TextView) view;
    view = finder.findRequiredView(source, R.id.requestamount, "field 'requestamount'");
    target.requestamount = (EditText) view;
    view = finder.findRequiredView(source, R.id.totalmoney, "field 'totalmoney'");
    target.totalmoney = (EditText) view;
    // Here and in the next three lookups the resource id differs from the field name, so the id
    // used here must match the one in the field's annotation even though the names do not.
    view = finder.findRequiredView(source, R.id.temai_timeTextView, "field 'mTimeText'");
    target.mTimeText = (TimeTextView) view;
    view = finder.findRequiredView(source, R.id.timeTextView, "field 'oTimeText'");
    target.oTimeText = (TimeOver) view;
    view = finder.findRequiredView(source, R.id.temai_yikaishi, "field 'showTime'");
    target.showTime = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.temai_yijieshu, "field 'showendtime'");
    target.showendtime = (LinearLayout) view;
    // The description names both a field and a method because groupbtn is bound as a view and also
    // as the click target for groupBuy.
    view = finder.findRequiredView(source, R.id.groupbtn, "field 'groupbtn' and method 'groupBuy'");
    target.groupbtn = (Button) view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // run groupBuy, and through it a request, several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // target is final so the anonymous listener can still reach the activity when a click
      // arrives later.
      @Override public void doClick(View p0) {
        target.groupBuy();
      }
    });
  }

  /**
   * Nulls each of the 30 fields inject assigns; the click listener set on groupbtn stays attached
   * to the view.
   */
  public static void reset(GroupDetailActivity target) {
    target.backbtn = null;
    target.type = null;
    target.place = null;
    target.showtime = null;
    target.groupprice = null;
    target.marketprice = null;
    target.supplyamount = null;
    target.selledamount = null;
    target.surplusamount = null;
    target.minimumamount = null;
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
    target.inspectionagency = null;
    target.requestamount = null;
    target.totalmoney = null;
    target.mTimeText = null;
    target.oTimeText = null;
    target.showTime = null;
    target.showendtime = null;
    target.groupbtn = null;
  }
}
