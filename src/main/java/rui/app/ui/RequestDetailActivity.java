/*
 * Shows one coal demand, chosen by the "demandCode" intent extra. onCreate fills loginService,
 * sets the layout, binds the views and then calls init. init shows a progress dialog and asks
 * loginService for the demand detail. On success it stores the Demand and addDate writes it into
 * the views; on failure it shows the errors in a MegDialog. Tapping the phone number opens a
 * confirm dialog with this activity as its callback, and deleteDate then dials the number. The
 * return icon and the back key both finish the activity.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.Demand;
import rui.app.domain.Quote;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.CancelDialog;
import rui.app.view.MegDialog;

public class RequestDetailActivity extends Activity implements DeleteCallBack {
	/**
	 * Null if the launching intent carried no "demandCode" extra; it is passed unchanged to
	 * getDemandDetail.
	 */
	private String demandCode;

	@InjectView(R.id.tv_product_id) TextView tvProductId; // 煤品id
	@InjectView(R.id.tv_coaltype) TextView tvCoalType; // 煤类
	@InjectView(R.id.tv_ncv) TextView tvNcv; // 热值
	@InjectView(R.id.tv_ads) TextView tvAds; // 硫分
	@InjectView(R.id.tv_adv) TextView tvAdv; // 挥发分
	@InjectView(R.id.tv_rs) TextView tvRs;
	@InjectView(R.id.tv_rv) TextView tvRv;
	@InjectView(R.id.tv_tm) TextView tvTm;
	@InjectView(R.id.tv_im) TextView tvIm;
	@InjectView(R.id.tv_aft) TextView tvAft;
	@InjectView(R.id.tv_ash) TextView tvAsh;
	@InjectView(R.id.tv_hgi) TextView tvHgi;
	@InjectView(R.id.tv_fc) TextView tvFc; //固定碳
	@InjectView(R.id.tv_gv) TextView tvGv;
	@InjectView(R.id.tv_yv) TextView tvYv;
	@InjectView(R.id.tv_ps) TextView tvPs;
	@InjectView(R.id.tv_paymode) TextView tvPaymode; //付款方式
	@InjectView(R.id.tv_transportmode) TextView tvTransportmode; //运输方式
	@InjectView(R.id.tv_deliveryplace) TextView tvDeliveryplace; //交货地点
	@InjectView(R.id.tv_deliverymode) TextView tvDeliverymode; //交货方式
	@InjectView(R.id.tv_deliverydate) TextView tvDeliverydate; //交货日期
	@InjectView(R.id.tv_quoteenddate) TextView tvQuoteenddate; //报价截止日
	@InjectView(R.id.tv_demandamount) TextView tvDemandamount; //需求量
	@InjectView(R.id.tv_dealername_value) TextView tvDealerNameValue; //联系人
	@InjectView(R.id.tv_dealerphone_value) TextView tvDealerPhone; //手机号
	@InjectView(R.id.tv_inspectionagency) TextView tvInspectionagency; //检验机构
	@InjectView(R.id.ly_remark)	LinearLayout lyRemark;
	@InjectView(R.id.tv_remarks_value) TextView tvRemarksValue; //备注
	@InjectView(R.id.ly_comment) LinearLayout lyComment;
	@InjectView(R.id.tv_comment) TextView tvComment;
	/**
	 * Filled by Injector.inject in onCreate, which has to run before init uses it.
	 */
	@Inject LoginService loginService;

	/**
	 * Stays null until a successful response arrives, so addDate and playphone both check it
	 * before use.
	 */
	private Demand demand;
	private ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: loginService must be injected before init, and setContentView must
		// come before ButterKnife.inject or the view lookups fail.
		Injector.inject(this);
		setContentView(R.layout.activity_request_detail);
		ButterKnife.inject(this);
		demandCode = getIntent().getStringExtra("demandCode");
		init();
	}

	private void init(){
		// The same dialog is handed to OnResult and is dismissed here on success.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		// Stops a tap outside the dialog from closing it while the request is still running.
		progressDialog.setCanceledOnTouchOutside(false);
		loginService.getDemandDetail(demandCode,
				new OnResult<ResponseResult<Demand, Quote>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
					@Override
					public void success(ResponseResult<Demand, Quote> reiponseResult, Response response) {
						progressDialog.dismiss();
						// data1 carries the Demand; the Quote type parameter is not read here.
						if (reiponseResult.success) {
							demand = reiponseResult.data1;
							addDate();
						} else {
							// The error map is flattened by Util.getMapValue into the static
							// Constants.message just before the MegDialog is built.
							Constants.message = Util.getMapValue(reiponseResult.errors);
							new MegDialog(RequestDetailActivity.this, true, "2").show();
						}
					}
				});
	}

	/***
	 * 添加数据
	 */
	private void addDate() {
		if(demand != null){
			tvProductId.setText(demand.getDemandcode());//煤品编号
			tvCoalType.setText(demand.getCoaltype());//煤品种类
			// Each range property passes its two bounds and a unit string to TextUtil.getString;
			// GV passes an empty unit.
			tvNcv.setText(TextUtil.getString(demand.getNCV(),demand.getNCV02(), getString(R.string.lable_hot_unit)));//热值
			tvAdv.setText(TextUtil.getString(demand.getADV(), demand.getADV02(),getString(R.string.lable_percent_unit)));
			tvRs.setText(TextUtil.getString(demand.getRS(),demand.getRS02(), getString(R.string.lable_percent_unit)));
			tvTm.setText(TextUtil.getString(demand.getTM(),demand.getTM02(), getString(R.string.lable_percent_unit)));
			tvRv.setText(TextUtil.getString(demand.getRV(),demand.getRV02(), getString(R.string.lable_percent_unit)));
			tvAds.setText(TextUtil.getString(demand.getADS(),demand.getADS02(), getString(R.string.lable_percent_unit)));
			tvIm.setText(TextUtil.getString(demand.getIM(),demand.getIM02(), getString(R.string.lable_percent_unit)));
			tvAsh.setText(TextUtil.getString(demand.getASH(),demand.getASH02(), getString(R.string.lable_percent_unit)));
			tvFc.setText(TextUtil.getString(demand.getFC(),demand.getFC02(), getString(R.string.lable_percent_unit)));
			tvGv.setText(TextUtil.getString(demand.getGV(),demand.getGV02(), ""));
			tvYv.setText(TextUtil.getString(demand.getYV(),demand.getYV02(), getString(R.string.lable_g_unit)));
			// A zero AFT or HGI counts as missing and shows lable_null. For example, AFT 0 shows
			// lable_null, while AFT 1250 shows "1250" followed by the degree unit.
			tvAft.setText(TextUtil.isEmpty(demand.getAFT())||demand.getAFT()== 0  ? getString(R.string.lable_null): demand.getAFT()+getString(R.string.lable_degree_unit));
			tvHgi.setText(TextUtil.isEmpty(demand.getHGI())||demand.getHGI()== 0 ? getString(R.string.lable_null) : String.valueOf(demand.getHGI()));
			tvPs.setText(TextUtil.isEmpty(demand.getPSName()) ? getString(R.string.lable_null) : demand.getPSName());
			tvPaymode.setText(demand.getPaymode());
			tvTransportmode.setText(demand.getTransportmode());
			tvDeliverymode.setText(demand.getDeliverymode());

			// A non-empty otherplace replaces deliveryplace; the province is always shown first,
			// separated by a space.
			if(Util.isEmpty(demand.getOtherplace())) {
				tvDeliveryplace.setText(demand.getDeliveryprovince() + " " + demand.getDeliveryplace());
			}else {
				tvDeliveryplace.setText(demand.getDeliveryprovince() + " " + demand.getOtherplace());
			}

			// With no end date only getDeliverydate is shown; otherwise the start and end dates,
			// both formatted yyyy/MM/dd, are joined with "~".
			if(Util.isEmpty(demand.getDeliverydateend())) {
				tvDeliverydate.setText(demand.getDeliverydate().toString("yyyy/MM/dd"));
			}else{
				tvDeliverydate.setText(demand.getDeliverydatestart().toString("yyyy/MM/dd")+"~" + demand.getDeliverydateend().toString("yyyy/MM/dd"));
			}
			tvDemandamount.setText(TextUtil.getMoneyText(demand.getDemandamount()) + " " + getString(R.string.lable_demandamount_unit));
			// When the agency is the literal "其它", the free-text otherorg is shown in its place.
			if(!Util.isEmpty(demand.getInspectionagency()) && "其它".equals(demand.getInspectionagency())){
				tvInspectionagency.setText(demand.getOtherorg());
			}else{
				tvInspectionagency.setText(demand.getInspectionagency());
			}

			tvQuoteenddate.setText(demand.getQuoteenddate().toString("yyyy/MM/dd"));
			if(Util.isEmpty(demand.getTradername())){
				tvDealerNameValue.setText("--");
			}else{
				tvDealerNameValue.setText(demand.getTradername());
			}
			// With no phone the view shows "--" in text_color, and playphone does nothing because
			// traderphone is empty.
			if(Util.isEmpty(demand.getTraderphone())){
				tvDealerPhone.setText("--");
				tvDealerPhone.setTextColor(getResources().getColor(R.color.text_color));
			}else {
				tvDealerPhone.setText(demand.getTraderphone());
			}
			// The remark row is shown only when releasecomment has text.
			if(Util.isEmpty(demand.getReleasecomment())){
				lyRemark.setVisibility(View.GONE);
			}else{
				lyRemark.setVisibility(View.VISIBLE);
				tvRemarksValue.setText(demand.getReleasecomment());
			}

			// This text is replaced below whenever the check status matches; lyComment itself is
			// touched only in that branch.
			if(Util.isEmpty(demand.getComment())){
				tvComment.setText(getString(R.string.lable_null));
			}else{
				tvComment.setText(demand.getADS()+" "+getString(R.string.lable_percent_unit));
			}
			// Only for the status "审核未通过" is the comment row made visible, with the raw comment
			// (or an empty string) in tvComment.
			if(demand.getCheckstatus().equals("审核未通过")) {
				lyComment.setVisibility(View.VISIBLE);
				tvComment.setText(Util.isEmpty(demand.getComment()) ? "" : demand.getComment());
			}
		}
	}

	@OnClick(R.id.tv_dealerphone_value)
	public void playphone() {
		// Without a loaded demand and a trader phone a tap does nothing; Constants.message is set
		// just before the CancelDialog is created.
		if (demand != null && !TextUtil.isEmpty(demand.getTraderphone())) {
			Constants.message = "您确定要拨打？";
			// The activity passes itself as the DeleteCallBack, so deleteDate is what places the
			// call.
			new CancelDialog(this, 0, "Product", this).show();
		}
	}
	@Override
	public void deleteDate(int id, String type) {
		String number = tvDealerPhone.getText().toString();
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
		startActivity(intent);
	}

	@OnClick(R.id.iv_return) public void back() {
		returnMethod();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same exit as the on-screen return icon.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}

	/**
	 * The single exit point for both the return icon and the back key; it only finishes the
	 * activity.
	 */
	private void returnMethod() {
		finish();
	}
}
