/*
 * Binds PublishSureActivity's views and click handlers from a layout, and later clears the view
 * fields again. inject looks up each view by resource id through the finder, casts it to the
 * field's type and stores it on the target. For six ids it also installs a click listener that
 * forwards to a method on the target. reset sets to null every field that inject assigned, but it
 * leaves the listeners in place. inject can only run once the views exist in source.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class PublishSureActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with an IllegalStateException when the id is absent, and
     * its description string names the field or method in that error. Removing a view from the
     * layout therefore breaks inject at the first missing id rather than leaving a null field. A
     * view that is found but has a different widget type fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final PublishSureActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_product_id, "field 'tvProductId'");
        target.tvProductId = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType'");
        target.tvCoalType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ncv, "field 'tvNcv'");
        target.tvNcv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_adv, "field 'tvAdv'");
        target.tvAdv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rs, "field 'tvRs'");
        target.tvRs = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_tm, "field 'tvTm'");
        target.tvTm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rv, "field 'tvRv'");
        target.tvRv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ads, "field 'tvAds'");
        target.tvAds = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_im, "field 'tvIm'");
        target.tvIm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ash, "field 'tvAsh'");
        target.tvAsh = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_fc, "field 'tvFc'");
        target.tvFc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_gv, "field 'tvGv'");
        target.tvGv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_yv, "field 'tvYv'");
        target.tvYv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_aft, "field 'tvAft'");
        target.tvAft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_hgi, "field 'tvHgi'");
        target.tvHgi = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ps, "field 'tvPs'");
        target.tvPs = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_paymode, "field 'tvPaymode'");
        target.tvPaymode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_transportmode, "field 'tvTransportmode'");
        target.tvTransportmode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryplace'");
        target.tvDeliveryplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverymode, "field 'tvDeliverymode'");
        target.tvDeliverymode = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliverydate, "field 'tvDeliverydate'");
        target.tvDeliverydate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_quoteenddate, "field 'tvQuoteenddate'");
        target.tvQuoteenddate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_demandamount, "field 'tvDemandamount'");
        target.tvDemandamount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_dealername, "field 'tvDealerName'");
        target.tvDealerName = (TextView) view;
        // The dealer phone view is both stored as a field and wired to playphone, which is why its
        // description names a field and a method.
        view = finder.findRequiredView(source, R.id.tv_dealerphone, "field 'tvDealerPhone' and method 'playphone'");
        target.tvDealerPhone = (TextView) view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.playphone();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_inspectionagency, "field 'tvInspectionagency'");
        target.tvInspectionagency = (TextView) view;
        view = finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
        target.lyRemark = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
        target.tvRemarks = (TextView) view;
        view = finder.findRequiredView(source, R.id.ly_contract, "field 'lyContract'");
        target.lyContract = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ly_operation_update, "field 'lyOperationUpdate'");
        target.lyOperationUpdate = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ly_operation_quote, "field 'lyOperationQuote'");
        target.lyOperationQuote = (LinearLayout) view;
        // The follow button is stored and wired the same way as the phone view.
        view = finder.findRequiredView(source, R.id.btn_focus, "field 'btnFocus' and method 'focus'");
        target.btnFocus = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike the other handlers, focus receives the clicked view itself, cast to
                // TextView; this is the same object just stored in btnFocus.
                target.focus((TextView) view);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_comment, "field 'lyComment'");
        target.lyComment = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
        target.tvComment = (TextView) view;
        // The choose button is bound like the follow button, but its handler takes no argument.
        view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'choosePrice'");
        target.btnChoose = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.choosePrice();
            }
        });
        // The publish, quote and return views are only wired to handlers and never stored, so
        // reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_publish, "method 'publishInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.publishInfo();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_quote, "method 'quote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.quote();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    /**
     * Nulls the same 36 view fields that inject sets, which drops the activity's references to
     * them. The click listeners stay attached to the views.
     */
    public static void reset(PublishSureActivity target) {
        target.tvTitle = null;
        target.tvProductId = null;
        target.tvCoalType = null;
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
        target.tvPs = null;
        target.tvPaymode = null;
        target.tvTransportmode = null;
        target.tvDeliveryplace = null;
        target.tvDeliverymode = null;
        target.tvDeliverydate = null;
        target.tvQuoteenddate = null;
        target.tvDemandamount = null;
        target.tvDealerName = null;
        target.tvDealerPhone = null;
        target.tvInspectionagency = null;
        target.lyRemark = null;
        target.tvRemarks = null;
        target.lyContract = null;
        target.lyOperationUpdate = null;
        target.lyOperationQuote = null;
        target.btnFocus = null;
        target.lyComment = null;
        target.tvComment = null;
        target.btnChoose = null;
    }
}
