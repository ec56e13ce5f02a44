/*
 * Binds QuoteDetailActivity's view fields from the inflated layout and attaches click handlers for
 * the trader phone and the return icon; reset clears those fields again. Every view looked up here
 * is required, so each layout the activity may load must contain all of these IDs with matching
 * widget types.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

/**
 * A class injecting members of {@link rui.app.ui.QuoteDetailActivity}'s views.
 */
public class QuoteDetailActivity$$ViewInjector {
    /**
     * Target fields are written directly, so they must stay non-private; the finder searches
     * source for each ID in turn.
     */
    public static void inject(ButterKnife.Finder finder, final rui.app.ui.QuoteDetailActivity target, Object source) {
        View view;
        // Each lookup throws with the quoted description if the ID is absent, and the cast throws
        // if the view is of another type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_quote_id, "field 'tvQuoteId'");
        target.tvQuoteId = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoaltype'");
        target.tvCoaltype = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_originplace, "field 'tvOriginplace'");
        target.tvOriginplace = (TextView) view;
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
        // The ID and field names differ here: tv_ps binds to tvPsName.
        view = finder.findRequiredView(source, R.id.tv_ps, "field 'tvPsName'");
        target.tvPsName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_custom_company, "field 'tvCustomCompany'");
        target.tvCustomCompany = (TextView) view;
        // The phone text view is both stored and made clickable; taps go through a debouncing
        // listener to call(), which opens the confirm dialog.
        view = finder.findRequiredView(source, R.id.tv_traderphone, "field 'tvTraderphone' and method 'call'");
        target.tvTraderphone = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickParam0) {
                target.call();
            }
        });
        // The ID tv_start_prot is used as it stands and binds to tvStartPort; renaming only the ID
        // or only the layout entry breaks the lookup.
        view = finder.findRequiredView(source, R.id.tv_start_prot, "field 'tvStartPort'");
        target.tvStartPort = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_end_port, "field 'tvEndPort'");
        target.tvEndPort = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_supply_time, "field 'tvSupplyTime'");
        target.tvSupplyTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_supply_amount, "field 'tvSupplyAmount'");
        target.tvSupplyAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_supply_price, "field 'tvSupplyPrice'");
        target.tvSupplyPrice = (TextView) view;
        // The remark row is a LinearLayout, kept so the activity can hide the whole row when there
        // are no remarks.
        view = finder.findRequiredView(source, R.id.ly_remark, "field 'lyRemark'");
        target.lyRemark = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
        target.tvRemarks = (TextView) view;
        // Looked up only for its click listener, so no field is set and reset leaves it alone.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickParam0) {
                target.back();
            }
        });
    }

    /**
     * Clears every stored field but leaves the click listeners attached to the views.
     */
    public static void reset(rui.app.ui.QuoteDetailActivity target) {
        target.tvTitle = null;
        target.tvQuoteId = null;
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
        target.tvCustomCompany = null;
        target.tvTraderphone = null;
        target.tvStartPort = null;
        target.tvEndPort = null;
        target.tvSupplyTime = null;
        target.tvSupplyAmount = null;
        target.tvSupplyPrice = null;
        target.lyRemark = null;
        target.tvRemarks = null;
    }
}
