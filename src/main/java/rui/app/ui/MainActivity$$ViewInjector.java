/*
 * Binds MainActivity's views through a ButterKnife Finder. inject looks up each view by id, casts
 * it into the matching image or text field of the target, and hooks five row containers to the
 * target's onClick through debouncing listeners. reset later clears the ten view fields. inject
 * needs the layout to be inflated first, because every lookup is required.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class MainActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it and call its onClick.
     */
    public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent and uses the description string to name the
        // field in its error. ivSale and tvSale take their views from the sell ids.
        view = finder.findRequiredView(source, R.id.iv_home_page, "field 'ivHomePage'");
        target.ivHomePage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_mall, "field 'ivMall'");
        target.ivMall = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_buy, "field 'ivBuy'");
        target.ivBuy = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_sell, "field 'ivSale'");
        target.ivSale = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_user_center, "field 'ivUserCenter'");
        target.ivUserCenter = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_home_page, "field 'tvHomePage'");
        target.tvHomePage = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_mall, "field 'tvMall'");
        target.tvMall = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
        target.tvBuy = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSale'");
        target.tvSale = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_user_center, "field 'tvUserCenter'");
        target.tvUserCenter = (TextView) view;
        // The five row containers share one handler, and onClick tells them apart by the view id.
        // The debouncing listener suppresses a click that follows another in quick succession, so
        // a rapid double tap switches tabs only once.
        view = finder.findRequiredView(source, R.id.rl_home_page, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_mall, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_buy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_sell, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_user_center, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the view fields are cleared. The click listeners stay attached to the views, and
     * loginService is left as it is.
     */
    public static void reset(MainActivity target) {
        target.ivHomePage = null;
        target.ivMall = null;
        target.ivBuy = null;
        target.ivSale = null;
        target.ivUserCenter = null;
        target.tvHomePage = null;
        target.tvMall = null;
        target.tvBuy = null;
        target.tvSale = null;
        target.tvUserCenter = null;
    }
}
