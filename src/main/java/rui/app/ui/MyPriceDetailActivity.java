/*
 * Read-only detail screen for one quote against a demand. onCreate takes both objects from the
 * starting Intent and picks one of three layouts from the demand's coal type. It then binds the
 * views with ButterKnife and fills them in setValue, replacing empty or zero values with
 * placeholder strings. Both the return icon and the hardware back key lead to returnMethod, which
 * closes the screen with the back transition.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import rui.app.R;
import rui.app.domain.Demand;
import rui.app.domain.Quote;
import rui.app.domain.RefreshCallBack;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;

public class MyPriceDetailActivity extends Activity implements RefreshCallBack {

	@InjectView(R.id.tv_coaltype) TextView tvCoaltype;//煤种
	
	@InjectView(R.id.et_originplace) TextView tvOriginplace;//产地
    
    @InjectView(R.id.et_ncv1) TextView tvNcv;//发热量
    
    @InjectView(R.id.et_adv_low1) TextView tvAdv;
    
    @InjectView(R.id.et_rs1) TextView tvRs;//全硫
    
    @InjectView(R.id.et_tm1) TextView tvTm;//全水分
    
    @InjectView(R.id.et_rv_low1) TextView tvRv;//挥发
    
    @InjectView(R.id.et_ads1) TextView tvAds;//硫份
    
    @InjectView(R.id.et_im1) TextView tvIm;//内水
    
    @InjectView(R.id.et_ash1) TextView tvAsh;//灰分
    
    @InjectView(R.id.et_fc_low1) TextView tvFc;//固碳
    
    @InjectView(R.id.et_gv_low1) TextView tvGv;//GR.V
    
    @InjectView(R.id.et_yv_low1) TextView tvYv;//Y值
    
    @InjectView(R.id.et_aft1) TextView tvAft;//灰熔融性
    
    @InjectView(R.id.et_hgi1) TextView tvHgi;//哈氏可磨性指数
    
    @InjectView(R.id.tv_ps1) TextView tvPsName;//PS+
    
    @InjectView(R.id.tv_deliverymode_value) TextView tvDeliverymode;//交货地点
    
    @InjectView(R.id.tv_takedeliverymode_value) TextView tvTakeDeliverymode;//交货地点
    
    @InjectView(R.id.tv_deliverydate_start) TextView tvDeliverydateStart;//交货日期
    

    
    @InjectView(R.id.tv_amount_value) TextView tvAmount;//数量
    
    @InjectView(R.id.tv_price_value) TextView tvPrice;//价格
    
    @InjectView(R.id.tv_remarks_value) TextView tvRemarks;//备注
    
    @InjectView(R.id.ly_remark) LinearLayout lyRemark;
	
	@Inject
	LoginService loginService;
	
	
	/**
	 * Required: the "quote" extra must be present, since setValue reads it without a null check.
	 */
	private Quote quote;
	
	private ProgressDialog progressDialog;
	
	/**
	 * Optional: when the "demand" extra is missing, the default layout is kept and the coal type
	 * label keeps its layout text.
	 */
	private Demand demand;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this);
		Intent intent = getIntent();
		quote = (Quote)intent.getSerializableExtra("quote");
		demand = (Demand)intent.getSerializableExtra("demand");
		// Sets the default layout first, so a coal type that matches none of the branches below,
		// or a missing demand, still gets activity_my_price_detail.
		setContentView(R.layout.activity_my_price_detail);
		if (demand != null) {
			// "动力煤" and "无烟煤" keep the default layout, "喷吹煤" uses detail2 and "焦煤" uses detail3.
			if (demand.getCoaltype().equals("动力煤") || demand.getCoaltype().equals("无烟煤")) {
				setContentView(R.layout.activity_my_price_detail);
			} else if (demand.getCoaltype().equals("喷吹煤")) {
				setContentView(R.layout.activity_my_price_detail2);
			} else if (demand.getCoaltype().equals("焦煤")) {
				setContentView(R.layout.activity_my_price_detail3);
			}
		}
		
		// View binding must come after the last setContentView, because the views are looked up in
		// the layout that is current at this point.
		ButterKnife.inject(this);
		setValue();
	}
	
	
	
	/**
	 * Copies the quote into the bound views. Each quality index is passed with its second value
	 * and a unit string to TextUtil.getString, and GV is passed with an empty unit.
	 */
	private void setValue() {
		if (demand != null) {
			tvCoaltype.setText(demand.getCoaltype());
		}
		tvOriginplace.setText(quote.getOriginplace());
		
		tvNcv.setText(TextUtil.getString(quote.getNCV(), quote.getNCV02(), getString(R.string.lable_hot_unit)));
		tvAdv.setText(TextUtil.getString(quote.getADV(), quote.getADV02(), getString(R.string.lable_percent_unit)));
		tvRs.setText(TextUtil.getString(quote.getRS(), quote.getRS02(), getString(R.string.lable_percent_unit)));
		tvTm.setText(TextUtil.getString(quote.getTM(), quote.getTM02(), getString(R.string.lable_percent_unit)));
		tvRv.setText(TextUtil.getString(quote.getRV(), quote.getRV02(), getString(R.string.lable_percent_unit)));
		tvAds.setText(TextUtil.getString(quote.getADS(), quote.getADS02(), getString(R.string.lable_percent_unit)));
		tvIm.setText(TextUtil.getString(quote.getIM(), quote.getIM02(), getString(R.string.lable_percent_unit)));
		tvAsh.setText(TextUtil.getString(quote.getASH(), quote.getASH02(), getString(R.string.lable_percent_unit)));
		tvFc.setText(TextUtil.getString(quote.getFC(), quote.getFC02(), getString(R.string.lable_percent_unit)));
		tvGv.setText(TextUtil.getString(quote.getGV(), quote.getGV02(), ""));
		tvYv.setText(TextUtil.getString(quote.getYV(), quote.getYV02(), getString(R.string.lable_g_unit)));
		// An empty or zero AFT shows lable_null. Any other value is followed by the degree unit,
		// so an AFT of 1250 shows 1250 and then that unit.
		tvAft.setText(TextUtil.isEmpty(quote.getAFT()) || quote.getAFT().intValue() == 0 ? getString(R.string.lable_null) : (quote.getAFT() + getString(R.string.lable_degree_unit)));
		 
		// HGI follows the same rule as AFT but has no unit.
		tvHgi.setText(TextUtil.isEmpty(quote.getHGI()) || quote.getHGI().intValue() == 0 ? getString(R.string.lable_null) : String.valueOf(quote.getHGI()));
		
		tvPsName.setText(TextUtil.isEmpty(quote.getPSName()) ? getString(R.string.lable_null): quote.getPSName());
		tvDeliverymode.setText(quote.getStartport());
		tvTakeDeliverymode.setText(quote.getEndport());
		
		// The placeholder appears only when both delivery times are empty. Otherwise both values
		// are joined around " 至 ", even when one of them is empty.
		if (Util.isEmpty(quote.getDeliverytime1()) && Util.isEmpty(quote.getDeliverytime2()))
		{
			tvDeliverydateStart.setText("--");
		}
		else
		{
			tvDeliverydateStart.setText(quote.getDeliverytime1() + " 至 " + quote.getDeliverytime2());
		}
		
		
		

		// Appending "" turns the supply tonnage into text, whatever its type.
		tvAmount.setText(quote.getSupplyton() + "");
		
		tvPrice.setText(TextUtil.getPrettyNumber(quote.getQuote())); 

		// With no remarks the whole remark row is hidden, and tvRemarks keeps its layout text.
		if (Util.isEmpty(quote.getRemarks()))
		{
			lyRemark.setVisibility(View.GONE);
		}
		else
		{
			tvRemarks.setText(quote.getRemarks());
		}
	}
	
	@OnClick(R.id.iv_return)
	public void back()
	{
		returnMethod();
	}
	
	/**
	 * The back key goes through returnMethod, but false is returned for every key, so the event is
	 * reported as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}

	/**
	 * Shared exit path for the icon and the back key: it requests finish and then applies the back
	 * animation to this activity.
	 */
	private void returnMethod() {
		finish();
		AnimationUtil.backAnimation(this);

	}

	@Override
	public void refreshData() {
		
	}
	
}
