/*
 * Binds the activity's view fields to its layout and clears them again. inject looks up each id in
 * source through the finder, casts the view to the field's widget type and stores it. It also
 * builds two lists of label TextViews, which the activity uses to add red required-field stars.
 * reset sets every field that inject wrote back to null. inject needs an inflated layout, so the
 * activity calls ButterKnife.inject only after setContentView.
 */
package rui.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class EntrustActivity$$ViewInjector {
  /**
   * The finder decides how an id is looked up in source, which is the activity itself here.
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout, so injection stops at the first absent id and the later fields stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final EntrustActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pricetype, "field 'pricetype'");
    // Each cast must match the widget class declared in the layout; a mismatch throws
    // ClassCastException at that assignment.
    target.pricetype = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.sel_type, "field 'selType'");
    target.selType = (TextView) view;
    view = finder.findRequiredView(source, R.id.lowcalorificvalue, "field 'lowcalorificvalue'");
    target.lowcalorificvalue = (EditText) view;
    view = finder.findRequiredView(source, R.id.receivebasissulfur, "field 'receivebasissulfur'");
    target.receivebasissulfur = (EditText) view;
    view = finder.findRequiredView(source, R.id.airdrybasisvolatile, "field 'airdrybasisvolatile'");
    target.airdrybasisvolatile = (EditText) view;
    view = finder.findRequiredView(source, R.id.deliverydistrict, "field 'deliverydistrict'");
    target.deliverydistrict = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliveryprovince, "field 'deliveryprovince'");
    target.deliveryprovince = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverygk, "field 'deliverygk'");
    target.deliverygk = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliveryplace, "field 'deliveryplace'");
    target.deliveryplace = (EditText) view;
    view = finder.findRequiredView(source, R.id.supplyquantity, "field 'supplyquantity'");
    target.supplyquantity = (EditText) view;
    view = finder.findRequiredView(source, R.id.deliverymode, "field 'deliverymode'");
    target.deliverymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.deliverydatestart, "field 'deliverydatestart'");
    target.deliverydatestart = (TextView) view;
    view = finder.findRequiredView(source, R.id.deenddate, "field 'deenddate'");
    // deenddate is bound as a RelativeLayout, separate from the deliverydateend TextView that
    // holds the end-date text.
    target.deenddate = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.deliverydateend, "field 'deliverydateend'");
    target.deliverydateend = (TextView) view;
    view = finder.findRequiredView(source, R.id.linkperson, "field 'linkperson'");
    target.linkperson = (EditText) view;
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = (EditText) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code'");
    target.btn_get_code = (Button) view;
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn'");
    target.sure_btn = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tv_deliveryplace'");
    // These four tv_ labels are looked up again for textViewList1 below. Both places refer to the
    // same view objects, so text that the activity sets through these fields is the text the star
    // marking later reads.
    target.tv_deliveryplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_demandamount, "field 'tv_demandamount'");
    target.tv_demandamount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tv_deliverymode'");
    target.tv_deliverymode = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate, "field 'tv_deliverydate'");
    target.tv_deliverydate = (TextView) view;
    view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn'");
    target.backbtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_find, "field 'tv_find'");
    target.tv_find = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sall, "field 'tv_sall'");
    target.tv_sall = (TextView) view;
    view = finder.findRequiredView(source, R.id.rd_isshowcompany_yes, "field 'rd_isshowcompany_yes'");
    target.rd_isshowcompany_yes = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rd_isshowcompany_no, "field 'rd_isshowcompany_no'");
    target.rd_isshowcompany_no = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.ly_scode, "field 'ly_scode'");
    // The activity shows or hides ly_scode depending on whether a verification code is needed.
    target.ly_scode = (LinearLayout) view;
    // Eight fixed required-field labels, kept in the order listed; listOf wraps the array into the
    // List that the activity loops over once in onCreate.
    target.textViewList = ButterKnife.Finder.listOf(new TextView[] {
      (TextView) finder.findRequiredView(source, R.id.tv_type, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_lowcalorificvalue, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_receivebasissulfur, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_airdrybasisvolatile, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_linkperson, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_company, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_phone, "textViewList"),
      (TextView) finder.findRequiredView(source, R.id.tv_scode, "textViewList")});
    // Looks up the four delivery labels again, so the list holds the same views as
    // tv_deliveryplace, tv_demandamount, tv_deliverymode and tv_deliverydate.
    target.textViewList1 = ButterKnife.Finder.listOf(new TextView[] {
      (TextView) finder.findRequiredView(source, R.id.tv_deliveryplace, "textViewList1"),
      (TextView) finder.findRequiredView(source, R.id.tv_demandamount, "textViewList1"),
      (TextView) finder.findRequiredView(source, R.id.tv_deliverymode, "textViewList1"),
      (TextView) finder.findRequiredView(source, R.id.tv_deliverydate, "textViewList1")});
  }

  /**
   * Clears all 30 single-view fields and both lists, so the activity no longer holds these views.
   * The views themselves are not changed.
   */
  public static void reset(EntrustActivity target) {
    target.pricetype = null;
    target.selType = null;
    target.lowcalorificvalue = null;
    target.receivebasissulfur = null;
    target.airdrybasisvolatile = null;
    target.deliverydistrict = null;
    target.deliveryprovince = null;
    target.deliverygk = null;
    target.deliveryplace = null;
    target.supplyquantity = null;
    target.deliverymode = null;
    target.deliverydatestart = null;
    target.deenddate = null;
    target.deliverydateend = null;
    target.linkperson = null;
    target.company = null;
    target.phone = null;
    target.code = null;
    target.btn_get_code = null;
    target.sure_btn = null;
    target.tv_deliveryplace = null;
    target.tv_demandamount = null;
    target.tv_deliverymode = null;
    target.tv_deliverydate = null;
    target.backbtn = null;
    target.tv_find = null;
    target.tv_sall = null;
    target.rd_isshowcompany_yes = null;
    target.rd_isshowcompany_no = null;
    target.ly_scode = null;
    target.textViewList = null;
    target.textViewList1 = null;
  }
}
