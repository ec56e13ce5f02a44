/*
 * Binds MySupplyActivity's views from a layout root into its fields and wires its two click
 * handlers. inject must run after the content view is set. Each findRequiredView call throws, with
 * the quoted description in its message, when its id is missing. The iv_return view gets a
 * listener but is not stored in a field. reset therefore clears only the five stored fields and
 * leaves the listeners attached.
 */
package rui.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

public class MySupplyActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final MySupplyActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ruseltlist, "field 'resultlist'");
        target.resultlist = (PullableListView) view;
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
        target.refreshLayout = (PullToRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
        target.showmeg = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'go'");
        target.tvGo = (TextView) view;
        // DebouncingOnClickListener ignores repeat clicks until the current one has been
        // dispatched on the main thread, so a quick double tap calls go only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.go(view);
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
     * Only the field references are dropped. The views keep their click listeners, which still
     * hold target.
     */
    public static void reset(MySupplyActivity target) {
        target.resultlist = null;
        target.refreshLayout = null;
        target.showmeg = null;
        target.tvTitle = null;
        target.tvGo = null;
    }
}
