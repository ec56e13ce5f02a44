/*
 * Shows one order together with the sell listing it belongs to, and lets the user view the
 * contract, accept the agreement and confirm the order. onCreate injects buyService, binds the
 * views and calls getData. getData reads the order, listing and navigation extras from the
 * starting intent and fetches the listing from buyService when none was passed; initViewData then
 * fills the screen from both objects. The submit click requires the agreement flag, which the
 * checkbox and its label keep in step. It then sends the order id and version to confirmOrder.
 * jumpType and tabPage, taken from the intent, choose the screen that returnMethod reopens on
 * back.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.ImageInfo;
import rui.app.domain.Order;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.CancelDialog;
import rui.app.view.MegDialog;

/**
 * As the DeleteCallBack, the activity receives the confirmation from the call dialog in
 * deleteDate; refreshData from RefreshCallBack has no body.
 */
public class OrderDetailActivity extends ImageActivity implements
		RefreshCallBack, DeleteCallBack {

	@InjectView(R.id.tv_product_id)
	TextView tvProductId;
	@InjectView(R.id.tv_coaltype)
	TextView tvCoalType;

	@InjectView(R.id.tv_ncv)
	TextView tvNcv;
	@InjectView(R.id.tv_originplace)
	TextView tvOriginplace;
	@InjectView(R.id.tv_ads)
	TextView tvAds;
	@InjectView(R.id.tv_adv)
	TextView tvAdv;
	@InjectView(R.id.tv_rs)
	TextView tvRs;
	@InjectView(R.id.tv_rv)
	TextView tvRv;
	@InjectView(R.id.tv_tm)
	TextView tvTm;
	@InjectView(R.id.tv_im)
	TextView tvIm;
	@InjectView(R.id.tv_aft)
	TextView tvAft;
	@InjectView(R.id.tv_ash)
	TextView tvAsh;
	@InjectView(R.id.tv_hgi)
	TextView tvHgi;
	@InjectView(R.id.tv_fc)
	TextView tvFc;
	@InjectView(R.id.tv_gv)
	TextView tvGv;
	@InjectView(R.id.tv_yv)
	TextView tvYv;
	@InjectView(R.id.tv_ps)
	TextView tvPs;

	@InjectView(R.id.tv_paymode)
	TextView tvPayMode;
	@InjectView(R.id.tv_deliveryplace)
	TextView tvDeliveryPlace;
	@InjectView(R.id.tv_deliverydate)
	TextView tvDeliveryDate;
	@InjectView(R.id.tv_deliverymode)
	TextView tvDeliveryMode;
	@InjectView(R.id.tv_demandamount)
	TextView tvDemandamount;
	@InjectView(R.id.tv_havesales)
	TextView tvHavesales;
	@InjectView(R.id.tv_inventory)
	TextView tvInventory;
	@InjectView(R.id.tv_buyprice)
	TextView tvBuyPrice;
	@InjectView(R.id.tv_inspectionagency)
	TextView tvInspectionagency;
	@InjectView(R.id.tv_dealername)
	TextView tvDealername;
	
	@InjectView(R.id.tv_dealerphone)
	TextView tvDealerphone;

	@InjectView(R.id.ly_remark)
	LinearLayout lyRemark;
	@InjectView(R.id.tv_remark)
	TextView tvRemark;

	@InjectView(R.id.tv_buyamount)
	TextView tvBuyAmount;
	@InjectView(R.id.tv_demand_deliverydate)
	TextView tvDemandDeliveryDate;

	@InjectView(R.id.tv_buytotalprice)
	TextView tvBuyTotalPrice;
	
	@InjectView(R.id.ly_agreement)
	LinearLayout lyAgreement;
	@InjectView(R.id.ck_agreement)
	CheckBox ckAgreement;

	@InjectView(R.id.tv_title)
	TextView tvTitle;

	@InjectView(R.id.ly_operate)
	LinearLayout lyOperate;

	@InjectView(R.id.btn_lookcontract)
	TextView btnLookContract;
	@InjectView(R.id.btn_suresubmit)
	TextView btnSureSubmit;
	
	@Inject
	BuyService buyService;

	private Order order;
	private SellInfo sellInfo;

	private BigDecimal totalPrice;

	/**
	 * Set to true here and again in getData and never changed afterwards, so the contract screen
	 * gets only the listing id.
	 */
	private boolean isStandardContract = true;
	/**
	 * Mirrors ckAgreement and gates the submit button; getData sets it from the intent.
	 */
	private boolean isAgreement = false;

	private int tabPage;
	/**
	 * Set from the "jumpType" extra; returnMethod maps 1 to the buy details screen, 2 to the sale
	 * order list and 3 or 4 to the buy order list.
	 */
	private int jumpType;

	private ProgressDialog progressDialog;
	
	// 证件图片
	@InjectView(R.id.gd_report)
	GridView gdReport;
	@InjectView(R.id.ly_report_info)
	LinearLayout lyReportInfo;
	/**
	 * Built with a column count of 3 and filled with the report images in initViewData when the
	 * listing has any.
	 */
	private CredentialsGridAdapter mImageGridAdapter;
	private ArrayList<String> selectedList;
	private List<ImageInfo> picList;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before getData, which calls buyService, and ButterKnife.inject must
		// follow setContentView so the ids can be found in the inflated layout.
		Injector.inject(this);
		setContentView(R.layout.activity_order_detail);
		ButterKnife.inject(this);
		getData();
	}

	private void getData() {
		// 证件信息
		mImageGridAdapter = new CredentialsGridAdapter(OrderDetailActivity.this, 3);
		gdReport.setAdapter(mImageGridAdapter);
		// Tapping an image opens its preview; the add-button entry, if the adapter gives one, is
		// ignored.
		gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				ImageInfo bean = (ImageInfo)parent.getAdapter().getItem(position);
				if (!bean.isAddButton) {
					openCameraSDKImagePreview(bean.path, position, bean.isFile, false);				
				}
			}
		});
		
		intent = getIntent();
		order = (Order) intent.getSerializableExtra("orderInfo");
		sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
		// Missing extras fall back to 0 for jumpType and tabPage and to true for isAgreement, so
		// the checkbox starts checked unless the caller passes false.
		jumpType = intent.getIntExtra("jumpType", 0);
		tabPage = intent.getIntExtra("tabNum", 0);
		isAgreement = intent.getBooleanExtra("isAgreement", true);

		tvTitle.setText(getString(R.string.product_detail_title));
		btnSureSubmit.setVisibility(View.VISIBLE);

		// The total shown at the bottom comes from the order as received, not from price times
		// amount.
		totalPrice = order.getTotalmoney();

		lyAgreement.setVisibility(View.VISIBLE);
		isStandardContract = true;
		ckAgreement.setChecked(isAgreement);

		// A listing passed by the caller is used as is, with no network call. Otherwise the
		// listing is loaded by the order's sellinfoid, and the screen is filled only after the
		// reply arrives.
		if (order == null || sellInfo != null) {
			initViewData();
			return;
		}

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		buyService.GetSellInfoForOrder(
				order.getSellinfoid(),
				new OnResult<ResponseResult<SellInfo, Object>>(this,
						progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

					@Override
					public void success(
							ResponseResult<SellInfo, Object> result,
							Response response) {
						progressDialog.dismiss();
						// On failure the screen stays unfilled; the error text is taken from the
						// errors map through TextUtil.getMapKey and placed in Constants.message
						// before a MegDialog is shown.
						if (result.success) {
							sellInfo = result.data1;
							initViewData();
						} else {
							Constants.message = TextUtil.getMapKey(result.errors);
							new MegDialog(OrderDetailActivity.this).show();
						}
					}
					
				});
	}	

	/**
	 * Needs both sellInfo and order to be set; each quality value goes through TextUtil.getString
	 * with its second value and a unit string, and the gross calorific field uses an empty unit.
	 */
	private void initViewData() {
		tvProductId.setText(sellInfo.getPid());
		tvCoalType.setText(sellInfo.getPname());
		// 产地
		tvOriginplace.setText(sellInfo.getOriginplace());
		// 发热量
		tvNcv.setText(TextUtil.getString(sellInfo.getNCV(),
				sellInfo.getNCV02(), getString(R.string.lable_hot_unit)));
		tvAdv.setText(TextUtil.getString(sellInfo.getADV(), sellInfo.getADV02(),
				getString(R.string.lable_percent_unit)));
		// 全硫
		tvRs.setText(TextUtil.getString(sellInfo.getRS(), sellInfo.getRS02(),
				getString(R.string.lable_percent_unit)));
		// 全水
		tvTm.setText(TextUtil.getString(sellInfo.getTM(), sellInfo.getTM02(),
				getString(R.string.lable_percent_unit)));
		tvRv.setText(TextUtil.getString(sellInfo.getRV(), sellInfo.getRV02(),
				getString(R.string.lable_percent_unit)));
		tvAds.setText(TextUtil.getString(sellInfo.getADS(), sellInfo.getADS02(),
				getString(R.string.lable_percent_unit)));
		// 空干水分
		tvIm.setText(TextUtil.getString(sellInfo.getIM(), sellInfo.getIM02(),
				getString(R.string.lable_percent_unit)));
		// 收到基灰分
		tvAsh.setText(TextUtil.getString(sellInfo.getASH(),
				sellInfo.getASH02(), getString(R.string.lable_percent_unit)));
		// 固定碳
		tvFc.setText(TextUtil.getString(sellInfo.getFC(), sellInfo.getFC02(),
				getString(R.string.lable_percent_unit)));
		tvGv.setText(TextUtil.getString(sellInfo.getGV(), sellInfo.getGV02(), ""));
		tvYv.setText(TextUtil.getString(sellInfo.getYV(), sellInfo.getYV02(),
				getString(R.string.lable_g_unit)));
		// 变形温度
		tvAft.setText((TextUtil.isEmpty(sellInfo.getAFT()) || sellInfo.getAFT().intValue() == 0) ? getString(R.string.lable_null)
				: sellInfo.getAFT() + getString(R.string.lable_degree_unit));
		// 哈式可磨性系数
		tvHgi.setText((TextUtil.isEmpty(sellInfo.getHGI()) || sellInfo.getHGI().intValue() == 0) ? getString(R.string.lable_null)
				: String.valueOf(sellInfo.getHGI()));
		// 特征指标
		tvPs.setText(TextUtil.isEmpty(sellInfo.getPSName()) ? getString(R.string.lable_null)
				: sellInfo.getPSName());

		// For the credit-period pay mode the period is appended with a month suffix, for example
		// period 3 gives "账期 3月"; other modes show only their name.
		if (TextUtil.getPayMode(sellInfo.getPaymode()).equals("账期")) {
			tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()) + " "
					+ sellInfo.getPayperiod() + "月");
		} else {
			tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()));
		}
		// A non-empty other harbour replaces the delivery place, and the province is shown before
		// either one.
		if (TextUtil.isEmpty(sellInfo.getOtherharbour())) {
			tvDeliveryPlace.setText(sellInfo.getDeliveryprovince() + " "
					+ sellInfo.getDeliveryplace());
		} else {
			tvDeliveryPlace.setText(sellInfo.getDeliveryprovince() + " "
					+ sellInfo.getOtherharbour());
		}
		// With no end date only the start is shown; otherwise the text is "start至end".
		if (sellInfo.getDeliverytime2() == null) {
			tvDeliveryDate.setText(sellInfo.getDeliverytime1().toString());
		} else {
			tvDeliveryDate.setText(sellInfo.getDeliverytime1() + "至"
					+ sellInfo.getDeliverytime2());
		}
		tvDeliveryMode.setText(sellInfo.getDeliverymode());
		tvDemandamount.setText(sellInfo.getSupplyquantity()
				+ getString(R.string.lable_demandamount_unit));
		tvHavesales.setText(sellInfo.getSoldquantity()
				+ getString(R.string.lable_demandamount_unit));
		tvInventory.setText(sellInfo.getAvailquantity()
				+ getString(R.string.lable_demandamount_unit));

		// The price and the unit label are joined as one string before String.valueOf, so the
		// result is the plain joined text.
		tvBuyPrice.setText(String.valueOf(order.getPrice()
				+ getString(R.string.lable_unitprice_unit)));
		// A non-empty other inspection agency takes precedence over the standard one.
		if (TextUtil.isEmpty(sellInfo.getOtherinspectorg())) {
			tvInspectionagency.setText(sellInfo.getInspectorg());
		} else {
			tvInspectionagency.setText(sellInfo.getOtherinspectorg());
		}
		// 联系人
		tvDealername.setText(order.getDealername());
		// 联系电话
		tvDealerphone.setText(order.getDealerphone());
		
		// 煤质检测报告
		if (TextUtil.isEmpty(sellInfo.getChemicalexam1()) && 
				TextUtil.isEmpty(sellInfo.getChemicalexam2()) && 
				TextUtil.isEmpty(sellInfo.getChemicalexam3())) {
			// The report section is hidden only when all three exam image paths are empty;
			// otherwise the non-empty ones are turned into grid items.
			lyReportInfo.setVisibility(View.GONE);			
		} else {
			lyReportInfo.setVisibility(View.VISIBLE);
			selectedList = TextUtil.getSelectedList(sellInfo.getChemicalexam1(), 
					sellInfo.getChemicalexam2(), sellInfo.getChemicalexam3());
			picList = TextUtil.getImageList(selectedList, false);
			mImageGridAdapter.setList(picList);
		}

		// 公告备注
		if (TextUtil.isEmpty(sellInfo.getReleaseremarks())) {
			// The remark layout is hidden when the remark is empty; it is never shown again here
			// because this method sets it to GONE only in that case.
			lyRemark.setVisibility(View.GONE);
		} else {
			tvRemark.setText(sellInfo.getReleaseremarks());
		}

		// 购买量
		tvBuyAmount.setText(TextUtil.getMoneyText(order.getAmount()) + "吨");
		if (TextUtil.isEmpty(order.getDeliverytime2())) {
			tvDemandDeliveryDate.setText(String.valueOf(order
					.getDeliverytime1()));
		} else {
			tvDemandDeliveryDate.setText(order.getDeliverytime1() + "至"
					+ order.getDeliverytime2());
		}
		tvBuyTotalPrice.setText(TextUtil.getMoneyText(totalPrice) + "元");
	}

	@OnClick({ R.id.iv_return, R.id.tv_contract, R.id.btn_lookcontract,
			R.id.btn_suresubmit, })
	public void onClick(View v) {
		switch (v.getId()) {
			// 返回按钮事件
			case R.id.iv_return:
				returnMethod();
				break;
			case R.id.tv_contract:
			case R.id.btn_lookcontract: {
				Intent intent = new Intent(this, ContractActivity.class);
				intent.putExtra("sellinfoId", sellInfo.getId());
				// The order id and the contract flag are added only for a non-standard contract;
				// the result of request code 1 has no handling in onActivityResult.
				if (!isStandardContract) {
					intent.putExtra("orderId", order.getId());
					intent.putExtra("isStandardContract", isStandardContract);
				}
				startActivityForResult(intent, 1);
				break;
			}
			case R.id.btn_suresubmit:				
				// Submission stops here with a prompt until the agreement flag is true.
				if (!isAgreement) {
					Constants.message = "请阅读并同意《采购销售协议合同》！";
					new MegDialog(this).show();
					return;
				}
				// The version is sent with the id; the reply's version is stored before moving on.
				confirmOrder(order.getId(), order.getVersion());
				break;
			default:
				break;
		}
	}
	
	private void confirmOrder(int orderId, int version) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		buyService.confirmOrder(
				orderId, 
				version, 
				new OnResult<ResponseResult<Integer, Object>>(
								this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
					@Override
					public void success(
							ResponseResult<Integer, Object> result,
							Response response) {
						progressDialog.dismiss();
						if (result.success) {
							// On success the order info screen opens with the order id and this
							// screen closes, so back does not return to an already confirmed
							// order.
							order.setVersion(result.data1);
							startActivity(new Intent(OrderDetailActivity.this,OrderInfoActivity.class).
									putExtra("id",order.getId()));
							finish();
						} else {
							Constants.message = TextUtil.getMapKey(result.errors);
							new MegDialog(OrderDetailActivity.this).show();
						}
					}
				});
	}

	/**
	 * 返回处理事件
	 */
	private void returnMethod() {
		// Each branch opens its target screen and finishes this one before the back animation
		// runs. Any other jumpType, including the default 0, leaves this screen open.
		if (jumpType == 1) {
			// The order, listing and agreement state are passed back so that the details screen
			// can come back here later with the checkbox as the user left it.
			startActivity(new Intent(this, BuyDetailsActivity.class).putExtra(
					"orderInfo", order).putExtra("sellInfo", sellInfo).putExtra(
					"isAgreement", isAgreement));
			finish();
			AnimationUtil.backAnimation(this);
		} else if (jumpType == 3 || jumpType == 4) {
			startActivity(new Intent(this, BuyOrderListActivity.class).putExtra(
					"tabNum", tabPage));
			finish();
			AnimationUtil.backAnimation(this);
		} else if (jumpType == 2) {
			startActivity(new Intent(this, SaleOrderListActivity.class)
					.putExtra("tabNum", tabPage));
			finish();
			AnimationUtil.backAnimation(this);
		}
	}
	
	/**
	 * 拨打电话
	 */
	@OnClick(R.id.tv_dealerphone)
	public void playphone() {
		// The prompt goes through Constants.message; the number is dialled in deleteDate when the
		// dialog confirms.
		Constants.message = "您确定要拨打？";
		new CancelDialog(this, 0, "Product", this).show();
	}

	@Override
	public void deleteDate(int id, String type) {
		String number = tvDealerphone.getText().toString();
		Intent phoneIntent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:" + number));
		startActivity(phoneIntent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK; no request code has a case, so every result is ignored.
		if (resultCode == -1) {
			switch (requestCode) {
				default:
					break;
			}
		}
	}

	@OnCheckedChanged(R.id.ck_agreement)
	public void agreementChange(CheckBox view) {
		if (view.isChecked()) {
			isAgreement = true;
		} else {
			isAgreement = false;
		}
		Log.i("--agreementChange--", "----------" + isAgreement);
	}

	@OnClick(R.id.tv_agreement)
	public void agreementClick(View v) {
		if (isAgreement) {
			// setChecked fires agreementChange, which already sets the same flag value, so the
			// assignment after it only restates that value.
			ckAgreement.setChecked(false);
			isAgreement = false;
		} else {
			ckAgreement.setChecked(true);
			isAgreement = true;
		}
		Log.i("--agreementClick--", "----------" + isAgreement);
	}

	@Override
	public void refreshData() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back calls returnMethod. The method returns false for every key, including back, so it
		// reports no key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}

}
