/*
 * Binds the nine views of ManualSellDetailActivity's layout to its fields. inject looks up each id
 * in source through the finder, casts the view to TextView or, for backbtn, ImageView, and stores
 * it on target; findRequiredView throws on a missing id instead of leaving a field null. reset
 * sets all nine fields back to null. No click listener is wired here, since the activity attaches
 * backbtn's handler itself.
 */
package rui.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import rui.app.R;

public class ManualSellDetailActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final rui.app.ui.ManualSellDetailActivity target, Object source) {
    	View view;
		view = finder.findRequiredView(source, R.id.meizhong, "field 'meizhong'");
		target.meizhong = (TextView) view;
		view = finder.findRequiredView(source, R.id.lowvalue, "field 'lowvalue'");
		target.lowvalue = (TextView) view;
		view = finder.findRequiredView(source, R.id.sdjlf, "field 'sdjlf'");
		target.sdjlf = (TextView) view;
		view = finder.findRequiredView(source, R.id.kgjf, "field 'kgjf'");
		target.kgjf = (TextView) view;
		view = finder.findRequiredView(source, R.id.jhplace, "field 'jhplace'");
		target.jhplace = (TextView) view;
		view = finder.findRequiredView(source, R.id.ghnum, "field 'ghnum'");
		target.ghnum = (TextView) view;
		view = finder.findRequiredView(source, R.id.jhmode, "field 'jhmode'");
		target.jhmode = (TextView) view;
		view = finder.findRequiredView(source, R.id.jhdate, "field 'jhdate'");
		target.jhdate = (TextView) view;
		view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn'");
		target.backbtn = (ImageView) view;
	}
	
	public static void reset(rui.app.ui.ManualSellDetailActivity target) {
		target.meizhong = null;
		target.lowvalue = null;
		target.sdjlf = null;
		target.kgjf = null;
		target.jhplace = null;
		target.ghnum = null;
		target.jhmode = null;
		target.jhdate = null;
		target.backbtn = null;
	}
}
