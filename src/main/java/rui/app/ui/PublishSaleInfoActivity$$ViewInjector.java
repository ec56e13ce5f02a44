/*
 * Connects a PublishSaleInfoActivity to the views of its layout. inject looks up every view the
 * screen uses by resource id, stores most of them in fields of the activity, and attaches click
 * and text listeners that call the activity's handler methods. The views fall into several groups:
 * a title bar, three parallel groups of low/high inputs with matching error labels, a set of
 * pickers with their error labels, up to five price rows that are also exposed as ordered lists,
 * and name, phone and remarks inputs. inject must run once the activity's view hierarchy exists
 * and before any handler reads these fields. reset later nulls every field that inject assigned,
 * and the activity's fields are the only state the two methods share.
 */
package rui.app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

/**
 * Holds only two static methods and no fields of its own, so every binding it makes lives in the
 * activity instance passed in.
 */
public class PublishSaleInfoActivity$$ViewInjector
{
    /**
     * Each lookup goes through finder.findRequiredView, which resolves the id against source and
     * throws an exception quoting the description string when the view is absent. A layout missing
     * any of these ids therefore stops injection at that lookup, and every field bound after it
     * stays unset. Each cast requires the id to name a widget of the declared type, otherwise a
     * ClassCastException is thrown. target is final because the anonymous listeners capture it and
     * call its methods on the UI thread long after inject has returned.
     */
    public static void inject(Finder finder, final PublishSaleInfoActivity target, Object source)
    {

        // These are plain field bindings with no listener. The activity reads or changes these
        // views itself.
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.rlRootView = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root, "field 'rlRootView'");
        // The three publishSaleInfo layouts and the three lyMore layouts are bound on their own.
        // Nothing here ties them to the field groups numbered 1 to 3 further down, so any pairing
        // between them is made in the activity.
        target.publishSaleInfo1 = (LinearLayout) finder.findRequiredView(source, R.id.publishsaleinfo1, "field 'publishSaleInfo1'");
        target.publishSaleInfo2 = (LinearLayout) finder.findRequiredView(source, R.id.publishsaleinfo2, "field 'publishSaleInfo2'");
        target.publishSaleInfo3 = (LinearLayout) finder.findRequiredView(source, R.id.publishsaleinfo3, "field 'publishSaleInfo3'");
        target.lyMore1 = (LinearLayout) finder.findRequiredView(source, R.id.ly_more1, "field 'lyMore1'");
        target.lyMore2 = (LinearLayout) finder.findRequiredView(source, R.id.ly_more2, "field 'lyMore2'");
        target.lyMore3 = (LinearLayout) finder.findRequiredView(source, R.id.ly_more3, "field 'lyMore3'");
        // One lookup serves a field and two handlers, which is why the description names all
        // three. The same View reference is reused for the cast and for both listeners, so the
        // view is not looked up again.
        View view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType', method 'coalTypeClick', and method 'coaltypeChange'");
        target.tvCoalType = (TextView) view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click is still being handled, and only then calls doClick. A quick double tap therefore
        // reaches coalTypeClick once, not twice.
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        // The handler takes no arguments and the clicked view p0 is discarded.
                        // This works because coalTypeClick is bound to this one view only.
                        target.coalTypeClick();
                    }
                });
        ((TextView) view).addTextChangedListener(new TextWatcher()
        {
            // Only this callback forwards to the activity. TextView runs it for programmatic
            // setText as well as for user edits, so coaltypeChange also fires whenever the
            // activity writes a value into tvCoalType.
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {

                // The arguments pass through unchanged: the new text, the start of the changed
                // span, the length replaced and the length inserted. For example, setText("de") on
                // a view holding "abc" arrives as text "de", start 0, before 3, count 2.
                target.coaltypeChange(p0, p1, p2, p3);
            }

            // TextWatcher requires this method, but it does nothing here, so no handler runs
            // before the text changes.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {

            }

            // This method is also empty. Any logic that needs the finished Editable has to work
            // from the CharSequence that coaltypeChange receives.
            @Override
            public void afterTextChanged(Editable p0)
            {

            }
        });
        // This is the error label for the coal type view. Like every *Error TextView in this
        // method it is only bound here, and what it shows, and when, is decided by the activity.
        target.tvCoalTypeError = (TextView) finder.findRequiredView(source, R.id.tv_coaltype_error, "field 'tvCoalTypeError'");
        // etOriginplace has no listener, so edits to it reach the activity only when the activity
        // reads the field itself.
        target.etOriginplace = (EditText) finder.findRequiredView(source, R.id.et_originplace, "field 'etOriginplace'");
        target.tvOriginplaceError = (TextView) finder.findRequiredView(source, R.id.tv_originplace_error, "field 'tvOriginplaceError'");
        // This starts the first of three identical groups, suffixed 1, 2 and 3. Each group binds
        // 11 low/high EditText pairs (Ncv, Adv, Rs, Tm, Rv, Ads, Im, Ash, Fc, Gv, Yv), two single
        // inputs (Aft, Hgi), one clickable tvPs view and 13 error labels. That makes 38 views per
        // group.
        target.etNcvLow1 = (EditText) finder.findRequiredView(source, R.id.et_ncv_low1, "field 'etNcvLow1'");
        target.etNcvHigh1 = (EditText) finder.findRequiredView(source, R.id.et_ncv_high1, "field 'etNcvHigh1'");
        target.etAdvLow1 = (EditText) finder.findRequiredView(source, R.id.et_adv_low1, "field 'etAdvLow1'");
        target.etAdvHigh1 = (EditText) finder.findRequiredView(source, R.id.et_adv_high1, "field 'etAdvHigh1'");
        target.etRsLow1 = (EditText) finder.findRequiredView(source, R.id.et_rs_low1, "field 'etRsLow1'");
        target.etRsHigh1 = (EditText) finder.findRequiredView(source, R.id.et_rs_high1, "field 'etRsHigh1'");
        target.etTmLow1 = (EditText) finder.findRequiredView(source, R.id.et_tm_low1, "field 'etTmLow1'");
        target.etTmHigh1 = (EditText) finder.findRequiredView(source, R.id.et_tm_high1, "field 'etTmHigh1'");
        target.etRvLow1 = (EditText) finder.findRequiredView(source, R.id.et_rv_low1, "field 'etRvLow1'");
        target.etRvHigh1 = (EditText) finder.findRequiredView(source, R.id.et_rv_high1, "field 'etRvHigh1'");
        target.etAdsLow1 = (EditText) finder.findRequiredView(source, R.id.et_ads_low1, "field 'etAdsLow1'");
        target.etAdsHigh1 = (EditText) finder.findRequiredView(source, R.id.et_ads_high1, "field 'etAdsHigh1'");
        target.etImLow1 = (EditText) finder.findRequiredView(source, R.id.et_im_low1, "field 'etImLow1'");
        target.etImHigh1 = (EditText) finder.findRequiredView(source, R.id.et_im_high1, "field 'etImHigh1'");
        target.etAshLow1 = (EditText) finder.findRequiredView(source, R.id.et_ash_low1, "field 'etAshLow1'");
        target.etAshHigh1 = (EditText) finder.findRequiredView(source, R.id.et_ash_high1, "field 'etAshHigh1'");
        target.etFcLow1 = (EditText) finder.findRequiredView(source, R.id.et_fc_low1, "field 'etFcLow1'");
        target.etFcHigh1 = (EditText) finder.findRequiredView(source, R.id.et_fc_high1, "field 'etFcHigh1'");
        target.etGvLow1 = (EditText) finder.findRequiredView(source, R.id.et_gv_low1, "field 'etGvLow1'");
        target.etGvHigh1 = (EditText) finder.findRequiredView(source, R.id.et_gv_high1, "field 'etGvHigh1'");
        target.etYvLow1 = (EditText) finder.findRequiredView(source, R.id.et_yv_low1, "field 'etYvLow1'");
        target.etYvHigh1 = (EditText) finder.findRequiredView(source, R.id.et_yv_high1, "field 'etYvHigh1'");
        // Aft and Hgi get one EditText each instead of a low/high pair, yet each still has its own
        // error label among the 13 that follow.
        target.etAft1 = (EditText) finder.findRequiredView(source, R.id.et_aft1, "field 'etAft1'");
        target.etHgi1 = (EditText) finder.findRequiredView(source, R.id.et_hgi1, "field 'etHgi1'");
        // Each group's tvPs view calls its own handler: psnameClick1 here, and psnameClick2 and
        // psnameClick3 later. The activity therefore knows which group was tapped without having
        // to inspect the view.
        view = finder.findRequiredView(source, R.id.tv_ps1, "field 'tvPs1' and method 'psnameClick1'");
        target.tvPs1 = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.psnameClick1();
                    }
                });
        // Group 1 has 13 error labels against 24 inputs, one label per quantity rather than one
        // per EditText. Each low/high pair therefore has a single label between its two inputs.
        target.tvNcvError1 = (TextView) finder.findRequiredView(source, R.id.tv_ncv_error1, "field 'tvNcvError1'");
        target.tvAdvError1 = (TextView) finder.findRequiredView(source, R.id.tv_adv_error1, "field 'tvAdvError1'");
        target.tvRsError1 = (TextView) finder.findRequiredView(source, R.id.tv_rs_error1, "field 'tvRsError1'");
        target.tvTmError1 = (TextView) finder.findRequiredView(source, R.id.tv_tm_error1, "field 'tvTmError1'");
        target.tvRvError1 = (TextView) finder.findRequiredView(source, R.id.tv_rv_error1, "field 'tvRvError1'");
        target.tvAdsError1 = (TextView) finder.findRequiredView(source, R.id.tv_ads_error1, "field 'tvAdsError1'");
        target.tvImError1 = (TextView) finder.findRequiredView(source, R.id.tv_im_error1, "field 'tvImError1'");
        target.tvAshError1 = (TextView) finder.findRequiredView(source, R.id.tv_ash_error1, "field 'tvAshError1'");
        target.tvFcError1 = (TextView) finder.findRequiredView(source, R.id.tv_fc_error1, "field 'tvFcError1'");
        target.tvGvError1 = (TextView) finder.findRequiredView(source, R.id.tv_gv_error1, "field 'tvGvError1'");
        target.tvYvError1 = (TextView) finder.findRequiredView(source, R.id.tv_yv_error1, "field 'tvYvError1'");
        target.tvAftError1 = (TextView) finder.findRequiredView(source, R.id.tv_aft_error1, "field 'tvAftError1'");
        target.tvHgiError1 = (TextView) finder.findRequiredView(source, R.id.tv_hgi_error1, "field 'tvHgiError1'");
        // Group 2 repeats group 1 with suffix 2. Ids and field names change together, so adding or
        // removing a quantity means editing all three groups here and the matching lines in reset.
        target.etNcvLow2 = (EditText) finder.findRequiredView(source, R.id.et_ncv_low2, "field 'etNcvLow2'");
        target.etNcvHigh2 = (EditText) finder.findRequiredView(source, R.id.et_ncv_high2, "field 'etNcvHigh2'");
        target.etAdvLow2 = (EditText) finder.findRequiredView(source, R.id.et_adv_low2, "field 'etAdvLow2'");
        target.etAdvHigh2 = (EditText) finder.findRequiredView(source, R.id.et_adv_high2, "field 'etAdvHigh2'");
        target.etRsLow2 = (EditText) finder.findRequiredView(source, R.id.et_rs_low2, "field 'etRsLow2'");
        target.etRsHigh2 = (EditText) finder.findRequiredView(source, R.id.et_rs_high2, "field 'etRsHigh2'");
        target.etTmLow2 = (EditText) finder.findRequiredView(source, R.id.et_tm_low2, "field 'etTmLow2'");
        target.etTmHigh2 = (EditText) finder.findRequiredView(source, R.id.et_tm_high2, "field 'etTmHigh2'");
        target.etRvLow2 = (EditText) finder.findRequiredView(source, R.id.et_rv_low2, "field 'etRvLow2'");
        target.etRvHigh2 = (EditText) finder.findRequiredView(source, R.id.et_rv_high2, "field 'etRvHigh2'");
        target.etAdsLow2 = (EditText) finder.findRequiredView(source, R.id.et_ads_low2, "field 'etAdsLow2'");
        target.etAdsHigh2 = (EditText) finder.findRequiredView(source, R.id.et_ads_high2, "field 'etAdsHigh2'");
        target.etImLow2 = (EditText) finder.findRequiredView(source, R.id.et_im_low2, "field 'etImLow2'");
        target.etImHigh2 = (EditText) finder.findRequiredView(source, R.id.et_im_high2, "field 'etImHigh2'");
        target.etAshLow2 = (EditText) finder.findRequiredView(source, R.id.et_ash_low2, "field 'etAshLow2'");
        target.etAshHigh2 = (EditText) finder.findRequiredView(source, R.id.et_ash_high2, "field 'etAshHigh2'");
        target.etFcLow2 = (EditText) finder.findRequiredView(source, R.id.et_fc_low2, "field 'etFcLow2'");
        target.etFcHigh2 = (EditText) finder.findRequiredView(source, R.id.et_fc_high2, "field 'etFcHigh2'");
        target.etGvLow2 = (EditText) finder.findRequiredView(source, R.id.et_gv_low2, "field 'etGvLow2'");
        target.etGvHigh2 = (EditText) finder.findRequiredView(source, R.id.et_gv_high2, "field 'etGvHigh2'");
        target.etYvLow2 = (EditText) finder.findRequiredView(source, R.id.et_yv_low2, "field 'etYvLow2'");
        target.etYvHigh2 = (EditText) finder.findRequiredView(source, R.id.et_yv_high2, "field 'etYvHigh2'");
        target.etAft2 = (EditText) finder.findRequiredView(source, R.id.et_aft2, "field 'etAft2'");
        target.etHgi2 = (EditText) finder.findRequiredView(source, R.id.et_hgi2, "field 'etHgi2'");
        // psnameClick2 is bound only to tv_ps2, keeping each handler tied to a single group.
        view = finder.findRequiredView(source, R.id.tv_ps2, "field 'tvPs2' and method 'psnameClick2'");
        target.tvPs2 = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.psnameClick2();
                    }
                });
        // These are group 2's 13 error labels, in the same quantity order as its inputs.
        target.tvNcvError2 = (TextView) finder.findRequiredView(source, R.id.tv_ncv_error2, "field 'tvNcvError2'");
        target.tvAdvError2 = (TextView) finder.findRequiredView(source, R.id.tv_adv_error2, "field 'tvAdvError2'");
        target.tvRsError2 = (TextView) finder.findRequiredView(source, R.id.tv_rs_error2, "field 'tvRsError2'");
        target.tvTmError2 = (TextView) finder.findRequiredView(source, R.id.tv_tm_error2, "field 'tvTmError2'");
        target.tvRvError2 = (TextView) finder.findRequiredView(source, R.id.tv_rv_error2, "field 'tvRvError2'");
        target.tvAdsError2 = (TextView) finder.findRequiredView(source, R.id.tv_ads_error2, "field 'tvAdsError2'");
        target.tvImError2 = (TextView) finder.findRequiredView(source, R.id.tv_im_error2, "field 'tvImError2'");
        target.tvAshError2 = (TextView) finder.findRequiredView(source, R.id.tv_ash_error2, "field 'tvAshError2'");
        target.tvFcError2 = (TextView) finder.findRequiredView(source, R.id.tv_fc_error2, "field 'tvFcError2'");
        target.tvGvError2 = (TextView) finder.findRequiredView(source, R.id.tv_gv_error2, "field 'tvGvError2'");
        target.tvYvError2 = (TextView) finder.findRequiredView(source, R.id.tv_yv_error2, "field 'tvYvError2'");
        target.tvAftError2 = (TextView) finder.findRequiredView(source, R.id.tv_aft_error2, "field 'tvAftError2'");
        target.tvHgiError2 = (TextView) finder.findRequiredView(source, R.id.tv_hgi_error2, "field 'tvHgiError2'");
        // Group 3 has the same shape as groups 1 and 2: 22 paired inputs, then etAft3 and etHgi3.
        target.etNcvLow3 = (EditText) finder.findRequiredView(source, R.id.et_ncv_low3, "field 'etNcvLow3'");
        target.etNcvHigh3 = (EditText) finder.findRequiredView(source, R.id.et_ncv_high3, "field 'etNcvHigh3'");
        target.etAdvLow3 = (EditText) finder.findRequiredView(source, R.id.et_adv_low3, "field 'etAdvLow3'");
        target.etAdvHigh3 = (EditText) finder.findRequiredView(source, R.id.et_adv_high3, "field 'etAdvHigh3'");
        target.etRsLow3 = (EditText) finder.findRequiredView(source, R.id.et_rs_low3, "field 'etRsLow3'");
        target.etRsHigh3 = (EditText) finder.findRequiredView(source, R.id.et_rs_high3, "field 'etRsHigh3'");
        target.etTmLow3 = (EditText) finder.findRequiredView(source, R.id.et_tm_low3, "field 'etTmLow3'");
        target.etTmHigh3 = (EditText) finder.findRequiredView(source, R.id.et_tm_high3, "field 'etTmHigh3'");
        target.etRvLow3 = (EditText) finder.findRequiredView(source, R.id.et_rv_low3, "field 'etRvLow3'");
        target.etRvHigh3 = (EditText) finder.findRequiredView(source, R.id.et_rv_high3, "field 'etRvHigh3'");
        target.etAdsLow3 = (EditText) finder.findRequiredView(source, R.id.et_ads_low3, "field 'etAdsLow3'");
        target.etAdsHigh3 = (EditText) finder.findRequiredView(source, R.id.et_ads_high3, "field 'etAdsHigh3'");
        target.etImLow3 = (EditText) finder.findRequiredView(source, R.id.et_im_low3, "field 'etImLow3'");
        target.etImHigh3 = (EditText) finder.findRequiredView(source, R.id.et_im_high3, "field 'etImHigh3'");
        target.etAshLow3 = (EditText) finder.findRequiredView(source, R.id.et_ash_low3, "field 'etAshLow3'");
        target.etAshHigh3 = (EditText) finder.findRequiredView(source, R.id.et_ash_high3, "field 'etAshHigh3'");
        target.etFcLow3 = (EditText) finder.findRequiredView(source, R.id.et_fc_low3, "field 'etFcLow3'");
        target.etFcHigh3 = (EditText) finder.findRequiredView(source, R.id.et_fc_high3, "field 'etFcHigh3'");
        target.etGvLow3 = (EditText) finder.findRequiredView(source, R.id.et_gv_low3, "field 'etGvLow3'");
        target.etGvHigh3 = (EditText) finder.findRequiredView(source, R.id.et_gv_high3, "field 'etGvHigh3'");
        target.etYvLow3 = (EditText) finder.findRequiredView(source, R.id.et_yv_low3, "field 'etYvLow3'");
        target.etYvHigh3 = (EditText) finder.findRequiredView(source, R.id.et_yv_high3, "field 'etYvHigh3'");
        target.etAft3 = (EditText) finder.findRequiredView(source, R.id.et_aft3, "field 'etAft3'");
        target.etHgi3 = (EditText) finder.findRequiredView(source, R.id.et_hgi3, "field 'etHgi3'");
        // tv_ps3 routes to psnameClick3. A missing tv_ps3 throws here, before any of group 3's
        // error labels are bound.
        view = finder.findRequiredView(source, R.id.tv_ps3, "field 'tvPs3' and method 'psnameClick3'");
        target.tvPs3 = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.psnameClick3();
                    }
                });
        // These are group 3's error labels, the last of the 39 per-quantity labels across the
        // three groups.
        target.tvNcvError3 = (TextView) finder.findRequiredView(source, R.id.tv_ncv_error3, "field 'tvNcvError3'");
        target.tvAdvError3 = (TextView) finder.findRequiredView(source, R.id.tv_adv_error3, "field 'tvAdvError3'");
        target.tvRsError3 = (TextView) finder.findRequiredView(source, R.id.tv_rs_error3, "field 'tvRsError3'");
        target.tvTmError3 = (TextView) finder.findRequiredView(source, R.id.tv_tm_error3, "field 'tvTmError3'");
        target.tvRvError3 = (TextView) finder.findRequiredView(source, R.id.tv_rv_error3, "field 'tvRvError3'");
        target.tvAdsError3 = (TextView) finder.findRequiredView(source, R.id.tv_ads_error3, "field 'tvAdsError3'");
        target.tvImError3 = (TextView) finder.findRequiredView(source, R.id.tv_im_error3, "field 'tvImError3'");
        target.tvAshError3 = (TextView) finder.findRequiredView(source, R.id.tv_ash_error3, "field 'tvAshError3'");
        target.tvFcError3 = (TextView) finder.findRequiredView(source, R.id.tv_fc_error3, "field 'tvFcError3'");
        target.tvGvError3 = (TextView) finder.findRequiredView(source, R.id.tv_gv_error3, "field 'tvGvError3'");
        target.tvYvError3 = (TextView) finder.findRequiredView(source, R.id.tv_yv_error3, "field 'tvYvError3'");
        target.tvAftError3 = (TextView) finder.findRequiredView(source, R.id.tv_aft_error3, "field 'tvAftError3'");
        target.tvHgiError3 = (TextView) finder.findRequiredView(source, R.id.tv_hgi_error3, "field 'tvHgiError3'");
        // The delivery mode view is both a displayed value and a tap target, and its error label
        // is bound right after it. The same shape repeats for the place, date, inspection, payment
        // mode and payment period views below.
        view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tvDeliverymode' and method 'deliverymodeClick'");
        target.tvDeliverymode = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.deliverymodeClick();
                    }
                });
        target.tvDeliverymodeError = (TextView) finder.findRequiredView(source, R.id.tv_deliverymode_error, "field 'tvDeliverymodeError'");
        // The handler name seletePlace is used exactly as the activity declares it. The
        // description string and the call must both match that method, because the binding is by
        // direct call, not by reflection.
        view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryplace' and method 'seletePlace'");
        target.tvDeliveryplace = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.seletePlace();
                    }
                });
        // etOtherharbour is bound between the place picker and its error label but gets no
        // listener. Anything that shows, hides or reads it happens in the activity.
        target.etOtherharbour = (EditText) finder.findRequiredView(source, R.id.et_otherharbour, "field 'etOtherharbour'");
        target.tvDeliveryplaceError = (TextView) finder.findRequiredView(source, R.id.tv_deliveryplace_error, "field 'tvDeliveryplaceError'");
        // Unlike most handlers here, the two date handlers receive the clicked view p0, which is
        // tv_deliverydate_start itself in this case.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'tvDeliverydateStart' and method 'deliverydateStartClick'");
        target.tvDeliverydateStart = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        // p0 is passed uncast as a View, so deliverydateStartClick must accept a
                        // View parameter.
                        target.deliverydateStartClick(p0);
                    }
                });
        target.tvDeliverydateStartError = (TextView) finder.findRequiredView(source, R.id.tv_deliverydate_start_error, "field 'tvDeliverydateStartError'");
        // deliverydateEndClick gets tv_deliverydate_end in the same way. Start and end go to two
        // separate handlers even though both receive their view.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_end, "field 'tvDeliverydateEnd' and method 'deliverydateEndClick'");
        target.tvDeliverydateEnd = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.deliverydateEndClick(p0);
                    }
                });
        target.tvDeliverydateEndError = (TextView) finder.findRequiredView(source, R.id.tv_deliverydate_end_error, "field 'tvDeliverydateEndError'");
        // etApplyamount and its error label have no listener. The activity validates the amount on
        // its own schedule, not on each keystroke.
        target.etApplyamount = (EditText) finder.findRequiredView(source, R.id.et_applyamount, "field 'etApplyamount'");
        target.tvApplyamountError = (TextView) finder.findRequiredView(source, R.id.tv_applyamount_error, "field 'tvApplyamountError'");
        // The inspection agency picker is followed by etOtherorg, an input with no listener, and
        // then by the picker's error label.
        view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency' and method 'inspectionagencyClick'");
        target.tvInspectionagency = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.inspectionagencyClick();
                    }
                });
        target.etOtherorg = (EditText) finder.findRequiredView(source, R.id.et_otherorg, "field 'etOtherorg'");
        target.tvInspectionagencyError = (TextView) finder.findRequiredView(source, R.id.tv_inspectionagency_error, "field 'tvInspectionagencyError'");
        // The payment mode view calls paymodeClick, which takes no arguments.
        view = finder.findRequiredView(source, R.id.tv_paymode, "field 'tvPaymode' and method 'paymodeClick'");
        target.tvPaymode = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.paymodeClick();
                    }
                });
        target.tvPaymodeError = (TextView) finder.findRequiredView(source, R.id.tv_paymode_error, "field 'tvPaymodeError'");
        // lyPayperiod is bound from id ry_lyPayperiod, whose prefix differs from the field name.
        // The cast requires that view to be a RelativeLayout in the layout.
        target.lyPayperiod = (RelativeLayout) finder.findRequiredView(source, R.id.ry_lyPayperiod, "field 'lyPayperiod'");
        // The payment period view sits after its container in inject's order, but both are
        // independent lookups. Their order matters only for which field is left unset if an id is
        // missing.
        view = finder.findRequiredView(source, R.id.tv_payperiod, "field 'tvPayperiod' and method 'payperiodClick'");
        target.tvPayperiod = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.payperiodClick();
                    }
                });
        target.tvPayperiodError = (TextView) finder.findRequiredView(source, R.id.tv_payperiod_error, "field 'tvPayperiodError'");
        // rdAPrice is one of ten views routed to viewOnclick: rd_a_price, rd_jt_price, rd_network,
        // rd_buyer, ly_ykj, tv_a_price, ly_jtj, tv_jt_price, rl_network and rl_buyer. The handler
        // receives the tapped view and must branch on its id. Nothing in inject checks or unchecks
        // any radio button.
        view = finder.findRequiredView(source, R.id.rd_a_price, "field 'rdAPrice' and method 'viewOnclick'");
        target.rdAPrice = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // rdJtPrice shares viewOnclick with rdAPrice. A tap on either arrives with its own view,
        // not with the other button.
        view = finder.findRequiredView(source, R.id.rd_jt_price, "field 'rdJtPrice' and method 'viewOnclick'");
        target.rdJtPrice = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // These containers and inputs get no listeners. All taps in this area reach the activity
        // through viewOnclick, via rd_a_price, rd_jt_price, ly_ykj, tv_a_price, ly_jtj and
        // tv_jt_price.
        target.rlInputPrice = (RelativeLayout) finder.findRequiredView(source, R.id.rl_inputprice, "field 'rlInputPrice'");
        target.etYkj = (EditText) finder.findRequiredView(source, R.id.et_ykj, "field 'etYkj'");
        target.tvYkjError = (TextView) finder.findRequiredView(source, R.id.tv_ykj_error, "field 'tvYkjError'");
        target.lyInputjtPrice = (LinearLayout) finder.findRequiredView(source, R.id.ly_inputjtprice, "field 'lyInputjtPrice'");
        target.tvJtjError = (TextView) finder.findRequiredView(source, R.id.tv_jtj_error, "field 'tvJtjError'");
        // The field numbers are offset from the ids: rlAddPrice3 holds rl_addprice1, rlAddPrice4
        // holds rl_addprice2 and rlAddPrice5 holds rl_addprice3. The same three views are bound
        // again into lyAddPriceList at the end, so rlAddPrice3 and lyAddPriceList.get(0) are the
        // same object.
        target.rlAddPrice3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_addprice1, "field 'rlAddPrice3'");
        target.rlAddPrice4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_addprice2, "field 'rlAddPrice4'");
        target.rlAddPrice5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_addprice3, "field 'rlAddPrice5'");
        // btnAdd and btnDel pass the button itself to their handlers. The cast inside doClick
        // cannot fail, because the same view was already cast to Button when it was stored in the
        // field.
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addPriceLine'");
        target.btnAdd = (Button) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        // addPriceLine receives the clicked Button, so the activity can change
                        // that button's state directly.
                        target.addPriceLine((Button)p0);
                    }
                });
        // delPriceLine mirrors addPriceLine on btn_del and also receives the Button.
        view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'delPriceLine'");
        target.btnDel = (Button) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        // Both price-line handlers are bound to exactly one view each, so the
                        // Button passed is always the matching field's view.
                        target.delPriceLine((Button)p0);
                    }
                });
        // These are five price rows of tvArg, tvNumStart, etNumEnd and etPrice views, numbered 1
        // to 5. tvArg is bound only as a field. The other three kinds also appear in numStartList,
        // numEndList and etPriceList.
        target.tvArg1 = (TextView) finder.findRequiredView(source, R.id.tv_arg1, "field 'tvArg1'");
        target.tvArg2 = (TextView) finder.findRequiredView(source, R.id.tv_arg2, "field 'tvArg2'");
        target.tvArg3 = (TextView) finder.findRequiredView(source, R.id.tv_arg3, "field 'tvArg3'");
        target.tvArg4 = (TextView) finder.findRequiredView(source, R.id.tv_arg4, "field 'tvArg4'");
        target.tvArg5 = (TextView) finder.findRequiredView(source, R.id.tv_arg5, "field 'tvArg5'");
        // Row n's tvNumStart is entry n-1 of numStartList; for example, tvNumStart4 is
        // numStartList.get(3).
        target.tvNumStart1 = (TextView) finder.findRequiredView(source, R.id.tv_num_start1, "field 'tvNumStart1'");
        target.tvNumStart2 = (TextView) finder.findRequiredView(source, R.id.tv_num_start2, "field 'tvNumStart2'");
        target.tvNumStart3 = (TextView) finder.findRequiredView(source, R.id.tv_num_start3, "field 'tvNumStart3'");
        target.tvNumStart4 = (TextView) finder.findRequiredView(source, R.id.tv_num_start4, "field 'tvNumStart4'");
        target.tvNumStart5 = (TextView) finder.findRequiredView(source, R.id.tv_num_start5, "field 'tvNumStart5'");
        // The etNumEnd fields match numEndList by the same offset: etNumEnd1 is index 0 and
        // etNumEnd5 is index 4.
        target.etNumEnd1 = (EditText) finder.findRequiredView(source, R.id.et_num_end1, "field 'etNumEnd1'");
        target.etNumEnd2 = (EditText) finder.findRequiredView(source, R.id.et_num_end2, "field 'etNumEnd2'");
        target.etNumEnd3 = (EditText) finder.findRequiredView(source, R.id.et_num_end3, "field 'etNumEnd3'");
        target.etNumEnd4 = (EditText) finder.findRequiredView(source, R.id.et_num_end4, "field 'etNumEnd4'");
        target.etNumEnd5 = (EditText) finder.findRequiredView(source, R.id.et_num_end5, "field 'etNumEnd5'");
        // etPriceN is etPriceList.get(N-1), so code may reach a row's price either by field or by
        // list index and touch the same EditText.
        target.etPrice1 = (EditText) finder.findRequiredView(source, R.id.et_price1, "field 'etPrice1'");
        target.etPrice2 = (EditText) finder.findRequiredView(source, R.id.et_price2, "field 'etPrice2'");
        target.etPrice3 = (EditText) finder.findRequiredView(source, R.id.et_price3, "field 'etPrice3'");
        target.etPrice4 = (EditText) finder.findRequiredView(source, R.id.et_price4, "field 'etPrice4'");
        target.etPrice5 = (EditText) finder.findRequiredView(source, R.id.et_price5, "field 'etPrice5'");
        // rdNetwork and rdBuyer, and later the rl_network and rl_buyer containers, also feed
        // viewOnclick. That handler must tell these four apart from the price views by id.
        view = finder.findRequiredView(source, R.id.rd_network, "field 'rdNetwork' and method 'viewOnclick'");
        target.rdNetwork = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // rdBuyer's click arrives as the radio button view, whereas a tap on its rl_buyer
        // container arrives as that container.
        view = finder.findRequiredView(source, R.id.rd_buyer, "field 'rdBuyer' and method 'viewOnclick'");
        target.rdBuyer = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // lyLinkinfo is bound on its own. The name and phone inputs and their error labels that
        // follow are separate fields.
        target.lyLinkinfo = (LinearLayout) finder.findRequiredView(source, R.id.ly_linkinfo, "field 'lyLinkinfo'");
        target.etName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.tvNameError = (TextView) finder.findRequiredView(source, R.id.tv_name_error, "field 'tvNameError'");
        target.etPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.tvPhoneError = (TextView) finder.findRequiredView(source, R.id.tv_phone_error, "field 'tvPhoneError'");
        // etRemarks is bound from id tv_remarks. The cast requires that view to be an EditText
        // despite the id's prefix.
        target.etRemarks = (EditText) finder.findRequiredView(source, R.id.tv_remarks, "field 'etRemarks'");
        // gdReport is bound only as a GridView. No adapter or item listener is set here.
        target.gdReport = (GridView) finder.findRequiredView(source, R.id.gd_report, "field 'gdReport'");
        // From here on, views are bound for their listeners only. The activity keeps no field for
        // sure_btn, ly_ykj, tv_a_price, ly_jtj, tv_jt_price, rl_network, rl_buyer, the three
        // toggles or iv_return, so the description names only the method.
        view = finder.findRequiredView(source, R.id.sure_btn, "method 'submit'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        // submit takes no arguments, and the tapped button is not passed to it.
                        target.submit();
                    }
                });
        // ly_ykj, tv_a_price, ly_jtj and tv_jt_price give more entry points into viewOnclick. The
        // handler sees whichever of these views was tapped, not a radio button.
        view = finder.findRequiredView(source, R.id.ly_ykj, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // tv_a_price is looked up only for its listener. Losing this id from the layout throws
        // here even though no field depends on it.
        view = finder.findRequiredView(source, R.id.tv_a_price, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // ly_jtj reaches viewOnclick through its own debouncing listener, separate from
        // rdJtPrice's listener.
        view = finder.findRequiredView(source, R.id.ly_jtj, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // tv_jt_price is the last of the price-area views bound only for viewOnclick.
        view = finder.findRequiredView(source, R.id.tv_jt_price, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // The rl_network and rl_buyer containers forward to viewOnclick with the container as the
        // argument.
        view = finder.findRequiredView(source, R.id.rl_network, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // rl_buyer is the last of the ten views wired to viewOnclick.
        view = finder.findRequiredView(source, R.id.rl_buyer, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.viewOnclick(p0);
                    }
                });
        // Each toggle handler is bound to exactly one view and receives it as a TextView. The cast
        // happens only inside doClick, so a tv_toggle1 that is not a TextView binds without error
        // and fails only on its first click.
        view = finder.findRequiredView(source, R.id.tv_toggle1, "method 'toggle1'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        // The cast to TextView lets toggle1 change the label it was called from
                        // directly.
                        target.toggle1((TextView)p0);
                    }
                });
        // toggle2 follows the same pattern for tv_toggle2, with the same click-time cast.
        view = finder.findRequiredView(source, R.id.tv_toggle2, "method 'toggle2'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.toggle2((TextView)p0);
                    }
                });
        // toggle3 handles tv_toggle3. There are three separate handlers, one per numbered group.
        view = finder.findRequiredView(source, R.id.tv_toggle3, "method 'toggle3'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.toggle3((TextView)p0);
                    }
                });
        // iv_return calls back with no arguments, through the same debouncing as every other click
        // here.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {

                        target.back();
                    }
                });
        // These lists are built from views already bound above. Each id is looked up again, which
        // returns the same view objects. Each list's description names the list, so a missing id
        // here is reported against the list rather than a field.
        target.lyAddPriceList = Finder.listOf((RelativeLayout) finder.findRequiredView(source, R.id.rl_addprice1, "lyAddPriceList"),
                (RelativeLayout) finder.findRequiredView(source, R.id.rl_addprice2, "lyAddPriceList"),
                (RelativeLayout) finder.findRequiredView(source, R.id.rl_addprice3, "lyAddPriceList"));
        // numStartList has five entries, tv_num_start1 to tv_num_start5, in that order. Code that
        // walks the rows by index depends on this order matching the row numbers.
        target.numStartList = Finder.listOf((TextView) finder.findRequiredView(source, R.id.tv_num_start1, "numStartList"),
                (TextView) finder.findRequiredView(source, R.id.tv_num_start2, "numStartList"),
                (TextView) finder.findRequiredView(source, R.id.tv_num_start3, "numStartList"),
                (TextView) finder.findRequiredView(source, R.id.tv_num_start4, "numStartList"),
                (TextView) finder.findRequiredView(source, R.id.tv_num_start5, "numStartList"));
        // numEndList lines up index for index with numStartList, so entry i of both belongs to the
        // same row.
        target.numEndList = Finder.listOf((EditText) finder.findRequiredView(source, R.id.et_num_end1, "numEndList"),
                (EditText) finder.findRequiredView(source, R.id.et_num_end2, "numEndList"),
                (EditText) finder.findRequiredView(source, R.id.et_num_end3, "numEndList"),
                (EditText) finder.findRequiredView(source, R.id.et_num_end4, "numEndList"),
                (EditText) finder.findRequiredView(source, R.id.et_num_end5, "numEndList"));
        // etPriceList completes the row lists. All three have five entries, while lyAddPriceList
        // holds only three containers.
        target.etPriceList = Finder.listOf((EditText) finder.findRequiredView(source, R.id.et_price1, "etPriceList"),
                (EditText) finder.findRequiredView(source, R.id.et_price2, "etPriceList"),
                (EditText) finder.findRequiredView(source, R.id.et_price3, "etPriceList"),
                (EditText) finder.findRequiredView(source, R.id.et_price4, "etPriceList"),
                (EditText) finder.findRequiredView(source, R.id.et_price5, "etPriceList"));

    }

    /**
     * Undoes inject by setting to null every field it assigned, lists included, so the activity no
     * longer refers to the views. The click and text listeners are not removed. They stay on the
     * views and still refer to target.
     */
    public static void reset(PublishSaleInfoActivity target)
    {
        // The order mirrors inject, but each assignment is independent, so the order carries no
        // meaning.
        target.tvTitle = null;
        target.rlRootView = null;
        target.publishSaleInfo1 = null;
        target.publishSaleInfo2 = null;
        target.publishSaleInfo3 = null;
        target.lyMore1 = null;
        target.lyMore2 = null;
        target.lyMore3 = null;
        target.tvCoalType = null;
        target.tvCoalTypeError = null;
        target.etOriginplace = null;
        target.tvOriginplaceError = null;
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
        target.tvDeliverymode = null;
        target.tvDeliverymodeError = null;
        target.tvDeliveryplace = null;
        target.etOtherharbour = null;
        target.tvDeliveryplaceError = null;
        target.tvDeliverydateStart = null;
        target.tvDeliverydateStartError = null;
        target.tvDeliverydateEnd = null;
        target.tvDeliverydateEndError = null;
        target.etApplyamount = null;
        target.tvApplyamountError = null;
        target.tvInspectionagency = null;
        target.etOtherorg = null;
        target.tvInspectionagencyError = null;
        target.tvPaymode = null;
        target.tvPaymodeError = null;
        // lyPayperiod is cleared alongside the payment period fields, although it was bound from
        // its own id.
        target.lyPayperiod = null;
        target.tvPayperiod = null;
        target.tvPayperiodError = null;
        target.rdAPrice = null;
        target.rdJtPrice = null;
        target.rlInputPrice = null;
        target.etYkj = null;
        target.tvYkjError = null;
        target.lyInputjtPrice = null;
        target.tvJtjError = null;
        // The three rlAddPrice fields are cleared here, and the lists that hold the same views are
        // cleared separately.
        target.rlAddPrice3 = null;
        target.rlAddPrice4 = null;
        target.rlAddPrice5 = null;
        target.btnAdd = null;
        target.btnDel = null;
        target.tvArg1 = null;
        target.tvArg2 = null;
        target.tvArg3 = null;
        target.tvArg4 = null;
        target.tvArg5 = null;
        target.tvNumStart1 = null;
        target.tvNumStart2 = null;
        target.tvNumStart3 = null;
        target.tvNumStart4 = null;
        target.tvNumStart5 = null;
        target.etNumEnd1 = null;
        target.etNumEnd2 = null;
        target.etNumEnd3 = null;
        target.etNumEnd4 = null;
        target.etNumEnd5 = null;
        target.etPrice1 = null;
        target.etPrice2 = null;
        target.etPrice3 = null;
        target.etPrice4 = null;
        target.etPrice5 = null;
        target.rdNetwork = null;
        target.rdBuyer = null;
        target.lyLinkinfo = null;
        target.etName = null;
        target.tvNameError = null;
        target.etPhone = null;
        target.tvPhoneError = null;
        target.etRemarks = null;
        target.gdReport = null;
        // The four lists are cleared last. Clearing them drops the references without changing the
        // views themselves.
        target.lyAddPriceList = null;
        target.numStartList = null;
        target.numEndList = null;
        target.etPriceList = null;

    }
}
