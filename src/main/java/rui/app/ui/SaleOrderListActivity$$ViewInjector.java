/*
 * Binds SaleOrderListActivity's tabs, their underline views, the title and the return controls
 * from the given source, casting each view to the type of its field. All four tab TextViews send
 * clicks to the activity's single onClick, which tells them apart by view id. The iv_return view
 * sends clicks to onReturn. reset clears every field that inject assigns.
 */
package rui.app.ui;

import android.view.View;

import butterknife.ButterKnife;

import rui.app.R;

public class SaleOrderListActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final rui.app.ui.SaleOrderListActivity target, Object source) {
        View view;
        // The underline views are stored as plain View without a cast, because the activity only
        // changes their visibility.
        view = finder.findRequiredView(source, R.id.line_one, "field 'lineOne'");
        target.lineOne = view;
        view = finder.findRequiredView(source, R.id.ly_return, "field 'lyReturn'");
        target.lyReturn = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tab_going, "field 'tabGoing' and method 'onClick'");
        target.tabGoing = (android.widget.TextView) view;
        // DebouncingOnClickListener drops a click that follows another one too quickly; otherwise
        // it calls doClick, which passes the clicked view on to the activity.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.line_going, "field 'lineGoing'");
        target.lineGoing = view;
        // tab_return gets the same onClick handler as the other tabs, even though onClick's switch
        // has no case for it.
        view = finder.findRequiredView(source, R.id.tab_return, "field 'tabReturn' and method 'onClick'");
        target.tabReturn = (android.widget.TextView) view;
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.line_return, "field 'lineReturn'");
        target.lineReturn = view;
        view = finder.findRequiredView(source, R.id.tab_cancel, "field 'tabCancel' and method 'onClick'");
        target.tabCancel = (android.widget.TextView) view;
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.line_cancel, "field 'lineCancel'");
        target.lineCancel = view;
        view = finder.findRequiredView(source, R.id.tab_complete, "field 'tabComplete' and method 'onClick'");
        target.tabComplete = (android.widget.TextView) view;
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.line_complete, "field 'lineComplete'");
        target.lineComplete = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (android.widget.TextView) view;
        // iv_return is bound only as a click source and has no field, so reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onReturn'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onReturn(p0);
                }
            });
    }

    /**
     * Only the eleven view fields are cleared; the click listeners stay attached to their views.
     */
    public static void reset(rui.app.ui.SaleOrderListActivity target) {
        target.lineOne = null;
        target.lyReturn = null;
        target.tabGoing = null;
        target.lineGoing = null;
        target.tabReturn = null;
        target.lineReturn = null;
        target.tabCancel = null;
        target.lineCancel = null;
        target.tabComplete = null;
        target.lineComplete = null;
        target.tvTitle = null;
    }
}
