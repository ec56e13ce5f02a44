/*
 * Shows the details of one of the user's own supply listings, passed in as a serialized SellInfo
 * extra. onCreate injects services, picks a layout by the listing's product name and binds views;
 * init then copies the listing's fields into those views, and getRecode asks LoginService for
 * related records, which fill the result list when the call succeeds. Leaving by the return icon
 * or the back key opens MySupplyActivity and closes this screen.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.adapter.EditRecodeAdapter;
import rui.app.domain.EnumSellInfo;
import rui.app.domain.ImageInfo;
import rui.app.domain.ResponseIndex;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;

/**
 * 我的供应
 * 
 */
public class MySupplyDetailActivity extends ImageActivity {

	/**
	 * Set by Injector.inject in onCreate; getRecode uses it, so that call must not happen earlier.
	 */
	@Inject
	LoginService loginService;

	/**
	 * Created after binding, and attached to ruseltlist only once records arrive.
	 */
	private EditRecodeAdapter editRecodeAdapter;

	@InjectView(R.id.tv_product_id)
	TextView tvProductId;
	@InjectView(R.id.tv_coaltype)
	TextView tvCoalType;   //煤炭种类
	@InjectView(R.id.tv_originplace)
	TextView tvOriginplace;   //产地
	@InjectView(R.id.tv_ncv)
	TextView tvNcv;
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
	@InjectView(R.id.tv_psname)
	TextView tvPsname;   //所属港口
	@InjectView(R.id.tv_paymode)
	TextView tvPayMode;  //付款方式
	@InjectView(R.id.tv_deliveryplace)
	TextView tvDeliveryplace; //交货地
	@InjectView(R.id.tv_deliverymode)
	TextView tvDeliverymode; //交货方式
	@InjectView(R.id.tv_deliverydate)
	TextView tvDeliverydate; //交货期间
	@InjectView(R.id.tv_demandamount)
	TextView tvDemandamount;   //需求数量
	@InjectView(R.id.tv_havesales)
	TextView tvHavesales;   //已销售
	@InjectView(R.id.tv_inventory)
	TextView tvInventory;   //库存
	@InjectView(R.id.tv_dealername_value)
	TextView tvDealerNameValue;  //联系人
	@InjectView(R.id.tv_dealerphone_value)
	TextView tvDealerPhone;
	@InjectView(R.id.tv_inspectionagency)
	TextView tvInspectionagency;

	@InjectView(R.id.ly_remark)
	LinearLayout lyRemark;
	@InjectView(R.id.tv_remarks)
	TextView tvRemarks;  //备注

	@InjectView(R.id.checkresult)
	LinearLayout checkresult;
	@InjectView(R.id.tv_checkresult)
	TextView tvCheckresult;  //审核结果
	@InjectView(R.id.ruseltlist)
	ListView ruseltlist;     //审核结果列表
	@InjectView(R.id.gd_report)
	GridView gdReport;      //附件
	@InjectView(R.id.ly_report_info)
	LinearLayout lyReportInfo;
	@InjectView(R.id.tv_ykprice)
	TextView tv_ykprice;
	@InjectView(R.id.ly_link)
	LinearLayout ly_link;
	@InjectView(R.id.tv_title)
	TextView tvTitle;

	/**
	 * Replaced by the server's list on success; it starts empty before any response arrives.
	 */
	private List<SellInfo> sellInfoList = new ArrayList<SellInfo>();
	
	private ProgressDialog progressDialog;
	private SellInfo sellInfo;
	private Intent intent;
	
	private CredentialsGridAdapter mImageGridAdapter;
	private ArrayList<String> selectedList;
	private List<ImageInfo> picList;

	/**
	 * Five slots each, one per price tier; entries at the same index belong to the same tier row.
	 */
	@InjectViews({R.id.tv_interval1, R.id.tv_interval2, R.id.tv_interval3, R.id.tv_interval4, R.id.tv_interval5 })
	List<TextView> intervalViewList;
	@InjectViews({ R.id.tv_price1, R.id.tv_price2, R.id.tv_price3, R.id.tv_price4, R.id.tv_price5 })
	List<TextView> priceViewList;
	@InjectViews({  R.id.ly_jt1, R.id.ly_jt2, R.id.ly_jt3, R.id.ly_jt4, R.id.ly_jt5 })
	List<LinearLayout> layoutList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes before anything that uses loginService.
		Injector.inject(this);
		
		intent = getIntent();
		// A null extra means there is nothing to show, so the screen closes before any content
		// view is set or any view is bound.
		sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");

		if (sellInfo != null) {
			// The product name picks one of three layouts; the first two names and any unknown
			// name share the default layout, so each layout must contain every id the view binding
			// requires.
			if(sellInfo.getPname().equals("动力煤") || sellInfo.getPname().equals("无烟煤")){
				setContentView(R.layout.activity_my_supply_detail);
			}else if(sellInfo.getPname().equals("喷吹煤")){
				setContentView(R.layout.activity_my_supply_detail2);
			}else if(sellInfo.getPname().equals("焦煤")){
				setContentView(R.layout.activity_my_supply_detail3);
			}else{
				setContentView(R.layout.activity_my_supply_detail);
			}
		} else {
			finish();
			return;
		}
		
		// View binding must follow setContentView, since it looks the ids up in the content just
		// set.
		ButterKnife.inject(this);
		editRecodeAdapter = new EditRecodeAdapter(this);
		
		tvTitle.setText("供应信息");
		// The grid gets its adapter before init runs, because init may hand that adapter the
		// report images.
		mImageGridAdapter = new CredentialsGridAdapter(this,3);
        gdReport.setAdapter(mImageGridAdapter); 
		// init only reads the passed listing, while getRecode starts a network call whose result
		// arrives later.
		init();
		getRecode();
	}
	
	/**
	 * Shows a progress dialog that a touch outside cannot cancel, then requests records keyed by
	 * the listing's id and parent id.
	 */
	private void getRecode(){
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		
		loginService.getRecode(
				sellInfo.getId(),
				sellInfo.getParentid(),
				new OnResult<ResponseResult<ResponseIndex<SellInfo>, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
					@Override
					public void success(ResponseResult<ResponseIndex<SellInfo>, Object> rr, Response resp) {
						// The dialog is dismissed here on success; the same dialog is also handed
						// to the OnResult constructor above.
						progressDialog.dismiss();
						// Records come from data1.dataList of the response, and the adapter is set
						// on the list only after it holds them.
						sellInfoList = rr.data1.dataList;
						editRecodeAdapter.setData(sellInfoList);
						ruseltlist.setAdapter(editRecodeAdapter);
					}
				});
	}
	
	private void init(){
		tvProductId.setText(sellInfo.getPid());
		tvCoalType.setText(sellInfo.getPname());
		tvOriginplace.setText(sellInfo.getOriginplace());
		// Each quality indicator passes its two values plus a unit text to TextUtil.getString; GV
		// passes an empty unit.
		tvNcv.setText(TextUtil.getString(sellInfo.getNCV(),sellInfo.getNCV02(),getString(R.string.lable_hot_unit)));
		tvAdv.setText(TextUtil.getString(sellInfo.getADV(),sellInfo.getADV02(),getString(R.string.lable_percent_unit)));
		tvRs.setText(TextUtil.getString(sellInfo.getRS(),sellInfo.getRS02(),getString(R.string.lable_percent_unit)));
		tvTm.setText(TextUtil.getString(sellInfo.getTM(),sellInfo.getTM02(),getString(R.string.lable_percent_unit)));
		tvRv.setText(TextUtil.getString(sellInfo.getRV(),sellInfo.getRV02(),getString(R.string.lable_percent_unit)));
		tvAds.setText(TextUtil.getString(sellInfo.getADS(), sellInfo.getADS02(),getString(R.string.lable_percent_unit)));
		tvIm.setText(TextUtil.getString(sellInfo.getIM(), sellInfo.getIM02(),getString(R.string.lable_percent_unit)));
		tvAsh.setText(TextUtil.getString(sellInfo.getASH(), sellInfo.getASH02(),getString(R.string.lable_percent_unit)));
		tvFc.setText(TextUtil.getString(sellInfo.getFC(),sellInfo.getFC02(),getString(R.string.lable_percent_unit)));
		tvGv.setText(TextUtil.getString(sellInfo.getGV(),sellInfo.getGV02(),""));
		tvYv.setText(TextUtil.getString(sellInfo.getYV(), sellInfo.getYV02(),getString(R.string.lable_g_unit)));
		// AFT and HGI show the placeholder text when empty or zero; for example an AFT of 1250
		// shows 1250 followed by the degree unit, while 0 shows the placeholder.
		tvAft.setText((!TextUtil.isEmpty(sellInfo.getAFT()) && sellInfo.getAFT().intValue() != 0)
						? (sellInfo.getAFT() + getString(R.string.lable_degree_unit)): getString(R.string.lable_null));
		tvHgi.setText((!TextUtil.isEmpty(sellInfo.getHGI()) && sellInfo.getHGI().intValue() != 0)
				? String.valueOf(sellInfo.getHGI()) : getString(R.string.lable_null));
		tvPsname.setText(TextUtil.isEmpty(sellInfo.getPSName()) ? getString(R.string.lable_null): sellInfo.getPSName());
		// A non-empty other harbour replaces the delivery place, and the province is shown before
		// either.
		if(TextUtil.isEmpty(sellInfo.getOtherharbour())){
			tvDeliveryplace.setText(sellInfo.getDeliveryprovince()+ " " + sellInfo.getDeliveryplace());
		}else{
			tvDeliveryplace.setText(sellInfo.getDeliveryprovince()+" "+sellInfo.getOtherharbour());
		}
		tvDeliverymode.setText(sellInfo.getDeliverymode());
		tvDeliverydate.setText(sellInfo.getDeliverytime1()+" 至 "+sellInfo.getDeliverytime2());
		tvDemandamount.setText(TextUtil.getMoneyText(sellInfo.getSupplyquantity()) + " " + getString(R.string.lable_demandamount_unit));
		tvHavesales.setText(TextUtil.getMoneyText(sellInfo.getSoldquantity()) + " " + getString(R.string.lable_demandamount_unit));
		tvInventory.setText(TextUtil.getMoneyText(sellInfo.getAvailquantity())+ " " + getString(R.string.lable_demandamount_unit));
		
		// A zero single price means tiered pricing: for tier i, row i is shown with its interval
		// and price, e.g. amount1 0, amount2 5000 and price 600 give 0<M≤5000吨 and 600元/吨.
		// Otherwise only the single price is shown.
		if(Util.isZero(sellInfo.getYkj())){
			if(sellInfo.getPricelist().size() != 0){
				for (int i = 0; i < sellInfo.getPricelist().size(); i++) {
					layoutList.get(i).setVisibility(View.VISIBLE);
					intervalViewList.get(i).setText(sellInfo.getPricelist().get(i).getAmount1()+"<M"+"≤"+sellInfo.getPricelist().get(i).getAmount2()+"吨");
					priceViewList.get(i).setText(sellInfo.getPricelist().get(i).getPrice()+"元/吨");
				}
			}
		}else{
			tv_ykprice.setText(sellInfo.getYkj() + "元/吨");
		}
		
		// When the chosen agency equals the literal for the free-text choice, the separately
		// entered agency name is shown instead.
		if(!TextUtil.isEmpty(sellInfo.getInspectorg()) && "其它".equals(sellInfo.getInspectorg())){
			tvInspectionagency.setText(sellInfo.getOtherinspectorg());
		}else{
			tvInspectionagency.setText(sellInfo.getInspectorg());
		}
		
		// The mapped payment mode label is compared with a fixed literal; on a match the pay
		// period and a month suffix are appended.
		if(TextUtil.getPayMode(sellInfo.getPaymode()).equals("账期")){
			tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()) + " " +sellInfo.getPayperiod() +"月");
		}else{
			tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()));
		}
		//已经通过审核状态
		if(!sellInfo.isLinktype() && sellInfo.getStatus().equals(EnumSellInfo.VerifyPass)){
			ly_link.setVisibility(View.VISIBLE);
		}else{
			ly_link.setVisibility(View.GONE);
		}
		// The report section stays hidden unless at least one of the three exam fields is
		// non-empty; then all three go through TextUtil to build the path list and the image
		// entries for the grid.
		if(TextUtil.isEmpty(sellInfo.getChemicalexam1()) 
				&& TextUtil.isEmpty(sellInfo.getChemicalexam2()) && 
				TextUtil.isEmpty(sellInfo.getChemicalexam3())){
			lyReportInfo.setVisibility(View.GONE);
		}else{
			lyReportInfo.setVisibility(View.VISIBLE);
			selectedList = TextUtil.getSelectedList(sellInfo.getChemicalexam1(), 
					sellInfo.getChemicalexam2(), sellInfo.getChemicalexam3()) ;
			picList = TextUtil.getImageList(selectedList, false);
	        mImageGridAdapter.setList(picList); 
		}
		// A named link man takes priority; otherwise the dealer's name and phone are shown.
		if(TextUtil.isEmpty(sellInfo.getLinkmanname())){
			tvDealerNameValue.setText(sellInfo.getDealername());
			tvDealerPhone.setText(sellInfo.getDealerphone());
		}else{
			tvDealerNameValue.setText(sellInfo.getLinkmanname());
			tvDealerPhone.setText(sellInfo.getLinkmanphone());
		}
		
		if(TextUtil.isEmpty(sellInfo.getReleaseremarks())){
			lyRemark.setVisibility(View.GONE);
		}else{
			tvRemarks.setText(sellInfo.getReleaseremarks());
			lyRemark.setVisibility(View.VISIBLE);
		}
		// Empty review remarks hide the result block; otherwise only the text is set and the block
		// keeps the visibility given by the layout.
		if(TextUtil.isEmpty(sellInfo.getRemarks())){
			checkresult.setVisibility(View.GONE);
		}else{
			tvCheckresult.setText(sellInfo.getRemarks());
		}
		gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping an image opens its preview at that position; the add-button entry is
				// ignored.
				ImageInfo ii = (ImageInfo) parent.getAdapter().getItem(position);

				if (!ii.isAddButton) {
					openCameraSDKImagePreview(ii.path, position, ii.isFile, false);
				}
			}
		});
	}

	@OnClick(R.id.iv_return)
    public void onReturn(View v)
    {
        returnMethod();
    }

	/**
	 * The back key goes through returnMethod, and false is returned for every key, back included.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}
	
	/**
	 * Opens the supply list screen, closes this one, then applies the back transition animation.
	 */
	private void returnMethod() {
		startActivity(new Intent(MySupplyDetailActivity.this,MySupplyActivity.class));
		finish();
		AnimationUtil.backAnimation(this);
	}

}
