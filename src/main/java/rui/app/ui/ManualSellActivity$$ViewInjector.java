/*
 * Binds the views of ManualSellActivity's layout to its fields and wires its return arrow. inject
 * looks up each id in source through the finder, casts the view and stores it on target;
 * findRequiredView throws on a missing id rather than leaving a field null. reset nulls the same
 * seven fields so the activity no longer holds its views.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public class ManualSellActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final rui.app.ui.ManualSellActivity target, Object source) {
    	View view;
		view = finder.findRequiredView(source, R.id.oneMonth, "field 'oneMonth'");
		target.oneMonth = (TextView) view;
		view = finder.findRequiredView(source, R.id.thMonth, "field 'thMonth'");
		target.thMonth = (TextView) view;
		view = finder.findRequiredView(source, R.id.sixMonth, "field 'sixMonth'");
		target.sixMonth = (TextView) view;
		view = finder.findRequiredView(source, R.id.all, "field 'all'");
		target.all = (TextView) view;
		view = finder.findRequiredView(source, R.id.ruseltlist, "field 'ruseltlist'");
		target.ruseltlist = (ListView) view;
		view = finder.findRequiredView(source, R.id.showmeg, "field 'showmeg'");
		target.showmeg = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) view;
		view = finder.findRequiredView(source, R.id.iv_return, "method 'returnClick'");
		// DebouncingOnClickListener ignores clicks that follow too closely on one another, so a
		// quick double tap calls returnClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.returnClick();
			}
		});
	}
	
	public static void reset(rui.app.ui.ManualSellActivity target) {
		target.oneMonth = null;
		target.thMonth = null;
		target.sixMonth = null;
		target.all = null;
		target.ruseltlist = null;
		target.showmeg = null;
		target.tvTitle = null;
	}
}
