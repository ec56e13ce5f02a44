/*
 * Edits an existing supply listing passed in the "sellInfo" extra. init copies the listing's
 * read-only specs and its editable terms into the injected views, and loads the pay-mode and
 * pay-period choices through loginService.getInit. Click handlers and text watchers keep the price
 * tiers, the pay-period row and the contact block consistent during editing, with line tracking
 * how many tiers are in use. saveInfo validates the form in a fixed order and builds a fresh
 * SellInfo, which saveSellInfo posts as multipart when new local lab-report images exist and as a
 * whole object otherwise. Image picks and camera results return through onActivityResult and
 * update the grid adapter, picList and selectedList.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import retrofit.client.Response;
import retrofit.mime.TypedFile;

import rui.app.R;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.Dropdownlist;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.PriceLadder;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.domain.SetValueCallBack;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.ImageChoosePopupWindow;
import rui.app.view.MyCalendar;
import rui.app.view.MyTextWatcher;
import rui.app.view.SpinnerDialog;

public class MySupplyResetActivity extends ImageActivity implements
		RefreshCallBack, SetValueCallBack, ImageValueCallback {
	/**
	 * Injected by Injector.inject in onCreate, before init calls getInit on it.
	 */
	@Inject
	LoginService loginService;
	@InjectView(R.id.rl_root)
	RelativeLayout rlRootView;
	@InjectView(R.id.tv_title)
	TextView tvTitle;
	// 交货时间
	@InjectView(R.id.tv_deliverydate_start)
	TextView deliverydatestart;// 交货开始时间
	// 交货开始时间错误信息
	@InjectView(R.id.tv_deliverydate_start_error)
	TextView tvDeliverydateStartError;
	@InjectView(R.id.tv_deliverydate_end)
	TextView tvDeliverydateEnd;// 交货结束时间
	// 交货结束时间错误信息
	@InjectView(R.id.tv_deliverydate_end_error)
	TextView tvDeliverydateEndError;
	@InjectView(R.id.et_applyamount)
	EditText etApplyamount;// 供应数量
	// 供应数量错误信息
	@InjectView(R.id.tv_applyamount_error)
	TextView tvApplyamountError;
	// 付款方式
	@InjectView(R.id.tv_paymode_value)
	TextView tvPaymodeValue;
	// 付款方式错误信息
	@InjectView(R.id.tv_paymode_error)
	TextView tvPaymodeError;
	// 账期可见行
	@InjectView(R.id.ry_lyPayperiod)
	RelativeLayout ry_lyPayperiod;
	// 账期
	@InjectView(R.id.tv_payperiod)
	TextView tvPayperiod;
	@InjectView(R.id.tv_payperiod_error)
	TextView tvPayperiodError;
	// 一口价
	@InjectView(R.id.rd_a_price)
	RadioButton rdAPrice;
	// 阶梯价
	@InjectView(R.id.rd_jt_price)
	RadioButton rdJtPrice;
	@InjectView(R.id.ry_inputprice)
	RelativeLayout ryInputPrice;// 输入一口价可见行
	@InjectView(R.id.et_ykj)
	EditText etYkj;// 一口价编辑框
	// 一口价错误信息
	@InjectView(R.id.tv_ykj_error)
	TextView tvYkjError;
	@InjectView(R.id.ly_inputjtprice)
	LinearLayout lyInputjtPrice;// 阶梯价编辑框所在行
	// 阶梯价错误信息
	@InjectView(R.id.tv_jtj_error)
	TextView tvJtjError;
	@InjectView(R.id.ly_addprice1)
	LinearLayout lyAddPrice3;
	@InjectView(R.id.ly_addprice2)
	LinearLayout lyAddPrice4;
	@InjectView(R.id.ly_addprice3)
	LinearLayout lyAddPrice5;

	// 阶梯价所有行
	@InjectViews({ R.id.ly_addprice1, R.id.ly_addprice2, R.id.ly_addprice3 })
	List<LinearLayout> lyAddPriceList;

	// 阶梯数量起始值
	@InjectView(R.id.tv_num_start1)
	TextView tvNumStart1;
	@InjectView(R.id.tv_num_start2)
	TextView tvNumStart2;
	@InjectView(R.id.tv_num_start3)
	TextView tvNumStart3;
	@InjectView(R.id.tv_num_start4)
	TextView tvNumStart4;
	@InjectView(R.id.tv_num_start5)
	TextView tvNumStart5;
	// 阶梯数量起始值列表
	@InjectViews({ R.id.tv_num_start1, R.id.tv_num_start2, R.id.tv_num_start3,
			R.id.tv_num_start4, R.id.tv_num_start5 })
	List<TextView> numStartList;
	// 阶梯符号起始值
	@InjectView(R.id.tv_arg1)
	TextView tvArg1;
	@InjectView(R.id.tv_arg2)
	TextView tvArg2;
	@InjectView(R.id.tv_arg3)
	TextView tvArg3;
	@InjectView(R.id.tv_arg4)
	TextView tvArg4;
	@InjectView(R.id.tv_arg5)
	TextView tvArg5;
	@InjectView(R.id.et_num_end1)
	EditText etNumEnd1;// 阶梯结束值
	@InjectView(R.id.et_num_end2)
	EditText etNumEnd2;
	@InjectView(R.id.et_num_end3)
	EditText etNumEnd3;
	@InjectView(R.id.et_num_end4)
	EditText etNumEnd4;
	@InjectView(R.id.et_num_end5)
	EditText etNumEnd5;
	@InjectViews({ R.id.et_num_end1, R.id.et_num_end2, R.id.et_num_end3,
			R.id.et_num_end4, R.id.et_num_end5 })
	List<EditText> numEndList;
	// 阶梯价价格输入框
	@InjectView(R.id.et_price1)
	EditText etPrice1;
	@InjectView(R.id.et_price2)
	EditText etPrice2;
	@InjectView(R.id.et_price3)
	EditText etPrice3;
	@InjectView(R.id.et_price4)
	EditText etPrice4;
	@InjectView(R.id.et_price5)
	EditText etPrice5;
	@InjectViews({ R.id.et_price1, R.id.et_price2, R.id.et_price3,
			R.id.et_price4, R.id.et_price5 })
	List<EditText> etPriceList;
	// 联系方式选择
	@InjectView(R.id.rd_network)
	RadioButton rdNetwork;// 网络货主
	@InjectView(R.id.rd_buyer)
	RadioButton rdBuyer;// 买家
	@InjectView(R.id.ly_linkinfo)
	LinearLayout lyLinkinfo;// 买家选择后显示
	@InjectView(R.id.et_name)
	EditText etName;// 联系人编辑框
	// 联系人错误信息
	@InjectView(R.id.tv_name_error)
	TextView tvNameError;
	@InjectView(R.id.et_phone)
	EditText etPhone;// 联系电话编辑框
	// 联系电话错误信息
	@InjectView(R.id.tv_phone_error)
	TextView tvPhoneError;
	@InjectView(R.id.tv_remarks_value)
	EditText etRemarksValue;// 备注
	@InjectView(R.id.product)
	TextView product;// 产品编码
	@InjectView(R.id.tv_coaltype)
	TextView tvCoalType;// 煤炭品种
	@InjectView(R.id.tv_ncv)
	TextView tvNcv;// Qnet
	@InjectView(R.id.tv_originplace)
	TextView tvOriginplace;// 原产地
	@InjectView(R.id.tv_rs)
	TextView tvRs;
	@InjectView(R.id.tv_tm)
	TextView tvTm;
	@InjectView(R.id.tv_adv)
	TextView tvAdv;
	@InjectView(R.id.tv_ads)
	TextView tvAds;
	@InjectView(R.id.tv_rv)
	TextView tvRv;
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
	TextView tvPsname;
	@InjectView(R.id.tv_deliverymode_value)
	TextView tvDeliverymodeValue;// 交货方式
	@InjectView(R.id.tv_deliveryplace)
	TextView tvDeliveryplace;// 交货地址
	@InjectView(R.id.tv_inspectionagency_value)
	TextView tvInspectionagencyValue;// 化验机构
	@InjectView(R.id.availquantity)
	TextView availquantity;// 待供应量
	@InjectView(R.id.soldquantity)
	TextView soldquantity;// 已供应量
	@InjectView(R.id.gd_report)
	GridView gdReport; // 化验报告gridview
	// 图片上传
	private List<ImageInfo> picList;
	private CameraParameterInfo cameraParameterInfo;
	private CredentialsGridAdapter mImageGridAdapter;
	/**
	 * Paths or references of the lab-report images. saveInfo reads selectedList.get(i) together
	 * with picList.get(i), so both must hold the same images in the same order, with picList
	 * possibly ending in the add-button placeholder.
	 */
	private ArrayList<String> selectedList;
	/**
	 * Set through imageValue and read in onActivityResult for request code 100, both to add the
	 * captured photo and to delete the file when capture is cancelled.
	 */
	private String photoPath;
	/**
	 * Local images to send with the edit. saveInfo resets all three and refills them, and any
	 * non-null one makes saveSellInfo use the multipart call.
	 */
	private TypedFile uploadFile1, uploadFile2, uploadFile3;
	/**
	 * Listing being edited, read from the intent in init. saveInfo dereferences it without a
	 * check, so the activity needs a sellInfo extra before save is tapped.
	 */
	private SellInfo sellInfo;
	/**
	 * Request object filled by saveInfo; a field is written only once its check passes. Each tap
	 * of the save button starts from a new instance.
	 */
	private SellInfo saveInfo = new SellInfo();
	/**
	 * Pay-mode and pay-period choices. They stay empty until the getInit response replaces them,
	 * and the click handlers turn a null reply into an empty list.
	 */
	private List<Dropdownlist> paymodList = new ArrayList<Dropdownlist>();// 付款方式
	private List<Dropdownlist> payperiodList = new ArrayList<Dropdownlist>();//账期
	/**
	 * Tier objects rebuilt by each validated save; the list is cleared first so a second save does
	 * not append to the tiers of the first.
	 */
	private List<PriceLadder> priceList = new ArrayList<PriceLadder>();// 阶梯价list
	/**
	 * Pay-mode code sent on save; set from sellInfo in init and from the dialog key in setValue.
	 */
	int paymodeid;// 付款方式id
	/**
	 * One more than the number of price tiers in use: 3 means two tiers. addPriceLine and
	 * delPriceLine keep it between 3 and 6, so there are at most five tiers, and the last tier's
	 * end field is the etNumEnd at index line - 2.
	 */
	private int line = 3;
	/**
	 * Set by init to 1 for a buyer contact and to 0 for the network owner.
	 */
	int linktype = 2;// 联系人类型

	/**
	 * A new dialog is created for the initial load and for each save; the success callbacks
	 * dismiss whichever dialog the field holds at that moment.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before init, which calls loginService.
		Injector.inject(this);
		setContentView(R.layout.supply_reset);
		// ButterKnife needs the content view to be set first; every view field is null until this
		// call.
		ButterKnife.inject(this);
		tvTitle.setText("更改供应信息");
		// The first tier includes its start value, while later tiers exclude it; every tier
		// includes its end value, which fits the end of one tier becoming the start of the next.
		tvArg1.setText("≤M1≤");
		tvArg2.setText("<M2≤");
		tvArg3.setText("<M3≤");
		tvArg4.setText("<M4≤");
		tvArg5.setText("<M5≤");

		// The adapter must exist before getBundle runs, because getBundle hands it the image list.
		mImageGridAdapter = new CredentialsGridAdapter(this, 3);
		gdReport.setAdapter(mImageGridAdapter);
		Intent intent = this.getIntent();
		// Images handed over by the caller, if any; init may replace this list with the images
		// stored on the listing.
		getBundle(intent.getBundleExtra("extra_camera_parameter"));
		init();
		addListener();
	}

	/**
	 * 处理Intent传递过来的对象和集合
	 */
	private void getBundle(Bundle bundle) {
		// Without a bundle, the previous cameraParameterInfo and selectedList are kept.
		if (bundle != null) {
			cameraParameterInfo = (CameraParameterInfo) bundle
					.getSerializable("extra_camera_parameter");
			selectedList = cameraParameterInfo.getImageList();
		}
		picList = TextUtil.getImageList(selectedList, true);
		// A placeholder item that opens the image chooser is appended only while fewer than
		// CameraParameterInfo.maxImage images are listed.
		if (picList.size() < CameraParameterInfo.maxImage) {
			ImageInfo imageInfo = new ImageInfo();
			imageInfo.isAddButton = true;
			picList.add(imageInfo);
		}
		mImageGridAdapter.setList(picList);
		Log.i("getBundle图片数据", "-----------------------" + picList.size());
	}

	/**
	 * 初始化
	 */
	private void init() {
		// 交货时间，交货地点，付款方式，账期，数量，化验机构的智能填初始化
		// 取出intent过来的值
		Intent intent = getIntent();
		if (intent != null) {
			// The listing to edit. When it is missing, the form is left blank, but getInit still
			// runs.
			sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
		}
		if (sellInfo != null) {

			// 产品编码和煤种的绑定方法
			if (sellInfo.getPid().isEmpty()) {
				// An empty product id shows the shared null label instead of the prefixed id.
				product.setText(getString(R.string.lable_null));
			} else {
				product.setText("产品编号 " + sellInfo.getPid());
			}
			tvCoalType.setText(sellInfo.getPname());
			tvOriginplace.setText(sellInfo.getOriginplace());
			// Each quality figure passes two values and a unit to TextUtil.getString; the GV
			// figure passes an empty unit.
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

			// AFT and HGI show the null label when the value is empty or when its int value is 0.
			tvAft.setText(!TextUtil.isEmpty(sellInfo.getAFT())
					&& sellInfo.getAFT().intValue() != 0 ? sellInfo.getAFT()
					+ getString(R.string.lable_degree_unit) : getString(R.string.lable_null));
			tvHgi.setText(!TextUtil.isEmpty(sellInfo.getHGI())
					&& sellInfo.getHGI().intValue() != 0 ? String.valueOf(sellInfo
					.getHGI()) : getString(R.string.lable_null));
			tvPsname.setText(TextUtil.isEmpty(sellInfo.getPSName()) ? getString(R.string.lable_null)
					: sellInfo.getPSName());
			// Maps the stored pay-mode codes 1 to 4 to a label and to paymodeid, and code 2 also
			// shows the pay-period row with the stored period. Any other code leaves the label
			// empty and paymodeid at 0, so saveInfo then reports the pay mode as missing.
			if (sellInfo.getPaymode() == 1) {// 付款方式
				tvPaymodeValue.setText("现汇");
				paymodeid = 1;
			} else if (sellInfo.getPaymode() == 2) {
				tvPaymodeValue.setText("账期");
				ry_lyPayperiod.setVisibility(View.VISIBLE);
				tvPayperiod.setText("" + sellInfo.getPayperiod());
				paymodeid = 2;
			} else if (sellInfo.getPaymode() == 3) {
				tvPaymodeValue.setText("银行承兑汇票");
				paymodeid = 3;
			} else if (sellInfo.getPaymode() == 4) {
				tvPaymodeValue.setText("现汇＋银行承兑汇票");
				paymodeid = 4;
			}
			// 交货地点
			tvDeliveryplace.setText(sellInfo.getDeliveryprovince()
					+ sellInfo.getDeliveryplace());
			// When another harbour is set, it replaces the delivery place after the province.
			if (Util.isEmpty(sellInfo.getOtherharbour())) {
				tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " "
						+ sellInfo.getDeliveryplace());
			} else
				tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " "
						+ sellInfo.getOtherharbour());

			// 交货方式
			if (sellInfo.getDeliverymode().isEmpty()) {
				tvDeliverymodeValue.setText(getString(R.string.lable_null));
			} else
				tvDeliverymodeValue.setText(sellInfo.getDeliverymode());
			// 交货时间
			deliverydatestart.setText(sellInfo.getDeliverytime1().toString());
			tvDeliverydateEnd.setText(sellInfo.getDeliverytime2().toString());
			// The text watchers are attached only after init returns, so these setText calls do
			// not cascade into the tier fields.
			etApplyamount.setText("" + sellInfo.getSupplyquantity());
			tvInspectionagencyValue.setText(sellInfo.getInspectorg());// 化验检测机构

			availquantity.setText(sellInfo.getAvailquantity() + "吨");// 待供应量
			soldquantity.setText(sellInfo.getSoldquantity() + "吨");// 已供应量
			if (sellInfo.getReleaseremarks() == null) {
				etRemarksValue.setText("");
			} else
				etRemarksValue.setText(sellInfo.getReleaseremarks());
			// When the agency equals the literal "其它", the free-text otherinspectorg is shown
			// instead.
			if (sellInfo.getInspectorg().equals("其它")) {
				tvInspectionagencyValue.setText(sellInfo.getOtherinspectorg());
			} else
				tvInspectionagencyValue.setText(sellInfo.getInspectorg());
			// A zero fixed price means the listing uses ladder pricing, so the ladder inputs are
			// shown and filled from the stored tiers.
			if (Util.isZero(sellInfo.getYkj())) {
				rdJtPrice.setChecked(true);
				rdAPrice.setChecked(false);
				lyInputjtPrice.setVisibility(View.VISIBLE);
				ryInputPrice.setVisibility(View.GONE);
				if (sellInfo.getPricelist() != null
						&& sellInfo.getPricelist().size() != 0) {
					for (int i = 0; i < sellInfo.getPricelist().size(); i++) {
						sellInfo.getPricelist().get(i).setLastupdatetime(null);
						sellInfo.getPricelist().get(i).setCreatetime(null);
						// line ends up as the tier count plus one; for example, three stored tiers
						// give line = 4.
						line = sellInfo.getPricelist().size() + 1;
						// Tiers from the third on need an extra row. Tier index i with i ≥ 2 shows
						// lyAddPriceList.get(i - 2), so four tiers show the first two extra rows.
						if (i > 1) {
							lyAddPriceList.get(i - 2).setVisibility(
									i > 1 ? View.VISIBLE : View.GONE);
						}
						numStartList.get(i).setText(
								String.valueOf(sellInfo.getPricelist().get(i)
										.getAmount1()));
						numEndList.get(i).setText(
								String.valueOf(sellInfo.getPricelist().get(i)
										.getAmount2()));
						etPriceList.get(i).setText(
								TextUtil.getPrettyNumber(sellInfo.getPricelist()
										.get(i).getPrice()));
						// Only the last tier's end field is disabled, because its end follows the
						// supply amount.
						numEndList.get(i).setEnabled(
								i + 1 != sellInfo.getPricelist().size());
					}
				}
			} else {
				// A non-zero fixed price selects fixed pricing and shows the price in etYkj.
				rdAPrice.setChecked(true);
				rdJtPrice.setChecked(false);
				ryInputPrice.setVisibility(View.VISIBLE);
				etYkj.setText(TextUtil.getPrettyNumber(sellInfo.getYkj()));
			}
			// isLinktype true means a buyer contact, whose name and phone are shown for editing.
			if (sellInfo.isLinktype()) {
				linktype = 1;
				rdNetwork.setChecked(false);
				rdBuyer.setChecked(true);
				lyLinkinfo.setVisibility(View.VISIBLE);
				etPhone.setText(sellInfo.getLinkmanphone());
				etName.setText(sellInfo.getLinkmanname());
			} else {
				rdBuyer.setChecked(false);
				rdNetwork.setChecked(true);
				lyLinkinfo.setVisibility(View.GONE);
				linktype = 0;// 联系人 网络货主
			}
			// The stored lab-report references replace whatever getBundle loaded, and the grid is
			// rebuilt with the add placeholder in the same way as getBundle does it.
			selectedList = TextUtil.getSelectedList(
					sellInfo.getChemicalexam1(), sellInfo.getChemicalexam2(),
					sellInfo.getChemicalexam3());
			Log.i("setDataForView图片数量", "-----------------------"
					+ selectedList.size());
			picList = TextUtil.getImageList(selectedList, false);
			if (picList.size() < CameraParameterInfo.maxImage) {
				ImageInfo imageInfo = new ImageInfo();
				imageInfo.isAddButton = true;
				picList.add(imageInfo);
			}
			mImageGridAdapter.setList(picList);
		}
		// The dialog is shown during the choice-list load and is passed to OnResult along with the
		// activity.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		loginService
				.getInit(
						new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(
								MySupplyResetActivity.this, progressDialog,
								null, 2) {

							@Override
							public void success(
									ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand,
									Response response) {
								progressDialog.dismiss();
								// Only the two choice lists are taken from the response; they feed
								// paymodeClick and payperiodClick.
								paymodList = responseReleaseDemand.data1.supplypaymodList;
								payperiodList=responseReleaseDemand.data1.payperiodList;
								progressDialog.dismiss();

							}

						});

	}

	private void addListener() {
		// Tapping the placeholder opens the image chooser for the current selection; tapping an
		// image opens its preview.
		gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ImageInfo imageInfo = (ImageInfo) parent.getAdapter().getItem(
						position);
				if (imageInfo.isAddButton) {
					ArrayList<String> list = new ArrayList<String>();
					for (ImageInfo pic : picList) {
						if (!pic.isAddButton) {
							list.add(pic.path);
						}
					}
					// A fresh parameter object is made when none came in the intent; it is then
					// set to multi-select with the current selection.
					if (cameraParameterInfo == null) {
						cameraParameterInfo = new CameraParameterInfo();
					}
					cameraParameterInfo.setSingleMode(false);
					cameraParameterInfo.setImageList(selectedList);
					ImageChoosePopupWindow.showPopupWindow(
							MySupplyResetActivity.this, rlRootView, null,
							cameraParameterInfo, MySupplyResetActivity.this);
				} else {
					// The preview receives the path, the grid position and whether the image is a
					// local file.
					openCameraSDKImagePreview(imageInfo.path, position,
							imageInfo.isFile, true);
				}
			}
		});
		// 阶梯设置后，最后一笔只需填写数量，输入后，自动填入适当数量。
		etApplyamount.addTextChangedListener(new MyTextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				if (line == 3) {
					etNumEnd2.setText(etApplyamount.getText().toString());
				} else if (line == 4) {
					etNumEnd3.setText(etApplyamount.getText().toString());
				} else if (line == 5) {
					etNumEnd4.setText(etApplyamount.getText().toString());
				} else if (line == 6) {
					etNumEnd5.setText(etApplyamount.getText().toString());
				}
			}
		});
		// 阶梯数量
		etNumEnd1.addTextChangedListener(new MyTextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
				// Each end value becomes the next tier's start; for example, etNumEnd1 = 200 shows
				// 200 as tier two's start.
				tvNumStart2.setText(etNumEnd1.getText().toString());
			}

		});
		etNumEnd2.addTextChangedListener(new MyTextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
				tvNumStart3.setText(etNumEnd2.getText().toString());
			}

		});
		etNumEnd3.addTextChangedListener(new MyTextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
				tvNumStart4.setText(etNumEnd3.getText().toString());

			}

		});
		etNumEnd4.addTextChangedListener(new MyTextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
				tvNumStart5.setText(etNumEnd4.getText().toString());
			}

		});

		
		//根据付款方式决定是否显示账期选择行
		tvPaymodeValue.addTextChangedListener(new MyTextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {

				// Shows the pay-period row only when the pay-mode label reads the period mode,
				// whether init or the dialog changed the text.
				if (Util.getString(tvPaymodeValue, 1).equals(
						"账期")) {
					ry_lyPayperiod.setVisibility(View.VISIBLE);
				} else {
					ry_lyPayperiod.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 交货开始时间
	 */
	@OnClick(R.id.tv_deliverydate_start)
	public void deliverydateStartClick(View v) {
		// The calendar receives today's date along with the current start text.
		Date startDate = new Date();
		MyCalendar myCalendar = new MyCalendar(MySupplyResetActivity.this, v,
				deliverydatestart.getText().toString(), startDate);
		myCalendar.showPopupWindow();
	}

	/**
	 * 交货结束时间
	 */
	@OnClick(R.id.tv_deliverydate_end)
	public void deliverydateEndClick(View v) {
		// When the start fails Util.checkdate, the end calendar receives today. Otherwise it
		// receives the date that TextUtil.getNextDate computes from the start with offset 1.
		if (!Util.checkdate(deliverydatestart.getText().toString())) {
			Date startDate = new Date();

			MyCalendar myCalendar = new MyCalendar(MySupplyResetActivity.this,
					v, tvDeliverydateEnd.getText().toString(), startDate);
			myCalendar.showPopupWindow();
		} else {
			TextUtil.getInstance();
			Date startDate = TextUtil.getNextDate(deliverydatestart.getText()
					.toString(), 1);
			MyCalendar myCalendar = new MyCalendar(MySupplyResetActivity.this,
					v, tvDeliverydateEnd.getText().toString(), startDate);
			myCalendar.showPopupWindow();
		}

	}

	/**
	 * 付款方式
	 */
	@OnClick(R.id.tv_paymode_value)
	public void paymodeClick() {
		if (paymodList == null) {
			paymodList = new ArrayList<Dropdownlist>();
		}
		// Passes type 4 and this activity as the callback; setValue stores the chosen key only for
		// type 4.
		SpinnerDialog.createDialog(MySupplyResetActivity.this, paymodList,
				tvPaymodeValue, 4, this).show();
	}

	/**
	 * 账期
	 */
	@OnClick(R.id.tv_payperiod)
	public void payperiodClick() {
		if (payperiodList == null) {
			payperiodList = new ArrayList<Dropdownlist>();
		}
		// The period dialog gets no callback, so only tvPayperiod's text changes, and saveInfo
		// parses that text.
		SpinnerDialog.createDialog(MySupplyResetActivity.this, payperiodList,
				tvPayperiod).show();
	}

	/**
	 * 勾选一口价or阶梯价，选择联系方式
	 */
	@OnClick({ R.id.ly_ykj, R.id.rd_a_price, R.id.tv_a_price, R.id.ly_jtj,
			R.id.rd_jt_price, R.id.tv_jt_price, R.id.ly_network,
			R.id.rd_network, R.id.ly_buyer, R.id.rd_buyer })
	public void viewOnclick(View v) {
		// Each group of row, label and radio button funnels into one branch that checks one
		// option, unchecks the other and toggles the matching inputs.
		switch (v.getId()) {
		case R.id.ly_ykj:
		case R.id.rd_a_price:
		case R.id.tv_a_price:
			rdAPrice.setChecked(true);
			ryInputPrice.setVisibility(View.VISIBLE);
			rdJtPrice.setChecked(false);
			lyInputjtPrice.setVisibility(View.GONE);
			// Switching away from ladder pricing hides its error so that the message does not
			// linger on a hidden section.
			setErrorMsg(tvJtjError, false, null);
			break;
		case R.id.ly_jtj:
		case R.id.rd_jt_price:
		case R.id.tv_jt_price:
			rdAPrice.setChecked(false);
			ryInputPrice.setVisibility(View.GONE);
			rdJtPrice.setChecked(true);
			lyInputjtPrice.setVisibility(View.VISIBLE);
			// With only two tiers, the second tier's end is filled from the supply amount, as the
			// amount watcher does.
			if (line == 3) {
				etNumEnd2.setText(etApplyamount.getText().toString());
			}
			setErrorMsg(tvYkjError, false, null);
			break;
		case R.id.ly_network:
		case R.id.rd_network:
			rdNetwork.setChecked(true);
			rdBuyer.setChecked(false);
			lyLinkinfo.setVisibility(View.GONE);
			// The contact fields are hidden for the network owner, so their errors are cleared;
			// choosing the buyer leaves the errors as they were.
			setErrorMsg(tvPhoneError, false, null);
			setErrorMsg(tvNameError, false, null);
			break;
		case R.id.ly_buyer:
		case R.id.rd_buyer:
			rdNetwork.setChecked(false);
			rdBuyer.setChecked(true);
			lyLinkinfo.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}
	/**
	 * 返回键
	 */


	@OnClick(R.id.iv_return)
	public void back() {
		finish();
	}

	/**
	 * 修改按钮
	 */
	@OnClick(R.id.sure_btn)
	public void saveInfo() {
		// Id, version and available quantity are copied from the loaded listing, since they are
		// not edited on this screen.
		saveInfo = new SellInfo();
		saveInfo.setId(sellInfo.getId());
		saveInfo.setVersion(sellInfo.getVersion());
		saveInfo.setAvailquantity(sellInfo.getAvailquantity());
		// 交货时间校验
				if (deliverydatestart.getText().toString().equals("")) {// 交货开始时间
					// The date and amount checks stop by not entering the next nested branch,
					// while failures from the pay mode on return directly. Either way, no request
					// is sent.
					setErrorMsg(tvDeliverydateStartError, true, "请选择交货时间！");
				} else if (!Util.checkdate(deliverydatestart.getText().toString())) {
					setErrorMsg(tvDeliverydateStartError, true, "开始时间不能早于今天！");
				} else {
					setErrorMsg(tvDeliverydateStartError, false, null);
					saveInfo.setDeliverytime1(new LocalDate(deliverydatestart
							.getText().toString()));
					// The end date is checked only once the start date is valid, and it must pass
					// Util.checkTowDate against the start.
					if (tvDeliverydateEnd.getText().toString().equals("")) {
						setErrorMsg(tvDeliverydateEndError, true, "请选择交货时间！");
					} else if (!Util.checkTowDate(deliverydatestart.getText()
							.toString(), tvDeliverydateEnd.getText().toString())) {
						setErrorMsg(tvDeliverydateEndError, true, "结束日期不能早于开始日期！");
					} else {
						setErrorMsg(tvDeliverydateEndError, false, null);
						saveInfo.setDeliverytime2(new LocalDate(tvDeliverydateEnd
								.getText().toString()));
						// 供应数量输入校验
						if (etApplyamount.getText().toString().equals("")) {
							setErrorMsg(tvApplyamountError, true, "请填写供货数量！");
						} else if (!Util.CheckAnd(etApplyamount.getText().toString(),
								"50")) {
							setErrorMsg(tvApplyamountError, true, "供货数量不小于50吨！");
						} else if (Integer.parseInt(etApplyamount.getText()
								.toString()) < sellInfo.getSoldquantity()) {
							// Integer.parseInt needs a whole number here; the new amount may not
							// be below the quantity already sold.
							setErrorMsg(tvApplyamountError, true, "填写的供货数量大于销售吨数！");
						} else {
							saveInfo.setSupplyquantity(Integer
									.parseInt(etApplyamount.getText().toString()));
							setErrorMsg(tvApplyamountError, false, null);
							// 付款方式
							if (tvPaymodeValue.getText().toString().isEmpty()) {
								setErrorMsg(tvPaymodeError, true, "请选择付款方式！");
							} else {
								// Only the period pay mode requires and sends a period; the other
								// modes send 0.
								if (tvPaymodeValue.getText().toString().equals("账期")) {
									setErrorMsg(tvPaymodeError, false, null);
									if (tvPayperiod.getText().toString().isEmpty()) {
										setErrorMsg(tvPayperiodError, true, "请选择账期！");
										return;
									}
									setErrorMsg(tvPayperiodError, false, null);
									saveInfo.setPayperiod(new BigDecimal(tvPayperiod
											.getText().toString()));
								} else {
									setErrorMsg(tvPaymodeError, false, null);
									saveInfo.setPayperiod(new BigDecimal("0"));
								}
								// paymodeid is sent whichever pay-mode branch ran.
								saveInfo.setPaymode(paymodeid);
								// 一口价
								if (rdAPrice.isChecked()) {
									// The fixed price is required, must lie within 50 to 1200 as
									// TextUtil.compareBigDecimal2 judges, and must be accepted by
									// TextUtil.isTow before it is stored.
									if (Util.isEmpty(etYkj.getText().toString())) {
										setErrorMsg(tvYkjError, true, "请填写一口价价格！");
										return;
									} else if ((!TextUtil.compareBigDecimal2(
											new BigDecimal("50"), new BigDecimal(
													"1200"), new BigDecimal(etYkj
													.getText().toString())))) {
										setErrorMsg(tvYkjError, true, "价格必须是50-1200间的数！");
										return;
									} else {
										if (!TextUtil.isTow(etYkj.getText().toString())) {
											setErrorMsg(tvYkjError, true, "价格最多输出2位小数！");
											return;
										} else {
											setErrorMsg(tvYkjError, false, null);
											saveInfo.setYkj(new BigDecimal(etYkj.getText()
													.toString()));
										}
									}

								} else {
									// Ladder pricing sends a fixed price of 0, which is the value
									// init reads as ladder pricing.
									saveInfo.setYkj(new BigDecimal(0));
								}
								// 阶梯价
								if (rdJtPrice.isChecked()) {// 阶梯价
									// 第1笔校验
									if (etNumEnd1.getText().toString().isEmpty()) {
										// The first two end values are required. Each end must
										// pass Util.CheckTow against the previous end and may not
										// exceed the supply amount, and the first end must also
										// pass Util.CheckAnd with 50.
										setErrorMsg(tvJtjError, true, "请填写阶梯吨数！");
										return;
									} else if (Integer.parseInt(etNumEnd1.getText()
											.toString()) > Integer
											.parseInt(etApplyamount.getText()
													.toString())) {// 结束值不能大于最大值
										setErrorMsg(tvJtjError, true, "阶梯吨数不能大于供应数量！");
										return;
									} else {
										if (!Util.CheckAnd(etNumEnd1.getText()
												.toString(), "50")) {
											setErrorMsg(tvJtjError, true, "阶梯吨数不小于50吨！");
											return;
										} else if (etNumEnd2.getText().toString()
												.equals("")) {
											setErrorMsg(tvJtjError, true, "请填写阶梯吨数！");
											return;
										} else if (!Util.CheckTow(etNumEnd1.getText()
												.toString(), etNumEnd2.getText()
												.toString())) {// 第二个数比原数字大
											setErrorMsg(tvJtjError, true, "您所填写的数字必须大于前面的数字！");
											return;
										} else {// 符合条件
											if (Integer.parseInt(etNumEnd2.getText()
													.toString()) > Integer
													.parseInt(etApplyamount.getText()
															.toString())) {
												setErrorMsg(tvJtjError, true,
														"阶梯吨数不能大于供应数量！");
												return;
											} else {
												// Ends three to five are checked only when filled,
												// so hidden rows with empty fields pass.
												if (!etNumEnd3.getText().toString()
														.equals("")) {// 下一笔不为空
													if (!Util.CheckTow(
															etNumEnd2.getText().toString(),
															etNumEnd3.getText()
																	.toString())) {
														setErrorMsg(tvJtjError, true,
																"您所填写的数字必须大于前面的数字！");
														return;
													} else {
														if (Integer
																.parseInt(etNumEnd3
																		.getText()
																		.toString()) > Integer
																.parseInt(etApplyamount
																		.getText()
																		.toString())) {
															setErrorMsg(tvJtjError,
																	true, "阶梯吨数不能大于供应数量！");
															return;
														}
													}
												}
												if (!etNumEnd4.getText().toString()
														.equals("")) {// 下一笔不为空
													if (!Util.CheckTow(
															etNumEnd3.getText().toString(),
															etNumEnd4.getText()
																	.toString())) {
														setErrorMsg(tvJtjError, true,
																"您所填写的数字必须大于前面的数字！");
														return;
													} else {
														if (Integer
																.parseInt(etNumEnd4
																		.getText()
																		.toString()) > Integer
																.parseInt(etApplyamount
																		.getText()
																		.toString())) {
															setErrorMsg(tvJtjError,
																	true, "阶梯吨数不能大于供应数量！");
															return;
														}
													}
												}
												if (!etNumEnd5.getText().toString()
														.equals("")) {
													if (!Util.CheckTow(
															etNumEnd4.getText().toString(),
															etNumEnd5.getText()
																	.toString())) {
														setErrorMsg(tvJtjError, true,
																"您所填写的数字必须大于前面的数字！");
														return;
													} else {
														if (Integer
																.parseInt(etNumEnd5
																		.getText()
																		.toString()) > Integer
																.parseInt(etApplyamount
																		.getText()
																		.toString())) {
															setErrorMsg(tvJtjError,
																	true, "阶梯吨数不能大于供应数量！");
															return;
														}
													}
												}
												// 以下是价格校验
												// 第一个，第二个不为空
												if (etPrice1.getText().toString()
														.equals("")) {
													// Prices one and two are always required, and each
													// non-empty price must lie in the 50 to 1200 range
													// and pass isTow.
													setErrorMsg(tvJtjError, true,
															"单价不可以为空！");
													return;
												} else if (!TextUtil.compareBigDecimal2(
														new BigDecimal("50"),
														new BigDecimal("1200"),
														new BigDecimal(etPrice1
																.getText().toString()))) {
													setErrorMsg(tvJtjError, true,
															"价格必须是50-1200间的数！");
													return;
												} else {
													if (!TextUtil.isTow(etPrice1
															.getText().toString())) {
														setErrorMsg(tvJtjError, true,
																"价格最多输出2位小数！");
														return;
													}
												}
												if (etPrice2.getText().toString()
														.equals("")) {
													setErrorMsg(tvJtjError, true,
															"单价不可以为空！");
													return;
												} else if (!TextUtil.compareBigDecimal2(
														new BigDecimal("50"),
														new BigDecimal("1200"),
														new BigDecimal(etPrice2
																.getText().toString()))) {
													setErrorMsg(tvJtjError, true,
															"价格必须是50-1200间的数！");
													return;
												} else {
													if (!TextUtil.isTow(etPrice2
															.getText().toString())) {
														setErrorMsg(tvJtjError, true,
																"价格最多输出2位小数！");
														return;
													}
												}
												// A tier whose end is filled needs a price.
												if (!etNumEnd3.getText().toString()
														.isEmpty()) {
													if (etPrice3.getText().toString()
															.equals("")) {
														setErrorMsg(tvJtjError, true,
																"单价不可以为空！");
														return;
													}
												}
												if (!etPrice3.getText().toString()
														.equals("")) {
													if (!TextUtil
															.compareBigDecimal2(
																	new BigDecimal("50"),
																	new BigDecimal("1200"),
																	new BigDecimal(etPrice3
																			.getText()
																			.toString())))
													{
														setErrorMsg(tvJtjError, true,
																"价格必须是50-1200间的正整数！");
														return;
													} else {
														if (!TextUtil
																.isTow(etPrice3
																		.getText()
																		.toString())) {
															setErrorMsg(tvJtjError,
																	true, "价格最多输出2位小数！");
															return;
														}
														setErrorMsg(tvJtjError, false,
																null);
													}
												}
												if (!etNumEnd4.getText().toString()
														.isEmpty()) {
													if (etPrice4.getText().toString()
															.equals("")) {
														setErrorMsg(tvJtjError, true,
																"单价不可以为空！");
														return;
													}
												}
												if (!etPrice4.getText().toString()
														.equals("")) {
													if (!TextUtil
															.compareBigDecimal2(
																	new BigDecimal("50"),
																	new BigDecimal("1200"),
																	new BigDecimal(etPrice4
																			.getText()
																			.toString())))
													{
														setErrorMsg(tvJtjError, true,
																"价格必须是50-1200间的正整数！");
														return;
													} else {
														if (!TextUtil
																.isTow(etPrice4
																		.getText()
																		.toString())) {
															setErrorMsg(tvJtjError,
																	true, "价格最多输出2位小数！");
															return;
														}
														setErrorMsg(tvJtjError, false,
																null);
													}
												}
												if (!etNumEnd5.getText().toString()
														.isEmpty()) {
													if (etPrice5.getText().toString()
															.equals("")) {
														setErrorMsg(tvJtjError, true,
																"单价不可以为空！");
														return;
													}
												}
												if (!etPrice5.getText().toString()
														.equals("")) {
													if (!TextUtil
															.compareBigDecimal2(
																	new BigDecimal("50"),
																	new BigDecimal("1200"),
																	new BigDecimal(etPrice5
																			.getText()
																			.toString())))
													{
														setErrorMsg(tvJtjError, true,
																"价格必须是50-1200间的正整数！");
														return;
													} else {
														if (!TextUtil
																.isTow(etPrice5
																		.getText()
																		.toString())) {
															setErrorMsg(tvJtjError,
																	true, "价格最多输出2位小数！");
															return;
														}
														setErrorMsg(tvJtjError, false,
																null);
													}
												}
												if (priceList == null) {
													priceList = new ArrayList<PriceLadder>();
												}
												// 重新提交时不保留上次生成的阶梯
												priceList.clear();
												for (int i = 0; i < line - 1; i++) {
													PriceLadder priceLadder = new PriceLadder();
													priceLadder.setSquence(i + 1);
													// The start comes from the start label and the end
													// from the end field, both read through
													// Util.getInteger with different second arguments.
													priceLadder.setAmount1(Util
															.getInteger(numStartList
																	.get(i),
																	1));
													priceLadder.setAmount2(Util
															.getInteger(numEndList.get(i),
																	2));
													priceLadder.setPrice(new BigDecimal(
															etPriceList.get(i).getText()
																	.toString()));
													priceList.add(priceLadder);
												}
												setErrorMsg(tvJtjError, false, null);
												saveInfo.setPricelist(priceList);
												saveInfo.setYkj(new BigDecimal(0));
												// 选择最低价
												BigDecimal min = priceList.get(0)
														.getPrice();
												// Walks all tiers and replaces min whenever
												// Util.isGreater(min, price) holds. With isGreater
												// read as "greater than", prices 800, 780 and 760
												// end at 760, which is sent as jtjlast.
												for (int t = 0; t < priceList.size(); t++) {
													if (Util.isGreater(min,
															priceList.get(t).getPrice())) {
														min = priceList.get(t).getPrice();
													}

												}
												saveInfo.setJtjlast(min);
											}
										}
									}
								}
								// 联系人类型：false 网络货主，true
								// 联系人，联系电话和联系人姓名都不可为空。
								if (rdBuyer.isChecked()) {
									// A buyer contact needs a name and a phone number that
									// Util.isMobilePhone accepts; the network owner needs neither
									// and sends linktype false.
									if (etName.getText().toString().equals("")) {
										setErrorMsg(tvNameError, true, "请填写姓名！");
										return;
									}
									else
									{
									setErrorMsg(tvNameError, false, null);
									saveInfo.setLinkmanname(etName.getText().toString());
									if (etPhone.getText().toString().isEmpty()) {
										setErrorMsg(tvPhoneError, true, "请填写联系人号码！");
										return;
									} else if (!Util.isMobilePhone(Util.getString(etPhone,
											2))) {
										setErrorMsg(tvPhoneError, true, "手机号码格式不正确！");
										return;
									} else {
										setErrorMsg(tvPhoneError, false, null);
										saveInfo.setLinkmanphone(etPhone.getText().toString());
										// linktype true is set only after both the name and the
										// phone pass.
										saveInfo.setLinktype(true);
									}
								   }
								} else {

									saveInfo.setLinktype(false);
								}
								// The upload files are reset on every save so that an image sent
								// earlier is not sent again.
								uploadFile1 = null;
								uploadFile2 = null;
								uploadFile3 = null;
								if (selectedList != null) {
									Log.i("化验报告上传", "selectedList数量是"
											+ selectedList.size() + "picList数量是"
											+ picList.size());
									// Only the first three images are considered: a local file
									// becomes a TypedFile for upload, while an existing reference
									// is passed as chemicalexam1 to chemicalexam3.
									for (int i = 0; i < selectedList.size(); i++) {
										switch (i) {
										case 0:
											// 本地文件需要上传
											if (picList.get(0).isFile) {
												uploadFile1 = new TypedFile(
														picList.get(0).mimeType,
														new File(
																picList.get(0).path));
											}
											// 如是从连接地址返回的数据，讲数据传递给sellinfo对象
											else {
												saveInfo.setChemicalexam1(selectedList.get(0));
											}
											break;
										case 1:
											if (picList.get(1).isFile) {
												uploadFile2 = new TypedFile(
														picList.get(1).mimeType,
														new File(
																picList.get(1).path));
											} else
												saveInfo.setChemicalexam2(selectedList.get(1));
											break;
										case 2:
											if (picList.get(2).isFile) {
												uploadFile3 = new TypedFile(
														picList.get(2).mimeType,
														new File(
																picList.get(2).path));
											} else
												saveInfo.setChemicalexam3(selectedList.get(2));
											break;
										default:
											break;
										}
									}
								}
								// 提交数据
								saveInfo.setReleaseremarks(etRemarksValue.getText()
										.toString());
								// Reached only when every check has passed.
								saveSellInfo();
							}
						}
					}
				}

	}

	/**
	 * 提交数据
	 */
	private void saveSellInfo() {
		// Each save gets a new dialog, which is passed to OnResult together with the activity.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		// Any local image forces the multipart endpoint, which takes every field separately plus
		// the three files; otherwise the SellInfo object is sent whole.
		if (uploadFile1 != null || uploadFile2 != null || uploadFile3 != null) {

			loginService.editSellinfoWithPic(saveInfo.getId(),
					saveInfo.getVersion(), saveInfo.getDeliverytime1(),
					saveInfo.getDeliverytime2(), saveInfo.getSupplyquantity(),
					saveInfo.getAvailquantity(), saveInfo.getPaymode(),
					saveInfo.getPayperiod(), saveInfo.getYkj(),
					saveInfo.getPricelist(), saveInfo.getJtjlast(),
					saveInfo.isLinktype(), saveInfo.getLinkmanname(),
					saveInfo.getLinkmanphone(), saveInfo.getReleaseremarks(),
					saveInfo.getChemicalexam1(), saveInfo.getChemicalexam2(),
					saveInfo.getChemicalexam3(), uploadFile1, uploadFile2,
					uploadFile3,
					new OnResult<ResponseResult<SellInfo, Object>>(
							MySupplyResetActivity.this, progressDialog, true,
							20) {

						@Override
						public void success(
								ResponseResult<SellInfo, Object> result,
								Response response) {
							progressDialog.dismiss();
							// On success the list screen is started and this activity closes; on
							// failure the form stays open for another try.
							if (result.success) {
								Toaster.showShortToast(
										MySupplyResetActivity.this, "更改成功");
								startActivity(new Intent(
										MySupplyResetActivity.this,
										MySupplyActivity.class));
								finish();
							} else {
								Toaster.showShortToast(
										MySupplyResetActivity.this,
										"更改失败");
							}
						}

					});
		} else {
			// Without new files the whole object goes in one call, and the success handling
			// matches the upload branch.
			loginService.editSellinfo(saveInfo,
					new OnResult<ResponseResult<Object, Object>>(
							MySupplyResetActivity.this, progressDialog, true,
							20) {

						@Override
						public void success(
								ResponseResult<Object, Object> result,
								Response response) {
							progressDialog.dismiss();
							if (result.success) {
								Toaster.showShortToast(
										MySupplyResetActivity.this, "更改成功！");
								startActivity(new Intent(
										MySupplyResetActivity.this,
										MySupplyActivity.class));
								finish();
							} else if (!result.success)
								Toaster.showShortToast(
										MySupplyResetActivity.this,
										"更改失败");
						}
					});
		}

	}

	/**
	 * 增加阶梯
	 */
	@OnClick(R.id.addBtn)
	public void addPriceLine() {
		if (line == 3) {
			lyAddPrice3.setVisibility(View.VISIBLE);
			etNumEnd2.setEnabled(true);
			etNumEnd2.clearAnimation();
			etNumEnd2.setText("");
			etNumEnd3.setEnabled(false);
			etNumEnd3.setText(etApplyamount.getText().toString());
			line = 4;

		} else if (line == 4) {
			lyAddPrice4.setVisibility(View.VISIBLE);
			etNumEnd3.setEnabled(true);
			etNumEnd3.setText("");
			etNumEnd4.setEnabled(false);
			etNumEnd4.setText(etApplyamount.getText().toString());
			line = 5;

		} else if (line == 5) {
			lyAddPrice5.setVisibility(View.VISIBLE);
			etNumEnd4.setEnabled(true);
			etNumEnd4.setText("");
			etNumEnd5.setEnabled(false);
			etNumEnd5.setText(etApplyamount.getText().toString());
			line = 6;

		}
	}

	/**
	 * 删除阶梯
	 */
	@OnClick(R.id.delBtn)
	public void delPriceLine() {
		if (line == 6) {
			tvNumStart5.setText("");
			etNumEnd5.setText("");
			etNumEnd5.setEnabled(true);
			etPrice5.setText("");
			etNumEnd4.setEnabled(false);
			etNumEnd4.setText(etApplyamount.getText().toString());
			lyAddPrice5.setVisibility(View.GONE);
			line = 5;

		} else if (line == 5) {
			tvNumStart4.setText("");
			etNumEnd4.setText("");
			etNumEnd4.setEnabled(true);
			etPrice4.setText("");
			etNumEnd3.setEnabled(false);
			etNumEnd3.setText(etApplyamount.getText().toString());
			lyAddPrice4.setVisibility(View.GONE);
			line = 4;

		} else if (line == 4) {
			tvNumStart3.setText("");
			etNumEnd3.setText("");
			etNumEnd3.setEnabled(true);
			etPrice3.setText("");
			etNumEnd2.setEnabled(false);
			etNumEnd2.setText(etApplyamount.getText().toString());
			lyAddPrice3.setVisibility(View.GONE);
			line = 3;

		}
	}

	/**
	 * 
	 * @param type 类型，类型为4时表示付款方式
	 * @param key 返回的ITEM数据的KEY值
	 * @param value 返回的ITEM数据的TEXT值
	 */
	@Override
	public void setValue(int type, String key, String value) {
		// Only type 4, the pay-mode dialog, is stored; the key must be an integer string, or
		// parseInt throws.
		if (type == 4) {
			paymodeid = Integer.parseInt(key);
		}
	}

	/**
	 * 控制错误信息显示
	 * 
	 * @param view
	 *            显示错误信息TEXTVIEW
	 * @param b
	 *            是否显示，显示为true
	 * @param error
	 *            错误信息
	 */

	private void setErrorMsg(TextView view, boolean b, String error) {
		// Hiding also clears the text, so an old message cannot reappear when the view is shown
		// again.
		if (b)// 显示错误信息
		{
			view.setVisibility(View.VISIBLE);
			view.setText(error);
		} else// 隐藏错误信息
		{
			view.setVisibility(View.GONE);
			view.setText("");
		}
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void imageValue(String path) {
		this.photoPath = path;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request 100 adds the photo captured at photoPath as a local file, then reads both
			// lists back from the adapter so that they stay aligned.
			case 100:
				mImageGridAdapter.addItem(new ImageInfo(this.photoPath, "",
						TextUtil.getFileType(this.photoPath), 0L, true, false));
				picList = mImageGridAdapter.getList();
				selectedList = mImageGridAdapter.getSelectedList();
				break;
			// Request 200 rebuilds the grid from the chooser's bundle through getBundle, and
			// selectedList is then taken from the adapter.
			case 200:
				if (data != null) {
					Bundle bundle = data.getExtras();
					getBundle(bundle);
				}
				selectedList = mImageGridAdapter.getSelectedList();
				break;
			case 300:
				if (data != null) {
					// Request 300 deletes the image at the returned position when that position is
					// 0 or more; -1 means no position was returned.
					int position = data.getIntExtra("position", -1);
					if (position >= 0) {
						mImageGridAdapter.deleteItem(position);
						selectedList = mImageGridAdapter.getSelectedList();
					}
				}
				break;
			default:
				break;
			}
		} else if (requestCode == 100 && photoPath != null) {
			// 取消拍照时删除预留的图片文件及其媒体库记录
			File picture = new File(photoPath);
			// A cancelled capture removes the reserved file and the media-store row whose path and
			// display name match; the count of deleted rows is only logged.
			if (picture.exists()) {
				picture.delete();
			}

			int i = getContentResolver().delete(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=? and "
							+ MediaStore.MediaColumns.DISPLAY_NAME + "=?",
					new String[] { picture.getPath(), picture.getName() });
			Log.i("OrderInfoActivity",
					"文件删除" + ((i > 0) ? "成功" : "失败"));
		}
	}

}
