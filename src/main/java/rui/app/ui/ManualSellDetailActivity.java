/*
 * Shows one manual sell record passed in by the list screen. onCreate binds the views, then init
 * reads the ManualSell from the manualSell Serializable extra, formats each field with its unit
 * and fills the text views; the back image just finishes the activity.
 */
package rui.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import rui.app.R;
import rui.app.domain.ManualSell;
import rui.app.init.Injector;
import rui.app.util.Util;

public class ManualSellDetailActivity extends Activity {

	@InjectView(R.id.meizhong)
	protected TextView meizhong;

	@InjectView(R.id.lowvalue)
	protected TextView lowvalue;

	@InjectView(R.id.sdjlf)
	protected TextView sdjlf;

	@InjectView(R.id.kgjf)
	protected TextView kgjf;

	@InjectView(R.id.jhplace)
	protected TextView jhplace;

	@InjectView(R.id.ghnum)
	protected TextView ghnum;

	@InjectView(R.id.jhmode)
	protected TextView jhmode;

	@InjectView(R.id.jhdate)
	protected TextView jhdate;

	@InjectView(R.id.backbtn)
	protected ImageView backbtn;

	private ManualSell manualSell;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this);
		setContentView(R.layout.activity_person_sall_detail);
		ButterKnife.inject(this);

		init();
	}

	private void init() {
		// The extra is required: without it manualSell is null and the first getter call throws.
		manualSell = (ManualSell) getIntent().getSerializableExtra("manualSell");
		meizhong.setText(manualSell.getCoalType());
		lowvalue.setText(manualSell.getLowcalorificvalue() + "kcal/kg");
		// Because toString is called here, the sulfur and volatile getters must not return null.
		sdjlf.setText(manualSell.getReceivebasissulfur().toString() + "%");
		kgjf.setText(manualSell.getAirdrybasisvolatile().toString() + "%");
		// When the address is the "other" choice, the free-text other place is shown after the
		// province instead of the address; getDeliveryAddr must not be null.
		if (manualSell.getDeliveryAddr().equals("其它")) {
			jhplace.setText(manualSell.getDeliveryProvince() + manualSell.getDeliveryOtherPlace());
		} else {
			jhplace.setText(manualSell.getDeliveryProvince() + manualSell.getDeliveryAddr());
		}
		ghnum.setText(manualSell.getDemandAmount() + "吨");
		jhmode.setText(manualSell.getDeliveryMode());
		// With no end date only the start date is shown; otherwise the text is "start ~ end", with
		// both dates formatted by Util.getStrdate.
		if (Util.isEmpty(manualSell.getDeliveryEndDate())) {
			jhdate.setText(Util.getStrdate(manualSell.getDeliveryStartDate()));
		} else {
			jhdate.setText(Util.getStrdate(manualSell.getDeliveryStartDate()) + " ~ " + Util.getStrdate(manualSell.getDeliveryEndDate()));
		}
		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
