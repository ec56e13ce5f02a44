/*
 * Fills each view field of EditRequestActivity from its inflated layout, and clears them all
 * again. inject looks up every id through the ButterKnife Finder, casts the view to the field's
 * declared type and stores it straight into the target's fields, which is why those fields cannot
 * be private. The grouped label ids become one list, in the same order as the activity's
 * @InjectViews annotation. reset sets the same 27 fields, the list included, back to null.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

/**
 * Injects the views for {@link EditRequestActivity}.
 */
public class EditRequestActivity$$ViewInjector {

  /**
   * source is the object the views are searched in; for EditRequestActivity that is the activity
   * itself, through ButterKnife.inject(this) in onCreate. findRequiredView never hands back null:
   * an id absent from the layout makes it throw, and the quoted string names the field in that
   * error, so a renamed or removed view in activity_edit_request fails loudly here instead of
   * later in a click handler.
   */
  public static void inject(ButterKnife.Finder finder, final EditRequestActivity target, Object source) {
    View view;
    // Each cast must fit the view type in the layout XML. An EditText would still pass a TextView
    // cast because EditText extends TextView, but any other widget under one of these ids throws
    // ClassCastException.
    view = finder.findRequiredView(source, R.id.sel_type, "field 'selType'");
    target.selType = (TextView) view;
    view = finder.findRequiredView(source, R.id.lowcalorificvalue, "field 'lowcalorificvalue'");
    target.lowcalorificvalue = (EditText) view;
    view = finder.findRequiredView(source, R.id.hashgrind, "field 'hashgrind'");
    target.hashgrind = (EditText) view;
    view = finder.findRequiredView(source, R.id.deliverymode, "field 'deliverymode'");
    target.deliverymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverydistrict, "field 'deliverydistrict'");
    target.deliverydistrict = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliveryprovince, "field 'deliveryprovince'");
    target.deliveryprovince = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverygk, "field 'deliverygk'");
    target.deliverygk = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliveryplace, "field 'deliveryplace'");
    target.deliveryplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverydatestart, "field 'deliverydatestart'");
    target.deliverydatestart = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverydateend, "field 'deliverydateend'");
    target.deliverydateend = (TextView) view;
    view = finder.findRequiredView(source, R.id.ash, "field 'ash'");
    target.ash = (EditText) view;
    view = finder.findRequiredView(source, R.id.totalmoisture, "field 'totalmoisture'");
    target.totalmoisture = (EditText) view;
    view = finder.findRequiredView(source, R.id.innermoisture, "field 'innermoisture'");
    target.innermoisture = (EditText) view;
    view = finder.findRequiredView(source, R.id.ashfusionpoint, "field 'ashfusionpoint'");
    target.ashfusionpoint = (EditText) view;
    view = finder.findRequiredView(source, R.id.demandamount, "field 'demandamount'");
    target.demandamount = (EditText) view;
    view = finder.findRequiredView(source, R.id.inspectionagency, "field 'inspectionagency'");
    target.inspectionagency = (TextView) view;
    view = finder.findRequiredView(source, R.id.otherins, "field 'otherins'");
    target.otherins = (EditText) view;
    view = finder.findRequiredView(source, R.id.airdrybasissulfur, "field 'airdrybasissulfur'");
    target.airdrybasissulfur = (EditText) view;
    view = finder.findRequiredView(source, R.id.receivebasissulfur, "field 'receivebasissulfur'");
    target.receivebasissulfur = (EditText) view;
    view = finder.findRequiredView(source, R.id.airdrybasisvolatile, "field 'airdrybasisvolatile'");
    target.airdrybasisvolatile = (EditText) view;
    view = finder.findRequiredView(source, R.id.receivebasisvolatile, "field 'receivebasisvolatile'");
    target.receivebasisvolatile = (EditText) view;
    view = finder.findRequiredView(source, R.id.enddate, "field 'enddate'");
    target.enddate = (TextView) view;
    view = finder.findRequiredView(source, R.id.reotherins, "field 'reotherins'");
    // These three RelativeLayout rows are the optional sections the activity reveals with
    // setVisibility when "其它" or "场地自提" is picked.
    target.reotherins = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.replace, "field 'replace'");
    target.replace = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.showenddate, "field 'showenddate'");
    target.showenddate = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.publishBtn, "field 'publishBtn'");
    target.publishBtn = (Button) view;
    // All 11 label views are required, and listOf wraps them in this array order, which is the
    // order updateStarToRedColor walks when it prefixes the stars. Each lookup uses "textViewList"
    // as its error description, so a failure names the list rather than the single label.
    target.textViewList = ButterKnife.Finder.listOf(new TextView[]{ (TextView) finder.findRequiredView(source, R.id.tvtype, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvlowhot, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvthtype, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvthplace, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvthdate, "textViewList"), (TextView) finder.findRequiredView(source, R.id.requestnum, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvjyjg, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvsdjlf, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvkjjkff, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvenddate, "textViewList"), (TextView) finder.findRequiredView(source, R.id.tvqsf, "textViewList") });
  }

  /**
   * Clears every field that inject set, the label list included, so the target stops holding
   * references to the views of its layout.
   */
  public static void reset(EditRequestActivity target) {
    target.selType = null;
    target.lowcalorificvalue = null;
    target.hashgrind = null;
    target.deliverymode = null;
    target.deliverydistrict = null;
    target.deliveryprovince = null;
    target.deliverygk = null;
    target.deliveryplace = null;
    target.deliverydatestart = null;
    target.deliverydateend = null;
    target.ash = null;
    target.totalmoisture = null;
    target.innermoisture = null;
    target.ashfusionpoint = null;
    target.demandamount = null;
    target.inspectionagency = null;
    target.otherins = null;
    target.airdrybasissulfur = null;
    target.receivebasissulfur = null;
    target.airdrybasisvolatile = null;
    target.receivebasisvolatile = null;
    target.enddate = null;
    target.reotherins = null;
    target.replace = null;
    target.showenddate = null;
    target.publishBtn = null;
    target.textViewList = null;
  }
}
