/*
 * Shows one order next to the sell listing it was placed against. onCreate injects BuyService and
 * the views, then getData reads the Order, SellInfo and navigation extras from the launching
 * intent. If the intent carries an order but no SellInfo, the listing is fetched through
 * buyService and initViewData fills the screen when the reply comes. Otherwise it fills the screen
 * at once. jumpType picks which title, buttons and agreement row show, and later which screen the
 * back path reopens. isAgreement mirrors the agreement check box and is sent back when returning
 * to BuyDetailsActivity.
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
import android.widget.RelativeLayout;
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

public class OrderListDetailActivity extends ImageActivity implements RefreshCallBack,
        DeleteCallBack {
    /**
     * Set by Injector.inject in onCreate, and used here only to fetch the SellInfo when the intent
     * lacks one.
     */
    @Inject
    BuyService buyService;

    @InjectView(R.id.tv_id_lable)
    TextView tvIdLable;
    @InjectView(R.id.tv_deliveryplacelable)
    TextView tvDeliveryplacelable;
    @InjectView(R.id.rl_deliverydate)
    RelativeLayout rlDeliverydate;
    @InjectView(R.id.tv_deliverymodelable)
    TextView tvDeliverymodelable;
    //id
    @InjectView(R.id.tv_product_id)
    TextView tvProductId;
    //煤种
    @InjectView(R.id.tv_coaltype)
    TextView tvCoalType;
    //发热量
    @InjectView(R.id.tv_ncv)
    TextView tvNcv;
    //产地
    @InjectView(R.id.tv_originplace)
    TextView tvOriginplace;

    //灰分
    @InjectView(R.id.tv_ash)
    TextView tvAsh;
    //含硫
    @InjectView(R.id.tv_ads)
    TextView tvAds;
    //挥发分
    @InjectView(R.id.tv_adv)
    TextView tvAdv;
    //全硫
    @InjectView(R.id.tv_rs)
    TextView tvRs;
    //挥发份
    @InjectView(R.id.tv_rv)
    TextView tvRv;
    //水份
    @InjectView(R.id.tv_tm)
    TextView tvTm;
    //空气干燥基水分
    @InjectView(R.id.tv_im)
    TextView tvIm;
    //灰熔融温度（变形温度DT）
    @InjectView(R.id.tv_aft)
    TextView tvAft;
    @InjectView(R.id.tv_hgi)
    TextView tvHgi;
    @InjectView(R.id.tv_fc)
    TextView tvFc;
    //粘结指数
    @InjectView(R.id.tv_gv)
    TextView tvGv;
    //胶质层指数
    @InjectView(R.id.tv_yv)
    TextView tvYv;
    @InjectView(R.id.tv_ps)
    TextView tvPs;
    //贸易方式(付款方式)
    @InjectView(R.id.tv_paymode)
    TextView tvPayMode;
    //交割地点
    @InjectView(R.id.tv_deliveryplace)
    TextView tvDeliveryPlace;
    //交货时间
    @InjectView(R.id.tv_deliverydate)
    TextView tvDeliveryDate;
    //交货方式
    @InjectView(R.id.tv_deliverymode)
    TextView tvDeliveryMode;
    //需求量
    @InjectView(R.id.tv_demandamount)
    TextView tvDemandamount;
    //已售量
    @InjectView(R.id.tv_havesales)
    TextView tvHavesales;
    //可售量
    @InjectView(R.id.tv_inventory)
    TextView tvInventory;
    //报价
    @InjectView(R.id.tv_buyprice)
    TextView tvBuyPrice;
    //质检机构
    @InjectView(R.id.tv_inspectionagency)
    TextView tvInspectionagency;
    //经销商/联系人
    @InjectView(R.id.tv_dealername)
    TextView tvDealername;
    //经销商联系电话
    @InjectView(R.id.tv_dealerphone)
    TextView tvDealerphone;
    //备注
    @InjectView(R.id.ly_remark)
    LinearLayout lyRemark;

    @InjectView(R.id.tv_remark)
    TextView tvRemark;
    //申购量
    @InjectView(R.id.tv_buyamount)
    TextView tvBuyAmount;
    //交货期
    @InjectView(R.id.tv_demand_deliverydate)
    TextView tvDemandDeliveryDate;
    //申购金额
    @InjectView(R.id.tv_buytotalprice)
    TextView tvBuyTotalPrice;
    @InjectView(R.id.ly_agreement)
    LinearLayout lyAgreement;

    @InjectView(R.id.ck_agreement)
    CheckBox ckAgreement;

    //title
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ly_operate)
    LinearLayout lyOperate;
    @InjectView(R.id.btn_lookcontract)
    TextView btnLookContract;
    @InjectView(R.id.btn_suresubmit)
    TextView btnSureSubmit;

    @InjectView(R.id.gd_report)
    GridView gdReport;
    @InjectView(R.id.ly_report_info)
    LinearLayout lyReportInfo;
    /**
     * Created in getData before the intent is read. It stays empty unless initViewData finds
     * report images.
     */
    private CredentialsGridAdapter mImageGridAdapter;
    private List<ImageInfo> picList;
    /**
     * Holds the non-empty chemicalexam values, which TextUtil.getImageList turns into picList.
     */
    private ArrayList<String> selectedList;

    /**
     * initViewData dereferences both without checks, so both must be set before it runs.
     */
    private Order order;
    private SellInfo sellInfo;

    //标准合同与非标准合同标志true:标准合同，false:非标准合同
    private boolean isStandardContract = true;

    /**
     * Holds the launching intent. onClick declares a local of the same name that hides this field.
     */
    private Intent intent;
    //跳转类别，0表示无，1表示交易详情，2表示卖单详情，3表示申购单详情,4交易完成
    private int jumpType;
    //tab序号
    private int tabPage;

    /**
     * Set only for jumpType 2, 3 and 4, so for other types the amount row is built from null.
     */
    private BigDecimal totalPrice;
    /**
     * Created only when SellInfo has to be fetched, and dismissed in the success callback.
     */
    private ProgressDialog progressDialog;

    //是否同意协议标志
    private boolean isAgreement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because getData may use buyService. ButterKnife.inject must follow
        // setContentView, since it searches the inflated layout.
        Injector.inject(this);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.inject(this);

        getData();
    }

    private void getData() {

        mImageGridAdapter = new CredentialsGridAdapter(this, 3);
        gdReport.setAdapter(mImageGridAdapter);
        gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so the position refers to the list given in
                // initViewData.
                ImageInfo info = (ImageInfo) parent.getAdapter().getItem(position);
                // Tiles flagged isAddButton open nothing. The others open a preview of info.path
                // at the tapped position.
                if (!info.isAddButton) {
                    openCameraSDKImagePreview(info.path, position, info.isFile, false);
                }
            }
        });

        intent = getIntent();
        order = (Order) intent.getSerializableExtra("orderInfo");
        sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
        jumpType = intent.getIntExtra("jumpType", 0);
        tabPage = intent.getIntExtra("tabNum", 0);
        // Defaults to true when the extra is missing, which overrides the false set on the field.
        isAgreement = intent.getBooleanExtra("isAgreement", true);

        // Type 3 shows the contract button, hides the agreement row and clears isStandardContract,
        // so onClick also passes the order id. Types 2 and 4 hide the whole operate row and the
        // agreement row. Any other value keeps the layout's defaults. Each of these branches reads
        // order.getTotalmoney(), so they need orderInfo in the intent.
        if (jumpType == 3) { //申购单
            tvTitle.setText(getString(R.string.order_details_title));
            btnLookContract.setVisibility(View.VISIBLE);
            totalPrice = order.getTotalmoney();
            lyAgreement.setVisibility(View.GONE);
            isStandardContract = false;
        } else if (jumpType == 4 || jumpType == 2) { //交易完成 //卖单
            tvTitle.setText(getString(R.string.order_details_title));
            totalPrice = order.getTotalmoney();
            lyOperate.setVisibility(View.GONE);
            lyAgreement.setVisibility(View.GONE);
        }

        // The listing is fetched only when the order arrived alone. A SellInfo passed in the
        // intent is used as it is.
        if (order != null && sellInfo == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.show();

            buyService.GetSellInfoForOrder(order.getSellinfoid(),
                    new OnResult<ResponseResult<SellInfo, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

                @Override
                public void success(ResponseResult<SellInfo, Object> result,
                        Response response) {
                    // The dialog is dismissed before checking success, so it closes on both
                    // outcomes.
                    OrderListDetailActivity.this.progressDialog.dismiss();

                    if (result.success) {
                        // result.data1 carries the listing, and initViewData runs only after it is
                        // stored, because every listing field reads from it.
                        sellInfo = result.data1;
                        initViewData();
                    } else {
                        // On failure the error text is stored in the shared Constants.message
                        // before MegDialog is shown. initViewData is skipped, so the views keep
                        // their layout text.
                        Constants.message = TextUtil.getMapKey(result.errors);
                        new MegDialog(OrderListDetailActivity.this).show();
                    }

                }

            });
        } else {
            initViewData();
        }

    }

    private void initViewData() {

        // The labels are rewritten for an order view: place and mode get the demand labels, and
        // the separate delivery-date row is hidden.
        tvIdLable.setText(getString(R.string.lable_orderid));
        tvDeliveryplacelable.setText(getString(R.string.lable_demand_deliveryplace));
        rlDeliverydate.setVisibility(View.GONE);
        tvDeliverymodelable.setText(getString(R.string.lable_demand_deliverymode));

        //订单Id
        tvProductId.setText(order.getOrderid());
        //煤种
        tvCoalType.setText(sellInfo.getPname());
        //产地
        tvOriginplace.setText(sellInfo.getOriginplace());
        //发热量
        tvNcv.setText(TextUtil.getString(sellInfo.getNCV(), sellInfo.getNCV02(),
                getString(R.string.lable_hot_unit)));

        // Each quality index is formatted by TextUtil.getString from a value, its 02 partner and a
        // unit string. GV gets an empty unit, so it shows without one.
        tvAdv.setText(TextUtil.getString(sellInfo.getADV(), sellInfo.getADV02(),
                getString(R.string.lable_percent_unit)));

        tvRs.setText(TextUtil.getString(sellInfo.getRS(), sellInfo.getRS02(),
                getString(R.string.lable_percent_unit)));

        tvTm.setText(TextUtil.getString(sellInfo.getTM(), sellInfo.getTM02(),
                getString(R.string.lable_percent_unit)));

        //挥发份
        tvRv.setText(TextUtil.getString(sellInfo.getRV(), sellInfo.getRV02(),
                getString(R.string.lable_percent_unit)));

        tvAds.setText(TextUtil.getString(sellInfo.getADS(), sellInfo.getADS02(),
                getString(R.string.lable_percent_unit)));

        //水份
        tvIm.setText(TextUtil.getString(sellInfo.getIM(), sellInfo.getIM02(),
                getString(R.string.lable_percent_unit)));

        tvAsh.setText(TextUtil.getString(sellInfo.getASH(), sellInfo.getASH02(),
                getString(R.string.lable_percent_unit)));

        tvFc.setText(TextUtil.getString(sellInfo.getFC(), sellInfo.getFC02(),
                getString(R.string.lable_percent_unit)));

        tvGv.setText(TextUtil.getString(sellInfo.getGV(), sellInfo.getGV02(), ""));

        tvYv.setText(TextUtil.getString(sellInfo.getYV(), sellInfo.getYV02(),
                getString(R.string.lable_g_unit)));

        //灰融熔温度
        tvAft.setText((TextUtil.isEmpty(sellInfo.getAFT())
                || sellInfo.getAFT().intValue() == 0) ? getString(R.string.lable_null)
                : sellInfo.getAFT() + getString(R.string.lable_degree_unit));

        // AFT and HGI show the null label when they are empty or when their int value is 0. The
        // int value truncates, so an HGI of 0.4 also shows the null label. A nonzero AFT gets the
        // degree unit, while HGI is shown bare.
        tvHgi.setText((TextUtil.isEmpty(sellInfo.getHGI())
                || sellInfo.getHGI().intValue() == 0) ? getString(R.string.lable_null)
                : String.valueOf(sellInfo.getHGI()));
        tvPs.setText((TextUtil.isEmpty(sellInfo.getPSName())) ?
                getString(R.string.lable_null) :
                sellInfo.getPSName());
        //付款方式
        if (TextUtil.getPayMode(sellInfo.getPaymode()).equals("账期")) {// 先款，账期
            // Only the 账期 mode appends the period. For example, a payperiod of 3 shows the mode
            // name, a space, then 3月.
            tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()) + " "
                    + sellInfo.getPayperiod() + "月");
        } else {
            tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()));
        }

        //交割地点
        if (TextUtil.isEmpty(order.getOtherharbour())) {
            // A non-empty otherharbour replaces deliveryplace after the province.
            tvDeliveryPlace.setText(order.getDeliveryprovince()
                    + " " + order.getDeliveryplace());
        } else {
            tvDeliveryPlace.setText(order.getDeliveryprovince()
                    + " " + order.getOtherharbour());
        }

        //交货时间
        if (order.getDeliverytime2() == null) {
            // Without an end date a single date is shown. Otherwise the text is the first date,
            // then 至, then the second.
            tvDeliveryDate.setText(order.getDeliverytime1().toString());
        } else {
            tvDeliveryDate.setText(order.getDeliverytime1() + "至" + order.getDeliverytime2());
        }

        //交货方式
        tvDeliveryMode.setText(order.getDeliverymode());

        //需求量
        tvDemandamount.setText(sellInfo.getSupplyquantity() +
                getString(R.string.lable_demandamount_unit));

        //已售量
        tvHavesales.setText(sellInfo.getSoldquantity() +
                getString(R.string.lable_demandamount_unit));

        //可售量
        tvInventory.setText(sellInfo.getAvailquantity() +
                getString(R.string.lable_demandamount_unit));

        //卖方报价
        tvBuyPrice.setText(String.valueOf(order.getPrice() + getString(R.string.lable_unitprice_unit)));

        //质检机构
        if (TextUtil.isEmpty(sellInfo.getOtherinspectorg())) {
            // The free-text other organisation, when present, wins over the chosen one.
            tvInspectionagency.setText(sellInfo.getInspectorg());
        } else {
            tvInspectionagency.setText(sellInfo.getOtherinspectorg());
        }

        //经销商
        tvDealername.setText(order.getDealername());

        //联系电话
        tvDealerphone.setText(order.getDealerphone());

        // The report section shows when any of the three exam fields is non-empty. Those values
        // become ImageInfo tiles in the grid, and the item listener in getData reads them back.
        if (!TextUtil.isEmpty(sellInfo.getChemicalexam1())
                || !TextUtil.isEmpty(sellInfo.getChemicalexam2())
                || !TextUtil.isEmpty(sellInfo.getChemicalexam3())) {
            lyReportInfo.setVisibility(View.VISIBLE);
            selectedList = TextUtil.getSelectedList(sellInfo.getChemicalexam1(),
                    sellInfo.getChemicalexam2(), sellInfo.getChemicalexam3());
            picList = TextUtil.getImageList(selectedList, false);
            mImageGridAdapter.setList(picList);
        } else {
            lyReportInfo.setVisibility(View.GONE);
        }

        //备注信息
        if (TextUtil.isEmpty(sellInfo.getReleaseremarks())) {
            // An empty remark hides the whole row rather than showing blank text.
            lyRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setText(sellInfo.getReleaseremarks());
        }

        //申购信息
        //申购量
        tvBuyAmount.setText(TextUtil.getMoneyText(order.getAmount()) + "吨");
        //交货期
        tvDemandDeliveryDate.setText(TextUtil.isEmpty(order.getDeliverytime2()) ?
                String.valueOf(order.getDeliverytime1()) :
                order.getDeliverytime1() + "至" + order.getDeliverytime2());
        //申购金额
        tvBuyTotalPrice.setText(TextUtil.getMoneyText(totalPrice) + "元");

    }

    @OnClick({R.id.iv_return, R.id.btn_lookcontract})
    public void onClick(View view) {
        // Dispatches on view id. Return runs the same path as the hardware back key. The contract
        // button opens ContractActivity with the listing id, and adds the order id and flag only
        // when the contract is non-standard (jumpType 3).
        switch (view.getId()) {
            case R.id.iv_return:
                returnMethod();
                break;
            case R.id.tv_contract: // 查看合同
            case R.id.btn_lookcontract:

                Intent intent = new Intent(this, ContractActivity.class);
                intent.putExtra("sellinfoId", sellInfo.getId());
                if (!isStandardContract) {
                    intent.putExtra("orderId", order.getId());
                    intent.putExtra("isStandardContract", isStandardContract);
                }
                // The result comes back to onActivityResult, which takes no action for any request
                // code.
                startActivityForResult(intent, 1);
                break;
        }

    }

    /**
     * 页面返回操作
     */
    private void returnMethod() {
        // Each branch starts the screen it returns to and then finishes this one. Type 1 reopens
        // BuyDetailsActivity with the order, the listing and the current isAgreement. Types 3 and
        // 4 reopen the buy order list at the saved tab, and type 2 reopens the sale order list at
        // that tab. For any other jumpType nothing happens.
        if (jumpType == 1) { //交易详情中的申购单查看详情
            startActivity(new Intent(this, BuyDetailsActivity.class)
                    .putExtra("orderInfo", order)
                    .putExtra("sellInfo", sellInfo)
                    .putExtra("isAgreement", isAgreement));
            finish();
            //动画
            AnimationUtil.backAnimation(OrderListDetailActivity.this);
        } else if (jumpType == 3 || jumpType == 4) { //申购单详情
            startActivity(new Intent(this, BuyOrderListActivity.class)
                    .putExtra("tabNum", tabPage));
            finish();
            //动画
            AnimationUtil.backAnimation(this);
        } else if (jumpType == 2) { //交易列表页面的查看详情
            startActivity(new Intent(this, SaleOrderListActivity.class)
                    .putExtra("tabNum", tabPage));
            finish();
            //动画
            AnimationUtil.backAnimation(this);
        }
    }

    @OnClick(R.id.tv_dealerphone)
    public void playphone() {
        // The prompt goes through the shared Constants.message. This activity is passed as the
        // dialog's DeleteCallBack, and deleteDate is the method here that dials.
        Constants.message = "您确定要拨打？";
        new CancelDialog(this, 0, "Product", this)
                .show();
    }

    @Override
    public void deleteDate(int id, String type) {
        // id and type are not used. The number is read back from the text view, so a shown 0123
        // becomes tel:0123. ACTION_CALL places the call directly and requires the CALL_PHONE
        // permission.
        String number = tvDealerphone.getText().toString();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel" + ":" + number));
        startActivity(intent);
    }

    /**
     * Present only to satisfy RefreshCallBack, and it does nothing.
     */
    @Override
    public void refreshData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch has only a default case, so results from ContractActivity change nothing on
        // this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default:
                    break;
            }
        }
    }

    /**
     * 监听协议复选框的数据变化
     */
    @OnCheckedChanged(R.id.ck_agreement)
    public void agreementChange(CheckBox view) {
        // This method also runs when agreementClick calls setChecked. Either way, isAgreement ends
        // up matching the box.
        boolean isChecked = view.isChecked();

        if (isChecked) {
            isAgreement = true;
        } else {
            isAgreement = false;
        }
        Log.i("--agreementChange--","----------" + isAgreement);
    }

    /**
     * 点击协议文字时切换复选框状态
     */
    @OnClick(R.id.tv_agreement)
    public void agreementClick(View view) {
        // Toggles based on isAgreement, not on the box, which relies on agreementChange keeping
        // the two equal. For example, with isAgreement true, setChecked(false) fires
        // agreementChange, which sets it to false, and the next line sets false again.
        if (isAgreement) {
            ckAgreement.setChecked(false);
            isAgreement = false;
        } else {
            ckAgreement.setChecked(true);
            isAgreement = true;
        }
        Log.i("--agreementClick--","----------" + isAgreement);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through returnMethod. Every key, back included, returns false without calling
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

}
