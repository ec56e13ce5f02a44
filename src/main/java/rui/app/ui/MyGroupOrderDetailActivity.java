/*
 * Shows the details of one group-buy order. onCreate injects LoginService, inflates the layout,
 * binds the views, reads the order code from the launching intent, starts the detail request and
 * then wires the back button. init shows a progress dialog and hands it to the OnResult callback.
 * On success the callback stores the returned order and supply, writes their values into the text
 * views with units, and dismisses the dialog.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.R;
import rui.app.domain.GroupBuyOrder;
import rui.app.domain.GroupBuySupply;
import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.Util;

public class MyGroupOrderDetailActivity extends Activity
{
	@InjectView(R.id.backbtn)
	protected ImageView backbtn;
	@InjectView(R.id.groupbuyordercode)
	protected TextView groupbuyordercode;
	@InjectView(R.id.qualificationcode)
	protected TextView qualificationcode;
	@InjectView(R.id.type)
	protected TextView coaltype;
	@InjectView(R.id.place)
	protected TextView place;
	@InjectView(R.id.groupprice)
	protected TextView groupprice;
	@InjectView(R.id.supplyamount)
	protected TextView supplyamount;
	@InjectView(R.id.selledamount)
	protected TextView selledamount;
	@InjectView(R.id.surplusamount)
	protected TextView surplusamount;
	@InjectView(R.id.deliverydate)
	protected TextView deliverydate;
	@InjectView(R.id.lowvalue)
	protected TextView lowvalue;
	@InjectView(R.id.tm)
	protected TextView tm;
	@InjectView(R.id.hgi)
	protected TextView hgi;
	@InjectView(R.id.im)
	protected TextView im;
	@InjectView(R.id.ads)
	protected TextView ads;
	@InjectView(R.id.aft)
	protected TextView aft;
	@InjectView(R.id.rs)
	protected TextView rs;
	@InjectView(R.id.ash)
	protected TextView ash;
	@InjectView(R.id.deliverymode)
	protected TextView deliverymode;
	@InjectView(R.id.adv)
	protected TextView adv;
	@InjectView(R.id.rv)
	protected TextView rv;
	@InjectView(R.id.storageplace)
	protected TextView storageplace;
	@InjectView(R.id.inspectionagency)
	protected TextView inspectionagency;
	/**
	 * Created in init, shared with the OnResult callback, and dismissed at the end of success.
	 */
	private ProgressDialog progressDialog;
	private GroupBuySupply groupBuySupply;
	private GroupBuyOrder groupBuyOrder;
	/**
	 * Read in onCreate from the "groupbuyordercode" intent extra. It is null if the extra is
	 * absent and is passed to orderDetail as is.
	 */
	String ordercode;

	@Inject
	LoginService loginService;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must come before init, because init calls loginService, which stays null until
		// injection.
		Injector.inject(this);
		setContentView(R.layout.activity_my_group_order_detail);
		// This must follow setContentView, so that the ids can be found in the inflated layout.
		ButterKnife.inject(this);
		ordercode = getIntent().getStringExtra("groupbuyordercode");
		// init runs before addlistener, so the request is already in flight when the back button
		// gets its listener.
		init();
		addlistener();
	}

	private void addlistener()
	{
		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// The back button only closes this activity; the dialog and request are not
				// touched here.
				MyGroupOrderDetailActivity.this.finish();
			}
		});

	}

	private void init()
	{
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		// A touch outside the dialog does not close it; success dismisses it once the views are
		// filled.
		progressDialog.setCanceledOnTouchOutside(false);
		// Only the success path is overridden here; the callback receives the activity and the
		// dialog so they can be used on its behalf.
		loginService.orderDetail(ordercode,
				new OnResult<ResponseResult<ResponseGroupBuy, Object>>(this, progressDialog, null, 2)
				{
					@Override
					public void success(ResponseResult<ResponseGroupBuy, Object> result, Response arg2)
					{

						// data1 carries both the supply and the order, and both are kept in
						// fields.
						groupBuySupply = result.data1.groupBuySupply;
						groupBuyOrder = result.data1.groupBuyOrder;

						groupbuyordercode.setText(groupBuyOrder.getGroupbuyordercode());
						qualificationcode.setText(groupBuyOrder.getQualificationcode());

						coaltype.setText(groupBuySupply.getCoaltype());
						place.setText(groupBuySupply.getPort());
						// Appending "" turns the value into a String, so the String overload of
						// setText is chosen rather than setText(int), which would treat a number
						// as a resource id.
						groupprice.setText(groupBuySupply.getGroupbuyprice() + "");
						supplyamount.setText(groupBuySupply.getSupplyamount() + "吨");
						selledamount.setText(groupBuySupply.getSelledamount() + "吨");
						surplusamount.setText(groupBuySupply.getSurplusamount() + "吨");
						// The two delivery dates are joined as "start ~ end".
						deliverydate.setText(groupBuySupply.getDeliverydatestart() + " ~ "
								+ groupBuySupply.getDeliverydateend());
						lowvalue.setText(groupBuySupply.getNCV() + MyGroupOrderDetailActivity.this
								.getString(R.string.lable_hot_unit));
						tm.setText(groupBuySupply.getTM() + "%");
						// An HGI whose int value is 0 shows as "--"; any other value is shown as
						// the bare number with no unit.
						if (groupBuySupply.getHGI().intValue() == 0)
						{
							hgi.setText("--");
						}
						else
						{
							hgi.setText(groupBuySupply.getHGI() + "");
						}

						// IM, ADS, RS, ASH and RV each show "--" when Util reports the value empty
						// or zero, and otherwise the value with "%". Because || short-circuits,
						// isZero is reached only for values that are not empty.
						if (Util.isEmpty(groupBuySupply.getIM()) || Util.isZero(groupBuySupply.getIM()))
						{
							im.setText("--");
						}
						else
						{
							im.setText(groupBuySupply.getIM() + "%");
						}
						if (Util.isEmpty(groupBuySupply.getADS()) || Util.isZero(groupBuySupply.getADS()))
						{
							ads.setText("--");
						}
						else
						{
							ads.setText(groupBuySupply.getADS() + "%");
						}
						// Here the zero test is intValue() == 0 instead of Util.isZero, so the
						// value is hidden whenever its integer part is 0; otherwise it is shown
						// with "℃".
						if (Util.isEmpty(groupBuySupply.getAFT()) || groupBuySupply.getAFT().intValue() == 0)
						{
							aft.setText("--");
						}
						else
						{
							aft.setText(groupBuySupply.getAFT() + "℃");
						}
						if (Util.isEmpty(groupBuySupply.getRS()) || Util.isZero(groupBuySupply.getRS()))
						{
							rs.setText("--");
						}
						else
						{
							rs.setText(groupBuySupply.getRS() + "%");
						}
						if (Util.isEmpty(groupBuySupply.getASH()) || Util.isZero(groupBuySupply.getASH()))
						{
							ash.setText("--");
						}
						else
						{
							ash.setText(groupBuySupply.getASH() + "%");
						}

						deliverymode.setText(groupBuySupply.getDeliverymode());
						// ADV has no "--" case and is always shown with "%".
						adv.setText(groupBuySupply.getADV() + "%");
						if (Util.isEmpty(groupBuySupply.getRV()) || Util.isZero(groupBuySupply.getRV()))
						{
							rv.setText("--");
						}
						else
						{
							rv.setText(groupBuySupply.getRV() + "%");
						}

						inspectionagency.setText(groupBuySupply.getInspectionagency());
						storageplace.setText(groupBuySupply.getStorageplace());
						// The dismiss comes after every view is set, so the dialog stays up until
						// the whole page is filled.
						progressDialog.dismiss();
					}
				});

	}
}
