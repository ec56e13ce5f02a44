/*
 * Shows a summary of a sell listing passed in by intent so the user can confirm it before
 * publishing. onCreate reads the SellInfo extra, picks one of three layouts by product name and
 * binds views; init then fills the fields, and addListener wires the report-image grid and the
 * confirm button. Confirming sends the listing id and version through LoginService and, on
 * success, moves to PublishSuccessActivity. The return icon and the hardware back key instead
 * reopen PublishSaleInfoActivity with the same SellInfo, which is the state every step reads.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import rui.app.domain.ImageInfo;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.MegDialog;

/**
 * 供应发布校验
 */
public class PublishSellSureActivity extends ImageActivity {
	private Intent intent;
	@InjectView(R.id.tv_product_id)
	TextView tvProductId;// 商品ID
	@InjectView(R.id.tv_coaltype)
	TextView tvCoalType;// 品名
	@InjectView(R.id.tv_originplace)
	TextView tvOriginplace;// 产地
	@InjectView(R.id.tv_ncv)
	TextView tvNcv;// 热值
	@InjectView(R.id.tv_ads)
	TextView tvAds;// 空干基硫
	@InjectView(R.id.tv_adv)
	TextView tvAdv;// 空干基挥发
	@InjectView(R.id.tv_rs)
	TextView tvRs;// 全硫
	@InjectView(R.id.tv_rv)
	TextView tvRv;// 收到基挥发
	@InjectView(R.id.tv_tm)
	TextView tvTm;// 全水分
	@InjectView(R.id.tv_im)
	TextView tvIm;// 内在水分
	@InjectView(R.id.tv_aft)
	TextView tvAft;// 灰熔点
	@InjectView(R.id.tv_ash)
	TextView tvAsh;// 灰分
	@InjectView(R.id.tv_hgi)
	TextView tvHgi;// 可磨性
	@InjectView(R.id.tv_fc)
	TextView tvFc;// 固定碳
	@InjectView(R.id.tv_gv)
	TextView tvGv;// G值
	@InjectView(R.id.tv_yv)
	TextView tvYv;// Y值
	@InjectView(R.id.tv_psname)
	TextView tvPsname;// 装载港
	@InjectView(R.id.tv_paymode)
	TextView tvPayMode;// 付款方式
	@InjectView(R.id.tv_deliveryplace)
	TextView tvDeliveryplace;// 交货地点
	@InjectView(R.id.tv_deliverymode)
	TextView tvDeliverymode;// 交货方式
	@InjectView(R.id.tv_deliverydate)
	TextView tvDeliverydate;// 交货日期
	@InjectView(R.id.tv_demandamount)
	TextView tvDemandamount;// 可供数量
	@InjectView(R.id.tv_havesales)
	TextView tvHavesales;// 已售量
	@InjectView(R.id.tv_inventory)
	TextView tvInventory;// 库存
	@InjectView(R.id.tv_dealername)
	TextView tvDealerName;// 联系人
	@InjectView(R.id.tv_dealername_value)
	TextView tvDealerNameValue;// 联系人
	@InjectView(R.id.tv_dealerphone_value)
	TextView tvDealerPhone;// 联系电话
	@InjectView(R.id.tv_inspectionagency)
	TextView tvInspectionagency;// 检测机构
	@InjectView(R.id.tv_remarks_value)
	TextView tvRemarksValue;// 备注

	@InjectView(R.id.ly_paymode)
	RelativeLayout lyPaymode;
	@InjectView(R.id.tv_title)
	TextView tvTitle;

	@InjectView(R.id.sure_btn)
	Button sureBtn;
	@InjectView(R.id.ly_link)
	LinearLayout ly_link;

	@InjectView(R.id.gd_report)
	GridView gdReport; // 检测报告图片
	@InjectView(R.id.ly_report_info)
	LinearLayout lyReportInfo;

	/**
	 * picList and selectedList are only filled when at least one chemical exam entry is present;
	 * otherwise they stay null.
	 */
	private List<ImageInfo> picList; // 图片列表
	private ArrayList<String> selectedList; // 图片集合
	/**
	 * Deserialized from the "sellInfo" extra in onCreate and passed back under the same key by
	 * back().
	 */
	private SellInfo sellInfo;
	private CredentialsGridAdapter mImageGridAdapter; // 图片列表适配器
	private ProgressDialog progressDialog;

	@Inject
	LoginService loginService;
	
	@InjectViews({ R.id.tv_interval1, R.id.tv_interval2, R.id.tv_interval3,
		R.id.tv_interval4, R.id.tv_interval5 })
	List<TextView> intervalViewList;// 梯级区间提示
	
	@InjectViews({ R.id.tv_price1, R.id.tv_price2, R.id.tv_price3,
		R.id.tv_price4, R.id.tv_price5 })
	List<TextView> priceViewList;// 梯级价格
	
	@InjectViews({ R.id.ly_jt1, R.id.ly_jt2, R.id.ly_jt3,
		R.id.ly_jt4, R.id.ly_jt5 })
	List<LinearLayout> layoutList;// 梯级布局

	/**
	 * Order matters: setContentView must precede ButterKnife.inject because views are searched in
	 * the content just set, and init and addListener need the bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Injector.inject(this);
		intent = getIntent();
		sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
		// The caller must supply a SellInfo with a non-null product name, since equals is called
		// on it at once. The first two names share the standard layout, and each of the next two
		// has its own layout.
		if (sellInfo.getPname().equals("动力煤")||sellInfo.getPname().equals("无烟煤")) {
			setContentView(R.layout.activity_publish_sell_sure);
		}else if (sellInfo.getPname().equals("喷吹煤")) {
			setContentView(R.layout.activity_publish_sell_sure2);
		}else if(sellInfo.getPname().equals("焦煤")){
			setContentView(R.layout.activity_publish_sell_sure3);
		}

		ButterKnife.inject(this);

		init();

		addListener();

	}

	private void init() {
		mImageGridAdapter = new CredentialsGridAdapter(this, 3);
		gdReport.setAdapter(mImageGridAdapter);

		tvTitle.setText("供应发布校验");

		if (sellInfo != null) {
			tvProductId.setText(sellInfo.getPid());
			tvCoalType.setText(sellInfo.getPname());
			tvOriginplace.setText(sellInfo.getOriginplace());
			// Each quality range is formatted by TextUtil.getString from the value, its 02
			// counterpart and a unit string; GV passes an empty unit.
			tvNcv.setText(TextUtil.getString(sellInfo.getNCV(),
					sellInfo.getNCV02(), getString(R.string.lable_hot_unit)));
			tvAdv.setText(TextUtil.getString(sellInfo.getADV(),
					sellInfo.getADV02(), getString(R.string.lable_percent_unit)));
			tvRs.setText(TextUtil.getString(sellInfo.getRS(),
					sellInfo.getRS02(), getString(R.string.lable_percent_unit)));
			tvTm.setText(TextUtil.getString(sellInfo.getTM(),
					sellInfo.getTM02(), getString(R.string.lable_percent_unit)));
			tvRv.setText(TextUtil.getString(sellInfo.getRV(),
					sellInfo.getRV02(), getString(R.string.lable_percent_unit)));
			tvAds.setText(TextUtil.getString(sellInfo.getADS(),
					sellInfo.getADS02(), getString(R.string.lable_percent_unit)));
			tvIm.setText(TextUtil.getString(sellInfo.getIM(),
					sellInfo.getIM02(), getString(R.string.lable_percent_unit)));
			tvAsh.setText(TextUtil.getString(sellInfo.getASH(),
					sellInfo.getASH02(), getString(R.string.lable_percent_unit)));
			tvFc.setText(TextUtil.getString(sellInfo.getFC(),
					sellInfo.getFC02(), getString(R.string.lable_percent_unit)));
			tvGv.setText(TextUtil.getString(sellInfo.getGV(),
					sellInfo.getGV02(), ""));
			tvYv.setText(TextUtil.getString(sellInfo.getYV(),
					sellInfo.getYV02(), getString(R.string.lable_g_unit)));
			// AFT and HGI show the lable_null string both when empty and when their int value is
			// 0, so a zero reading appears as no value. Otherwise AFT gets the degree unit
			// appended and HGI is shown bare.
			tvAft.setText(TextUtil.isEmpty(sellInfo.getAFT()) || sellInfo.getAFT().intValue()==0 ? getString(R.string.lable_null)
					: sellInfo.getAFT()+getString(R.string.lable_degree_unit));
			tvHgi.setText(TextUtil.isEmpty(sellInfo.getHGI()) || sellInfo.getHGI().intValue()==0 ? getString(R.string.lable_null)
					: String.valueOf(sellInfo.getHGI()));
			tvPsname
					.setText(TextUtil.isEmpty(sellInfo.getPSName()) ? getString(R.string.lable_null)
							: sellInfo.getPSName());
			// A non-empty otherharbour replaces deliveryplace; either way the province comes
			// first, separated by one space.
			if (Util.isEmpty(sellInfo.getOtherharbour())) {
				tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " "
						+ sellInfo.getDeliveryplace());
			}else{
				tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " "
						+ sellInfo.getOtherharbour());
			}
			// Only when the mapped pay-mode label equals this specific mode is the pay period
			// appended with a month suffix; for example, payperiod 3 gives the label followed by "
			// 3月".
			if (Util.getPayMode(sellInfo.getPaymode()).equals("账期")) {
				tvPayMode.setText(Util.getPayMode(sellInfo.getPaymode())
						+ " " + sellInfo.getPayperiod() + "月");
			} else {
				tvPayMode.setText(Util.getPayMode(sellInfo.getPaymode()));
			}
			lyPaymode.setVisibility(View.VISIBLE);
			tvDealerName.setText(getString(R.string.lable_dealername));
			tvDeliverymode.setText(sellInfo.getDeliverymode());
			tvDeliverydate.setText(sellInfo.getDeliverytime1() + " ~ "
					+ sellInfo.getDeliverytime2());
			tvDemandamount.setText(TextUtil.getMoneyText(sellInfo
					.getSupplyquantity())
					+ " "
					+ getString(R.string.lable_demandamount_unit));
			tvHavesales.setText(TextUtil.getMoneyText(sellInfo.getSoldquantity())+ " " + getString(R.string.lable_demandamount_unit));
			tvInventory.setText(TextUtil.getMoneyText(sellInfo.getAvailquantity())+ " " + getString(R.string.lable_demandamount_unit));
			// When the chosen agency is the "其它" option, the free-text otherinspectorg is shown in
			// its place; any other value, including empty, is shown as is.
			if (!Util.isEmpty(sellInfo.getInspectorg())&&"其它".equals(sellInfo.getInspectorg())) {
				tvInspectionagency.setText(sellInfo.getOtherinspectorg());
			}else {
				tvInspectionagency.setText(sellInfo.getInspectorg());
			}
			
			//设置梯级价格
			if (Util.isZero(sellInfo.getYkj())) {
				if (sellInfo.getPricelist().size()!=0) {
					for(int i=0;i<sellInfo.getPricelist().size();i++){
						layoutList.get(i).setVisibility(View.VISIBLE);
						intervalViewList.get(i).setText(TextUtil.getMoneyText(sellInfo.getPricelist()
								.get(i).getAmount1())+"<M"+"\u2264"+TextUtil.getMoneyText(sellInfo.getPricelist()
										.get(i).getAmount2())+"吨");
						priceViewList.get(i).setText(TextUtil.getMoneyText(sellInfo.getPricelist()
								.get(i).getPrice())+"元/吨");
				}
				}
				
			}else {
				layoutList.get(0).setVisibility(View.VISIBLE);
				priceViewList.get(0).setText(TextUtil.getMoneyText(sellInfo.getYkj())
						+"元/吨");
			}
			

			if (!sellInfo.isLinktype()) { // 不可变
				ly_link.setVisibility(View.GONE);
			} else {
				ly_link.setVisibility(View.VISIBLE);
			}

			// The linkman's name and phone are shown when a linkman name is set; otherwise the
			// dealer's own name and phone fill the same views.
			if (Util.isEmpty(sellInfo.getLinkmanname())) {
				tvDealerNameValue.setText(sellInfo.getDealername());
				tvDealerPhone.setText(sellInfo.getDealerphone());
			} else {
				tvDealerNameValue.setText(sellInfo.getLinkmanname());
				tvDealerPhone.setText(sellInfo.getLinkmanphone());
			}

			// The report section is hidden only when all three chemical exam entries are empty.
			// Otherwise the entries are combined into a path list, converted to ImageInfo items
			// with the false flag and handed to the grid adapter.
			if (TextUtil.isEmpty(sellInfo.getChemicalexam1())
					&& TextUtil.isEmpty(sellInfo.getChemicalexam2())
					&& TextUtil.isEmpty(sellInfo.getChemicalexam3())) {
				lyReportInfo.setVisibility(View.GONE);
			} else {
				lyReportInfo.setVisibility(View.VISIBLE);
				selectedList = TextUtil.getSelectedList(
						sellInfo.getChemicalexam1(),
						sellInfo.getChemicalexam2(),
						sellInfo.getChemicalexam3());
				picList = TextUtil.getImageList(selectedList, false);
				mImageGridAdapter.setList(picList);
			}

			tvRemarksValue.setText(sellInfo.getReleaseremarks());
		}
	}

	private void addListener() {
		gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Items flagged isAddButton are ignored; any other tap previews that image by path
				// and position, passing its isFile flag and false.
				ImageInfo info = (ImageInfo) parent.getAdapter().getItem(
						position);
				if (!info.isAddButton) {
					// 查看大图
					openCameraSDKImagePreview(info.path, position, info.isFile,false);
				}
			}
		});

		sureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new dialog is built on every tap and handed to OnResult together with true and
				// the login request code; the success handler dismisses it.
				progressDialog = new ProgressDialog(PublishSellSureActivity.this);
				progressDialog.setMessage("提交中...");
				progressDialog.show();
				progressDialog.setCanceledOnTouchOutside(false);

				loginService.confirmSellinfo(sellInfo.getId(), sellInfo.getVersion(),
						new OnResult<ResponseResult<Object, Object>>(PublishSellSureActivity.this ,
		    					progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

							@Override
							public void success(
									ResponseResult<Object, Object> result,
									Response response) {
								// On success the publish-success screen opens with the
								// sale-publish jump type and this activity finishes. On failure,
								// Util.getMapValue flattens the errors map into the shared static
								// Constants.message before a MegDialog is shown.
								if (result.success) {
									Intent intent = new Intent(
											PublishSellSureActivity.this,
											PublishSuccessActivity.class);
									intent.putExtra("jumpType", Constants.JUMP_TYPE_SALE_PUBLISH);
									startActivity(intent);
									finish();
								} else {
									Constants.message = Util.getMapValue(result.errors);
									new MegDialog(PublishSellSureActivity.this).show();
								}
								// Runs after either branch, so the dialog is closed even after
								// finish() has been called.
								progressDialog.dismiss();
							}
						});

			}
		});

	}

	/**
	 * 返回键
	 */
	@OnClick(R.id.iv_return)
	public void back() {
		// Reopens the sale publish screen with jumpType 3 and the same SellInfo, then finishes
		// this one before applying the back transition animation.
		Intent intent = new Intent(PublishSellSureActivity.this,
				PublishSaleInfoActivity.class);
		intent.putExtra("jumpType", 3);
		intent.putExtra("sellInfo", sellInfo);
		startActivity(intent);
		finish();
		AnimationUtil.backAnimation(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is routed through back(); false is returned for every key, and no key
		// reaches super.onKeyDown from here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
		}
		return false;
	}

}
