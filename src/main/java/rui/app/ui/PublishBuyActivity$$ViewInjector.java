/*
 * Binds the views of PublishBuyActivity's screen to its fields and attaches its listeners, then
 * clears those fields again. inject looks up each view by resource id through the ButterKnife
 * finder it is given, casts the view to the field's widget type and stores it on the target. Where
 * a view also drives behavior, inject attaches a TextWatcher or a debouncing click listener that
 * calls back into the activity. reset sets every field inject assigned back to null, so inject
 * must run before any code reads these fields, and after reset they read as null until inject runs
 * again.
 */
package rui.app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

/**
 * Holds only static methods and no state of its own. Everything it touches lives on the
 * PublishBuyActivity instance passed in, and source is handed to the finder unchanged on every
 * lookup.
 */
public class PublishBuyActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first failure. findRequiredView throws as soon as
   * an id is missing from the searched hierarchy, so fields bound before that id are already set
   * and later ones are left as they were. target is final because the anonymous listeners below
   * capture it and call its methods later, on user input, long after inject has returned.
   */
  public static void inject(ButterKnife.Finder finder, final PublishBuyActivity target, Object source) {
    // One scratch variable is reused for every lookup. Each cast reads it straight after it is
    // assigned, so no binding picks up the view meant for another.
    View view;
    // The description string is used only in the failure message: a layout without
    // R.id.ly_deliverydate_end makes this lookup throw, and the message names field
    // 'rlDeliverydateEnd'. Whatever its name suggests, this field receives a LinearLayout, so the
    // view with this id must be a LinearLayout or the next line throws ClassCastException.
    view = finder.findRequiredView(source, R.id.ly_deliverydate_end, "field 'rlDeliverydateEnd'");
    target.rlDeliverydateEnd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_otherplace, "field 'lyOtherPlace'");
    target.lyOtherPlace = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_otherorg, "field 'lyOtherOrg'");
    target.lyOtherOrg = (LinearLayout) view;
    // rlRootView is the only RelativeLayout field here. If the element with id rl_root changes
    // type in the layout, this cast and the field's declared type have to change together.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRootView'");
    target.rlRootView = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // tv_coaltype is bound two ways: it is stored in a field, and its text changes are forwarded
    // to coaltypeChange.
    view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoaltype' and method 'coaltypeChange'");
    // The field is stored before the watcher is added. From then on coaltypeChange runs on every
    // change to this view's text, both typing and text set by the activity's own code through
    // setText.
    target.tvCoaltype = (TextView) view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged forwards to the activity. The before and after callbacks are left
      // empty, so the activity gets the new text and its change range, but never the text as it
      // was before the change.
      @Override public void afterTextChanged(Editable editable) {
      }
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      // The arguments pass through unchanged. Typing one character into empty text gives start 0,
      // before 0, count 1. Replacing "abc" with "de" through setText gives s "de", start 0, before
      // 3, count 2.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.coaltypeChange(s, start, before, count);
      }
    });
    // Error labels like this one are bound as plain TextViews with no listener, so nothing here
    // sets or clears what they show.
    view = finder.findRequiredView(source, R.id.tv_coaltype_error, "field 'tvCoaltypeError'");
    target.tvCoaltypeError = (TextView) view;
    // Three parallel blocks follow, with suffixes 1 to 3. Each has a publishBuyInfoN container and
    // a lyMoreN layout, then the same run of EditTexts, one tvPsN picker and the matching error
    // labels. Adding a widget to one block needs a lookup here for each block and a matching null
    // assignment in reset.
    view = finder.findRequiredView(source, R.id.publish_buy_info1, "field 'publishBuyInfo1'");
    target.publishBuyInfo1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.publish_buy_info2, "field 'publishBuyInfo2'");
    target.publishBuyInfo2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.publish_buy_info3, "field 'publishBuyInfo3'");
    target.publishBuyInfo3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_more1, "field 'lyMore1'");
    target.lyMore1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_more2, "field 'lyMore2'");
    target.lyMore2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_more3, "field 'lyMore3'");
    target.lyMore3 = (LinearLayout) view;
    // Most values in a block are low and high EditText pairs, bound one after the other. There are
    // eleven pairs, from ncv to yv, and each pair shares one error label further down.
    view = finder.findRequiredView(source, R.id.et_ncv_low1, "field 'etNcvLow1'");
    target.etNcvLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ncv_high1, "field 'etNcvHigh1'");
    target.etNcvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv_low1, "field 'etAdvLow1'");
    target.etAdvLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv_high1, "field 'etAdvHigh1'");
    target.etAdvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs_low1, "field 'etRsLow1'");
    target.etRsLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs_high1, "field 'etRsHigh1'");
    target.etRsHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm_low1, "field 'etTmLow1'");
    target.etTmLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm_high1, "field 'etTmHigh1'");
    target.etTmHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv_low1, "field 'etRvLow1'");
    target.etRvLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv_high1, "field 'etRvHigh1'");
    target.etRvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ads_low1, "field 'etAdsLow1'");
    target.etAdsLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ads_high1, "field 'etAdsHigh1'");
    target.etAdsHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im_low1, "field 'etImLow1'");
    target.etImLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im_high1, "field 'etImHigh1'");
    target.etImHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ash_low1, "field 'etAshLow1'");
    target.etAshLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ash_high1, "field 'etAshHigh1'");
    target.etAshHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_fc_low1, "field 'etFcLow1'");
    target.etFcLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_fc_high1, "field 'etFcHigh1'");
    target.etFcHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv_low1, "field 'etGvLow1'");
    target.etGvLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv_high1, "field 'etGvHigh1'");
    target.etGvHigh1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv_low1, "field 'etYvLow1'");
    target.etYvLow1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv_high1, "field 'etYvHigh1'");
    target.etYvHigh1 = (EditText) view;
    // etAft1 and etHgi1 are single inputs with no low/high split, and each still gets its own
    // error label.
    view = finder.findRequiredView(source, R.id.et_aft1, "field 'etAft1'");
    target.etAft1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_hgi1, "field 'etHgi1'");
    target.etHgi1 = (EditText) view;
    // tvPs1 is both stored and clickable. The click calls psnameClick1 with no arguments, so the
    // handler gets no reference to the view that was tapped and works from the activity's own
    // fields.
    view = finder.findRequiredView(source, R.id.tv_ps1, "field 'tvPs1' and method 'psnameClick1'");
    target.tvPs1 = (TextView) view;
    // Every click listener in this method is a ButterKnife DebouncingOnClickListener. It filters
    // out a rapid repeat tap, so a double tap normally reaches the handler once. doClick is where
    // the call is forwarded to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.psnameClick1();
      }
    });
    // Block 1's error labels follow the inputs in the same order: one per low/high pair, then one
    // each for aft and hgi, thirteen in all.
    view = finder.findRequiredView(source, R.id.tv_ncv_error1, "field 'tvNcvError1'");
    target.tvNcvError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_adv_error1, "field 'tvAdvError1'");
    target.tvAdvError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs_error1, "field 'tvRsError1'");
    target.tvRsError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tm_error1, "field 'tvTmError1'");
    target.tvTmError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rv_error1, "field 'tvRvError1'");
    target.tvRvError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ads_error1, "field 'tvAdsError1'");
    target.tvAdsError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_im_error1, "field 'tvImError1'");
    target.tvImError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ash_error1, "field 'tvAshError1'");
    target.tvAshError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fc_error1, "field 'tvFcError1'");
    target.tvFcError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_gv_error1, "field 'tvGvError1'");
    target.tvGvError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yv_error1, "field 'tvYvError1'");
    target.tvYvError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_aft_error1, "field 'tvAftError1'");
    target.tvAftError1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hgi_error1, "field 'tvHgiError1'");
    target.tvHgiError1 = (TextView) view;
    // Block 2 repeats block 1's lookups with suffix 2. Only the ids and target fields differ, and
    // the casts are the same.
    view = finder.findRequiredView(source, R.id.et_ncv_low2, "field 'etNcvLow2'");
    target.etNcvLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ncv_high2, "field 'etNcvHigh2'");
    target.etNcvHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv_low2, "field 'etAdvLow2'");
    target.etAdvLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv_high2, "field 'etAdvHigh2'");
    target.etAdvHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs_low2, "field 'etRsLow2'");
    target.etRsLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs_high2, "field 'etRsHigh2'");
    target.etRsHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm_low2, "field 'etTmLow2'");
    target.etTmLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm_high2, "field 'etTmHigh2'");
    target.etTmHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv_low2, "field 'etRvLow2'");
    target.etRvLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv_high2, "field 'etRvHigh2'");
    target.etRvHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ads_low2, "field 'etAdsLow2'");
    target.etAdsLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ads_high2, "field 'etAdsHigh2'");
    target.etAdsHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im_low2, "field 'etImLow2'");
    target.etImLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im_high2, "field 'etImHigh2'");
    target.etImHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ash_low2, "field 'etAshLow2'");
    target.etAshLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ash_high2, "field 'etAshHigh2'");
    target.etAshHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_fc_low2, "field 'etFcLow2'");
    target.etFcLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_fc_high2, "field 'etFcHigh2'");
    target.etFcHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv_low2, "field 'etGvLow2'");
    target.etGvLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv_high2, "field 'etGvHigh2'");
    target.etGvHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv_low2, "field 'etYvLow2'");
    target.etYvLow2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv_high2, "field 'etYvHigh2'");
    target.etYvHigh2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_aft2, "field 'etAft2'");
    target.etAft2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_hgi2, "field 'etHgi2'");
    target.etHgi2 = (EditText) view;
    // Same pattern as tvPs1, but this one calls psnameClick2, so each block's picker reaches its
    // own handler rather than a shared one that would need to tell the blocks apart.
    view = finder.findRequiredView(source, R.id.tv_ps2, "field 'tvPs2' and method 'psnameClick2'");
    target.tvPs2 = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.psnameClick2();
      }
    });
    // Block 2's thirteen error labels, in the same order as block 1's.
    view = finder.findRequiredView(source, R.id.tv_ncv_error2, "field 'tvNcvError2'");
    target.tvNcvError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_adv_error2, "field 'tvAdvError2'");
    target.tvAdvError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs_error2, "field 'tvRsError2'");
    target.tvRsError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tm_error2, "field 'tvTmError2'");
    target.tvTmError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rv_error2, "field 'tvRvError2'");
    target.tvRvError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ads_error2, "field 'tvAdsError2'");
    target.tvAdsError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_im_error2, "field 'tvImError2'");
    target.tvImError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ash_error2, "field 'tvAshError2'");
    target.tvAshError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fc_error2, "field 'tvFcError2'");
    target.tvFcError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_gv_error2, "field 'tvGvError2'");
    target.tvGvError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yv_error2, "field 'tvYvError2'");
    target.tvYvError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_aft_error2, "field 'tvAftError2'");
    target.tvAftError2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hgi_error2, "field 'tvHgiError2'");
    target.tvHgiError2 = (TextView) view;
    // Block 3 repeats the lookups with suffix 3, in the same order as blocks 1 and 2.
    view = finder.findRequiredView(source, R.id.et_ncv_low3, "field 'etNcvLow3'");
    target.etNcvLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ncv_high3, "field 'etNcvHigh3'");
    target.etNcvHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv_low3, "field 'etAdvLow3'");
    target.etAdvLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_adv_high3, "field 'etAdvHigh3'");
    target.etAdvHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs_low3, "field 'etRsLow3'");
    target.etRsLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rs_high3, "field 'etRsHigh3'");
    target.etRsHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm_low3, "field 'etTmLow3'");
    target.etTmLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_tm_high3, "field 'etTmHigh3'");
    target.etTmHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv_low3, "field 'etRvLow3'");
    target.etRvLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_rv_high3, "field 'etRvHigh3'");
    target.etRvHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ads_low3, "field 'etAdsLow3'");
    target.etAdsLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ads_high3, "field 'etAdsHigh3'");
    target.etAdsHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im_low3, "field 'etImLow3'");
    target.etImLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_im_high3, "field 'etImHigh3'");
    target.etImHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ash_low3, "field 'etAshLow3'");
    target.etAshLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_ash_high3, "field 'etAshHigh3'");
    target.etAshHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_fc_low3, "field 'etFcLow3'");
    target.etFcLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_fc_high3, "field 'etFcHigh3'");
    target.etFcHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv_low3, "field 'etGvLow3'");
    target.etGvLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gv_high3, "field 'etGvHigh3'");
    target.etGvHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv_low3, "field 'etYvLow3'");
    target.etYvLow3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yv_high3, "field 'etYvHigh3'");
    target.etYvHigh3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_aft3, "field 'etAft3'");
    target.etAft3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_hgi3, "field 'etHgi3'");
    target.etHgi3 = (EditText) view;
    // tvPs3 calls psnameClick3, completing the one-handler-per-block scheme.
    view = finder.findRequiredView(source, R.id.tv_ps3, "field 'tvPs3' and method 'psnameClick3'");
    target.tvPs3 = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.psnameClick3();
      }
    });
    // Block 3's error labels, the last of the per-block bindings.
    view = finder.findRequiredView(source, R.id.tv_ncv_error3, "field 'tvNcvError3'");
    target.tvNcvError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_adv_error3, "field 'tvAdvError3'");
    target.tvAdvError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rs_error3, "field 'tvRsError3'");
    target.tvRsError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tm_error3, "field 'tvTmError3'");
    target.tvTmError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rv_error3, "field 'tvRvError3'");
    target.tvRvError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ads_error3, "field 'tvAdsError3'");
    target.tvAdsError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_im_error3, "field 'tvImError3'");
    target.tvImError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ash_error3, "field 'tvAshError3'");
    target.tvAshError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fc_error3, "field 'tvFcError3'");
    target.tvFcError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_gv_error3, "field 'tvGvError3'");
    target.tvGvError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yv_error3, "field 'tvYvError3'");
    target.tvYvError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_aft_error3, "field 'tvAftError3'");
    target.tvAftError3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hgi_error3, "field 'tvHgiError3'");
    target.tvHgiError3 = (TextView) view;
    // The order-term views start here. For a field bound together with a method, the TextView is
    // stored first and the click listener set after, so by the time any tap arrives paymodeClick
    // can reach tvPaymode through the field.
    view = finder.findRequiredView(source, R.id.tv_paymode, "field 'tvPaymode' and method 'paymodeClick'");
    target.tvPaymode = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.paymodeClick();
      }
    });
    // Same store-then-listen order as tvPaymode, forwarding to transportmodeClick.
    view = finder.findRequiredView(source, R.id.tv_transportmode, "field 'tvTransportmode' and method 'transportmodeClick'");
    target.tvTransportmode = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.transportmodeClick();
      }
    });
    // tvDeliveryplace is stored but gets no listener of its own. Taps for it are taken by the
    // rl_deliveryplace row bound near the end of this method.
    view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryplace'");
    target.tvDeliveryplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_otherplace, "field 'etOtherplace'");
    target.etOtherplace = (EditText) view;
    // Like tvDeliveryplace, tvQuoteenddate and tvDeliveryMode are stored without listeners. Their
    // rl_ rows below take the clicks.
    view = finder.findRequiredView(source, R.id.tv_quoteenddate, "field 'tvQuoteenddate'");
    target.tvQuoteenddate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tvDeliveryMode'");
    target.tvDeliveryMode = (TextView) view;
    // tvDeliveryDateStart is stored with no listener, and its clicks come through
    // rl_deliverydate_start. The end date below is bound the other way.
    view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'tvDeliveryDateStart'");
    target.tvDeliveryDateStart = (TextView) view;
    // For the end date, the TextView itself is the click target, not a surrounding row, and the
    // tapped view is passed on to the handler.
    view = finder.findRequiredView(source, R.id.tv_deliverydate_end, "field 'tvDeliveryDateEnd' and method 'deliverydateendClick'");
    target.tvDeliveryDateEnd = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        // p0 is the view this listener was set on, here tv_deliverydate_end, passed without a cast
        // as a plain View.
        target.deliverydateendClick(p0);
      }
    });
    // etDemandamount, etOtherorg and etRemark are plain EditTexts with no watcher, so nothing in
    // this method reacts when their text changes.
    view = finder.findRequiredView(source, R.id.et_demandamount, "field 'etDemandamount'");
    target.etDemandamount = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
    target.tvInspectionagency = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_otherorg, "field 'etOtherorg'");
    target.etOtherorg = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = (EditText) view;
    // The error labels for the order terms follow, one for each input above, in roughly the same
    // order as those inputs.
    view = finder.findRequiredView(source, R.id.tv_paymode_error, "field 'tvPaymodeError'");
    target.tvPaymodeError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_transportmode_error, "field 'tvTransportmodeError'");
    target.tvTransportmodeError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliveryplace_error, "field 'tvDeliveryplaceError'");
    target.tvDeliveryplaceError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_otherplace_error, "field 'tvOtherPlaceError'");
    target.tvOtherPlaceError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quoteenddate_error, "field 'tvQuoteenddateError'");
    target.tvQuoteenddateError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverymode_error, "field 'tvDeliverymodeError'");
    target.tvDeliverymodeError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate_start_error, "field 'tvDeliverydateStartError'");
    target.tvDeliverydateStartError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_deliverydate_end_error, "field 'tvDeliverydateEndError'");
    target.tvDeliverydateEndError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_demandamount_error, "field 'tvDemandamountError'");
    target.tvDemandamountError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_inspectionagency_error, "field 'tvInspectionagencyError'");
    target.tvInspectionagencyError = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_otherorg_error, "field 'tvOtherOrgError'");
    target.tvOtherOrgError = (TextView) view;
    // ly_check and checkresult keep their underscore and all-lowercase names. Renaming either
    // means changing the assignment here and its line in reset, since the string only feeds the
    // failure message.
    view = finder.findRequiredView(source, R.id.ly_check, "field 'ly_check'");
    target.ly_check = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.checkresult, "field 'checkresult'");
    target.checkresult = (TextView) view;
    // From here on, ids are bound only for clicks. Nothing is stored on the target, so reset has
    // nothing to clear for them, and their listeners stay on the views for as long as those views
    // exist.
    view = finder.findRequiredView(source, R.id.rl_coaltype, "method 'coaltypeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.coaltypeClick();
      }
    });
    // rl_deliveryplace forwards to deliveryplaceClick with no arguments, like coaltypeClick above.
    view = finder.findRequiredView(source, R.id.rl_deliveryplace, "method 'deliveryplaceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.deliveryplaceClick();
      }
    });
    // quoteenddateClick and deliverydatestartClick receive the row that was tapped, unlike
    // coaltypeClick and deliveryplaceClick, which take no argument.
    view = finder.findRequiredView(source, R.id.rl_quoteenddate, "method 'quoteenddateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.quoteenddateClick(p0);
      }
    });
    // rl_deliverymode takes the taps for tvDeliveryMode, which was bound above without a listener.
    view = finder.findRequiredView(source, R.id.rl_deliverymode, "method 'deliverymodeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.deliverymodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_deliverydate_start, "method 'deliverydatestartClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.deliverydatestartClick(p0);
      }
    });
    // rl_inspectionagency takes the taps for tvInspectionagency, which was also stored without a
    // listener.
    view = finder.findRequiredView(source, R.id.rl_inspectionagency, "method 'inspectionagencyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.inspectionagencyClick();
      }
    });
    // Because of debouncing, a rapid double tap on btn_suresubmit normally reaches confirmClick
    // only once.
    view = finder.findRequiredView(source, R.id.btn_suresubmit, "method 'confirmClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.confirmClick();
      }
    });
    // iv_return calls back() with no arguments, and the view is not stored.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.back();
      }
    });
    // The toggles pass the tapped view, cast to TextView. The cast runs at click time, not during
    // inject, so a tv_toggle1 that is not a TextView passes inject and throws ClassCastException
    // only when it is tapped.
    view = finder.findRequiredView(source, R.id.tv_toggle1, "method 'toggle1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.toggle1((TextView) p0);
      }
    });
    // Same late cast as toggle1, forwarding to toggle2.
    view = finder.findRequiredView(source, R.id.tv_toggle2, "method 'toggle2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.toggle2((TextView) p0);
      }
    });
    // Same late cast as toggle1, forwarding to toggle3. This is the last lookup, so a missing
    // tv_toggle3 fails only after all the bindings above have been made.
    view = finder.findRequiredView(source, R.id.tv_toggle3, "method 'toggle3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.toggle3((TextView) p0);
      }
    });
  }

  /**
   * Clears every field inject stores, in the same order, so the activity stops holding references
   * to these views. It does not remove the TextWatcher or the click listeners; they stay on the
   * views and still hold target. A handler that fires after reset and reads one of these fields
   * gets null.
   */
  public static void reset(PublishBuyActivity target) {
    // Method-only ids such as rl_coaltype or btn_suresubmit have no field, so no line here
    // corresponds to them.
    target.rlDeliverydateEnd = null;
    target.lyOtherPlace = null;
    target.lyOtherOrg = null;
    target.rlRootView = null;
    target.tvTitle = null;
    target.tvCoaltype = null;
    target.tvCoaltypeError = null;
    target.publishBuyInfo1 = null;
    target.publishBuyInfo2 = null;
    target.publishBuyInfo3 = null;
    target.lyMore1 = null;
    target.lyMore2 = null;
    target.lyMore3 = null;
    // Block fields are cleared in the order they were bound: range inputs and the aft and hgi
    // inputs, then tvPsN, then the error labels.
    target.etNcvLow1 = null;
    target.etNcvHigh1 = null;
    target.etAdvLow1 = null;
    target.etAdvHigh1 = null;
    target.etRsLow1 = null;
    target.etRsHigh1 = null;
    target.etTmLow1 = null;
    target.etTmHigh1 = null;
    target.etRvLow1 = null;
    target.etRvHigh1 = null;
    target.etAdsLow1 = null;
    target.etAdsHigh1 = null;
    target.etImLow1 = null;
    target.etImHigh1 = null;
    target.etAshLow1 = null;
    target.etAshHigh1 = null;
    target.etFcLow1 = null;
    target.etFcHigh1 = null;
    target.etGvLow1 = null;
    target.etGvHigh1 = null;
    target.etYvLow1 = null;
    target.etYvHigh1 = null;
    target.etAft1 = null;
    target.etHgi1 = null;
    target.tvPs1 = null;
    target.tvNcvError1 = null;
    target.tvAdvError1 = null;
    target.tvRsError1 = null;
    target.tvTmError1 = null;
    target.tvRvError1 = null;
    target.tvAdsError1 = null;
    target.tvImError1 = null;
    target.tvAshError1 = null;
    target.tvFcError1 = null;
    target.tvGvError1 = null;
    target.tvYvError1 = null;
    target.tvAftError1 = null;
    target.tvHgiError1 = null;
    // Block 2 is cleared with the same pattern as block 1.
    target.etNcvLow2 = null;
    target.etNcvHigh2 = null;
    target.etAdvLow2 = null;
    target.etAdvHigh2 = null;
    target.etRsLow2 = null;
    target.etRsHigh2 = null;
    target.etTmLow2 = null;
    target.etTmHigh2 = null;
    target.etRvLow2 = null;
    target.etRvHigh2 = null;
    target.etAdsLow2 = null;
    target.etAdsHigh2 = null;
    target.etImLow2 = null;
    target.etImHigh2 = null;
    target.etAshLow2 = null;
    target.etAshHigh2 = null;
    target.etFcLow2 = null;
    target.etFcHigh2 = null;
    target.etGvLow2 = null;
    target.etGvHigh2 = null;
    target.etYvLow2 = null;
    target.etYvHigh2 = null;
    target.etAft2 = null;
    target.etHgi2 = null;
    target.tvPs2 = null;
    target.tvNcvError2 = null;
    target.tvAdvError2 = null;
    target.tvRsError2 = null;
    target.tvTmError2 = null;
    target.tvRvError2 = null;
    target.tvAdsError2 = null;
    target.tvImError2 = null;
    target.tvAshError2 = null;
    target.tvFcError2 = null;
    target.tvGvError2 = null;
    target.tvYvError2 = null;
    target.tvAftError2 = null;
    target.tvHgiError2 = null;
    // Block 3 is cleared last of the three blocks.
    target.etNcvLow3 = null;
    target.etNcvHigh3 = null;
    target.etAdvLow3 = null;
    target.etAdvHigh3 = null;
    target.etRsLow3 = null;
    target.etRsHigh3 = null;
    target.etTmLow3 = null;
    target.etTmHigh3 = null;
    target.etRvLow3 = null;
    target.etRvHigh3 = null;
    target.etAdsLow3 = null;
    target.etAdsHigh3 = null;
    target.etImLow3 = null;
    target.etImHigh3 = null;
    target.etAshLow3 = null;
    target.etAshHigh3 = null;
    target.etFcLow3 = null;
    target.etFcHigh3 = null;
    target.etGvLow3 = null;
    target.etGvHigh3 = null;
    target.etYvLow3 = null;
    target.etYvHigh3 = null;
    target.etAft3 = null;
    target.etHgi3 = null;
    target.tvPs3 = null;
    target.tvNcvError3 = null;
    target.tvAdvError3 = null;
    target.tvRsError3 = null;
    target.tvTmError3 = null;
    target.tvRvError3 = null;
    target.tvAdsError3 = null;
    target.tvImError3 = null;
    target.tvAshError3 = null;
    target.tvFcError3 = null;
    target.tvGvError3 = null;
    target.tvYvError3 = null;
    target.tvAftError3 = null;
    target.tvHgiError3 = null;
    // The order-term fields and their error labels follow the three blocks, matching the order in
    // which inject bound them.
    target.tvPaymode = null;
    target.tvTransportmode = null;
    target.tvDeliveryplace = null;
    target.etOtherplace = null;
    target.tvQuoteenddate = null;
    target.tvDeliveryMode = null;
    target.tvDeliveryDateStart = null;
    target.tvDeliveryDateEnd = null;
    target.etDemandamount = null;
    target.tvInspectionagency = null;
    target.etOtherorg = null;
    target.etRemark = null;
    target.tvPaymodeError = null;
    target.tvTransportmodeError = null;
    target.tvDeliveryplaceError = null;
    target.tvOtherPlaceError = null;
    target.tvQuoteenddateError = null;
    target.tvDeliverymodeError = null;
    target.tvDeliverydateStartError = null;
    target.tvDeliverydateEndError = null;
    target.tvDemandamountError = null;
    target.tvInspectionagencyError = null;
    target.tvOtherOrgError = null;
    // ly_check and checkresult are the last fields inject sets and the last ones cleared. Any new
    // field bound in inject needs a line here too, or it keeps its view after reset.
    target.ly_check = null;
    target.checkresult = null;
  }
}
