/*
 * Binds MyPriceDetailActivity's view fields and its back handler to the views of whatever layout
 * the activity has set. inject looks up each view by resource id through the finder, casts it to
 * the field's type and stores it on the target. It then attaches a debounced click listener to the
 * return icon. reset clears every bound field so the activity holds no views after it is released.
 * Because a single id list is used, every layout the activity may choose must contain all of these
 * ids.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class MyPriceDetailActivity$$ViewInjector
{
    /**
     * findRequiredView throws if the id is absent from the current view tree, and the quoted text
     * names the field or method in that error. A layout lacking any one of these ids therefore
     * fails here, before setValue runs. The field names do not always follow the ids, for example
     * et_originplace is bound to tvOriginplace, so both sides must change together.
     */
    public static void inject(ButterKnife.Finder finder, final MyPriceDetailActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoaltype'");
        target.tvCoaltype = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_originplace, "field 'tvOriginplace'");
        target.tvOriginplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_ncv1, "field 'tvNcv'");
        target.tvNcv = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_adv_low1, "field 'tvAdv'");
        target.tvAdv = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_rs1, "field 'tvRs'");
        target.tvRs = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_tm1, "field 'tvTm'");
        target.tvTm = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_rv_low1, "field 'tvRv'");
        target.tvRv = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_ads1, "field 'tvAds'");
        target.tvAds = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_im1, "field 'tvIm'");
        target.tvIm = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_ash1, "field 'tvAsh'");
        target.tvAsh = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_fc_low1, "field 'tvFc'");
        target.tvFc = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_gv_low1, "field 'tvGv'");
        target.tvGv = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_yv_low1, "field 'tvYv'");
        target.tvYv = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_aft1, "field 'tvAft'");
        target.tvAft = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_hgi1, "field 'tvHgi'");
        target.tvHgi = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ps1, "field 'tvPsName'");
        target.tvPsName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverymode_value, "field 'tvDeliverymode'");
        target.tvDeliverymode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_takedeliverymode_value, "field 'tvTakeDeliverymode'");
        target.tvTakeDeliverymode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'tvDeliverydateStart'");
        target.tvDeliverydateStart = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_amount_value, "field 'tvAmount'");
        target.tvAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price_value, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_remarks_value, "field 'tvRemarks'");
        target.tvRemarks = (TextView) view;
        // The remark row is bound as a LinearLayout so setValue can hide the whole row rather than
        // only its text.
        view = finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
        target.lyRemark = (LinearLayout) view;
        // The return icon is looked up only so it can get a listener; no field keeps it. The
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap calls back only once.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.back();
            }
        });
    }

    /**
     * Nulls the fields in the same order inject set them, but it leaves the click listener on the
     * return icon in place.
     */
    public static void reset(MyPriceDetailActivity target)
    {
        target.tvCoaltype = null;
        target.tvOriginplace = null;
        target.tvNcv = null;
        target.tvAdv = null;
        target.tvRs = null;
        target.tvTm = null;
        target.tvRv = null;
        target.tvAds = null;
        target.tvIm = null;
        target.tvAsh = null;
        target.tvFc = null;
        target.tvGv = null;
        target.tvYv = null;
        target.tvAft = null;
        target.tvHgi = null;
        target.tvPsName = null;
        target.tvDeliverymode = null;
        target.tvTakeDeliverymode = null;
        target.tvDeliverydateStart = null;
        target.tvAmount = null;
        target.tvPrice = null;
        target.tvRemarks = null;
        target.lyRemark = null;
    }
}
