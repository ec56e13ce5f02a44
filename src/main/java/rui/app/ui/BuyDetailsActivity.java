/*
 * Shows one supply listing passed in through the launching Intent, with its quality ranges, price
 * ladder or fixed price, delivery terms, contact and report images, and lets the user place a
 * purchase order for it. onCreate injects services and views, initParam fills the screen from the
 * Intent extras, and addListener hooks the image grid and the text watchers. Quantity edits drive
 * amountUpdate, which picks the unit price into the shared price field; updateTotalPrice
 * multiplies that price by the entered tons. order() runs the quantity and date checks, builds a
 * RequestOrderPojo and hands it to uploadOrderInfo, which leaves this screen on success. An
 * optional Order extra pre-fills the form for an existing order, and jumpType selects a read-only
 * mode and the screen to return to.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.CredentialsGridAdapter;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.ImageInfo;
import rui.app.domain.MyInterest;
import rui.app.domain.Order;
import rui.app.domain.PriceLadder;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestOrderPojo;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.CancelDialog;
import rui.app.view.MegDialog;
import rui.app.view.MyCalendar;
import rui.app.view.MyTextWatcher;

/**
 * Implements DeleteCallBack so that it can be handed to CancelDialog in playphone; its deleteDate
 * places the phone call. refreshData does nothing.
 */
public class BuyDetailsActivity extends ImageActivity implements RefreshCallBack, DeleteCallBack {

    @InjectView(R.id.tv_product_id)
    TextView tvProductId;// 产品ID
    @InjectView(R.id.tv_coaltype)
    TextView tvCoalType;// 品名
    @InjectView(R.id.tv_originplace)
    TextView tvOriginplace;// 产地
    @InjectView(R.id.tv_ncv)
    TextView tvNcv;// 低热
    @InjectView(R.id.tv_ads)
    TextView tvAds;// 低硫
    @InjectView(R.id.tv_adv)
    TextView tvAdv;// 低灰
    @InjectView(R.id.tv_rs)
    TextView tvRs;// 低磷
    @InjectView(R.id.tv_rv)
    TextView tvRv;// 低挥
    @InjectView(R.id.tv_tm)
    TextView tvTm;// 低水
    @InjectView(R.id.tv_im)
    TextView tvIm;// 全水
    @InjectView(R.id.tv_aft)
    TextView tvAft;// 高温
    @InjectView(R.id.tv_ash)
    TextView tvAsh;// 灰分
    @InjectView(R.id.tv_hgi)
    TextView tvHgi;
    @InjectView(R.id.tv_fc)
    TextView tvFc;// 固值
    @InjectView(R.id.tv_gv)
    TextView tvGv;// 焦　油
    @InjectView(R.id.tv_yv)
    TextView tvYv;// 粘结指数
    @InjectView(R.id.tv_psname)
    TextView tvPsname;// 货主
    @InjectView(R.id.tv_paymode)
    TextView tvPayMode;// 付款方式
    @InjectView(R.id.tv_deliveryplace)
    TextView tvDeliveryplace;// 交货地点
    @InjectView(R.id.tv_deliverymode)
    TextView tvDeliverymode;// 提货方式
    @InjectView(R.id.tv_deliverydate)
    TextView tvDeliverydate;// 交货时间
    @InjectView(R.id.tv_demandamount)
    TextView tvDemandamount;// 供应数量
    @InjectView(R.id.tv_havesales)
    TextView tvHavesales;// 已售数量
    @InjectView(R.id.tv_inventory)
    TextView tvInventory;// 可销售数量
    @InjectView(R.id.tv_dealername_value)
    TextView tvDealerNameValue;// 联系人
    @InjectView(R.id.tv_dealerphone_value)
    TextView tvDealerPhone;// 联系电话
    @InjectView(R.id.tv_inspectionagency)
    TextView tvInspectionagency;// 检查机构
    @InjectView(R.id.ly_remark)
    LinearLayout lyRemark;// 备注信息
    @InjectView(R.id.tv_remarks)
    TextView tvRemarks;// 备注信息
    @InjectView(R.id.tv_ykprice)
    TextView tv_ykprice;// 一口价
    @InjectView(R.id.et_demand_amount)
    EditText etDemandAmount;// 需求数量
    @InjectView(R.id.tv_amount_error)
    TextView tvAmountError;// 需求数量错误提醒
    @InjectView(R.id.tv_deliverydate_start)
    TextView tvDeliverydateStart;// 交货起始时间
    @InjectView(R.id.tv_start_date_error)
    TextView tvStartDateError;// 交付时间有错提醒
    @InjectView(R.id.rl_deliverydate_end)
    RelativeLayout rlDeliverydateEnd;// 交货截至时间
    @InjectView(R.id.tv_deliverydate_end)
    TextView tvDeliverydateEnd;// 交付时间结束
    @InjectView(R.id.tv_end_date_error)
    TextView tvEndDateError;// 交付结束时间有错提醒
    @InjectView(R.id.ly_buy_info)
    LinearLayout lyBuyInfo;// 购买信息里面
    @InjectView(R.id.tv_count_price)
    TextView tvCountPrice;// 所需求数量的总价
    @InjectView(R.id.tv_title)
    TextView tvTitle;//标题
    @InjectView(R.id.btn_order)
    Button btnOrder;//购买按钮
    @InjectView(R.id.tv_go)
    TextView tvGo;// 关注/取消关注
    @InjectView(R.id.btn_update)
    Button btnUpdate;// 修改信息
    @InjectView(R.id.gd_report)
    GridView gdReport;// 显示检测信息
    @InjectView(R.id.ly_report_info)
    LinearLayout lyReportInfo;// 检测报告信息

    /**
     * Ladder row containers. initParam shows container i for each ladder entry i, and only five
     * rows are bound.
     */
    @InjectViews({R.id.ly_jt1, R.id.ly_jt2, R.id.ly_jt3, R.id.ly_jt4, R.id.ly_jt5})
    List<LinearLayout> layoutList;
    /**
     * Quantity interval text for each ladder row, written as amount1<M≤amount2 followed by the ton
     * suffix.
     */
    @InjectViews({R.id.tv_interval1, R.id.tv_interval2, R.id.tv_interval3, R.id.tv_interval4, R.id.tv_interval5})
    List<TextView> intervalViewList;
    /**
     * Unit price text for each ladder row, in the same row order as the two lists above.
     */
    @InjectViews({R.id.tv_price1, R.id.tv_price2, R.id.tv_price3, R.id.tv_price4, R.id.tv_price5})
    List<TextView> priceViewList;
    /**
     * Filled by Injector.inject in onCreate; order() reads the stored userid from it.
     */
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Remote calls for interest status, interest toggling and order submission. Each call replies
     * through an OnResult callback bound to this activity.
     */
    @Inject
    BuyService buyService;
    /**
     * Built with the argument 3 and attached while still empty; images are supplied only when the
     * listing has report references.
     */
    private CredentialsGridAdapter mImageGridAdapter;
    /**
     * Created anew for each order upload and dismissed in that upload's success callback.
     */
    private ProgressDialog progressDialog;
    private List<ImageInfo> picList;
    private Intent intent;
    /**
     * Unit price currently in force. It starts at zero, so totals read 0 until amountUpdate or an
     * existing order sets it, and order() sends it as the purchase price.
     */
    private BigDecimal price = new BigDecimal(0);
    /**
     * The listing being shown, read from the Intent extra sellInfo and used by most methods below.
     */
    private SellInfo sellInfo;
    /**
     * The existing order when the screen is opened to edit one. It is null for a new purchase,
     * which makes order() send version 0 and order id 0.
     */
    private Order order;
    /**
     * Launch mode from the Intent, defaulting to 0. Mode 3 hides the purchase and interest
     * controls and returns to MySupplyActivity; mode 4 returns to MyInterestActivity.
     */
    private int jumpType;
    /**
     * Forwarded to OrderDetailActivity. The Intent default is true, so this initial false survives
     * only when there is no Intent.
     */
    private boolean isAgreement = false;

    /**
     * Report references gathered from the three chemical exam fields, then converted into picList
     * for the grid.
     */
    private ArrayList<String> selectedList;

    /**
     * The order of steps matters. The injected service and the bound views must exist before
     * initParam uses them. addListener runs last, so the quantity and start date pre-filled from
     * an existing order do not fire the watchers; that is why initParam calls updateTotalPrice
     * itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens over the form.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_second);
        Injector.inject(this);
        ButterKnife.inject(this);
        intent = getIntent();
        initParam();
        addListener();
    }

    /**
     * @Title: getInterest
     * @Description: 获取我的关注的状态
     */
    private void getInterest() {
        // 获取我的关注
        buyService.getMyInterestStatus(
                sellInfo.getId(),
                "supply", new OnResult<ResponseResult<Boolean, Object>>(BuyDetailsActivity.this, null) {
                    // Called from initParam and again from onActivityResult, so the label can be
                    // refreshed after another screen returns.
                    public void success(
                            ResponseResult<Boolean, Object> result,
                            Response response) {
                        // On success, data1 is the interest flag that chooses the tvGo label. On
                        // failure, the error text from TextUtil.getMapKey is placed in the shared
                        // Constants.message before MegDialog is shown; every dialog in this class
                        // follows that pattern.
                        if (result.success)

                        {
                            if (result.data1) {
                                tvGo.setText(getString(R.string.btn_focused));
                            } else {
                                tvGo.setText(getString(R.string.btn_focus));
                            }
                        } else {
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(BuyDetailsActivity.this).show();
                        }
                    }
                });
    }

    /**
     * @Title: initParam
     * @Description: 初始化参数
     */
    private void initParam() {
        // 设置显示表格参数
        mImageGridAdapter = new CredentialsGridAdapter(this, 3);
        // The adapter starts empty; setList fills it later only when report references exist.
        gdReport.setAdapter(mImageGridAdapter);
        if (intent != null) {
            // Both extras are Serializable. orderInfo is absent for a new purchase, which leaves
            // order null.
            sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
            order = (Order) intent.getSerializableExtra("orderInfo");
            jumpType = intent.getIntExtra("jumpType", 0);
            isAgreement = intent.getBooleanExtra("isAgreement", true);
            Log.i("--BuyDetailsActivity--", "----------" + isAgreement);
            // Mode 3 skips the interest status request, since tvGo is hidden for that mode further
            // down.
            if (jumpType != 3) {
                // 获取我购买的状态
                getInterest();
            }
            // Title and button text depend on whether the seller equals the literal 自营.
            // uploadOrderInfo repeats the same test to choose the screen shown after a successful
            // order.
            if ("自营".equals(sellInfo.getSeller())) {
                tvTitle.setText(getString(R.string.buy_detail_title_seller));
                btnOrder.setText(getString(R.string.btn_purchase));
            } else {
                tvTitle.setText(getString(R.string.buy_detail_title));
            }
            // 是否为我的订单页面跳转到此页面，若为我的订单页面，显示数据
            if (order != null) {
                // 价格
                price = order.getPrice();
                // 数量
                etDemandAmount.setText(TextUtil.getMoneyText(order.getAmount()));
                // 交货时间起始
                tvDeliverydateStart.setText(order.getDeliverytime1().toString());
                // 交货时间结束
                if (order.getDeliverytime2() != null) {
                    // An existing order that has a second delivery date shows the end date row.
                    // The delivery mode check further down may hide it again.
                    rlDeliverydateEnd.setVisibility(View.VISIBLE);
                    tvDeliverydateEnd.setText(order.getDeliverytime2()
                            .toString());
                }
            }
            // Each quality figure is a range built by TextUtil.getString from a low value and a
            // high value (the getter ending in 02) plus a unit label. tvGv gets an empty unit.
            if (sellInfo != null) {
                // 产品ID
                tvProductId.setText(sellInfo.getPid());
                // 品名
                tvCoalType.setText(sellInfo.getPname());
                // 产地
                tvOriginplace.setText(sellInfo.getOriginplace());
                // 低热
                tvNcv.setText(TextUtil.getString(sellInfo.getNCV(), sellInfo.getNCV02(), getString(R.string.lable_hot_unit)));
                // 低灰
                tvAdv.setText(TextUtil.getString(sellInfo.getADV(), sellInfo.getADV02(), getString(R.string.lable_percent_unit)));
                // 低磷
                tvRs.setText(TextUtil.getString(sellInfo.getRS(), sellInfo.getRS02(), getString(R.string.lable_percent_unit)));
                // 低水
                tvTm.setText(TextUtil.getString(sellInfo.getTM(), sellInfo.getTM02(), getString(R.string.lable_percent_unit)));
                // 低挥
                tvRv.setText(TextUtil.getString(sellInfo.getRV(), sellInfo.getRV02(), getString(R.string.lable_percent_unit)));
                // 低硫
                tvAds.setText(TextUtil.getString(sellInfo.getADS(),
                        sellInfo.getADS02(), getString(R.string.lable_percent_unit)));
                // 全水
                tvIm.setText(TextUtil.getString(sellInfo.getIM(),
                        sellInfo.getIM02(), getString(R.string.lable_percent_unit)));
                // 灰分
                tvAsh.setText(TextUtil.getString(sellInfo.getASH(), sellInfo.getASH02(), getString(R.string.lable_percent_unit)));
                // 固值
                tvFc.setText(TextUtil.getString(sellInfo.getFC(), sellInfo.getFC02(), getString(R.string.lable_percent_unit)));
                // 焦油
                tvGv.setText(TextUtil.getString(sellInfo.getGV(), sellInfo.getGV02(), ""));
                // 粘结指数
                tvYv.setText(TextUtil.getString(sellInfo.getYV(), sellInfo.getYV02(), getString(R.string.lable_g_unit)));
                // 高温
                tvAft.setText(!TextUtil.isEmpty(sellInfo.getAFT()) && sellInfo.getAFT().intValue() != 0
                        ? sellInfo.getAFT() + getString(R.string.lable_degree_unit) : getString(R.string.lable_null));
                // Like AFT just above, HGI is a single value, and an empty or zero value shows the
                // null label instead of 0.
                tvHgi.setText(!TextUtil.isEmpty(sellInfo.getHGI()) && sellInfo.getHGI().intValue() != 0
                        ? String.valueOf(sellInfo.getHGI()) : getString(R.string.lable_null));
                // 货主
                tvPsname.setText(TextUtil.isEmpty(sellInfo.getPSName()) ? getString(R.string.lable_null) : sellInfo.getPSName());
                // 其它通关口岸
                if (TextUtil.isEmpty(sellInfo.getOtherharbour())) {
                    // Without an other harbour, the province is followed by the delivery place;
                    // otherwise the other harbour takes the place's position.
                    tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " " + sellInfo.getDeliveryplace());
                } else {
                    tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " " + sellInfo.getOtherharbour());
                }
                // 提货方式
                tvDeliverymode.setText(sellInfo.getDeliverymode());
                // 交货时间
                tvDeliverydate.setText(sellInfo.getDeliverytime1() + " 至 " + sellInfo.getDeliverytime2());
                // 供应数量
                tvDemandamount.setText(TextUtil.getMoneyText(sellInfo
                        .getSupplyquantity()) + " " + getString(R.string.lable_demandamount_unit));
                // 已售数量
                tvHavesales.setText(TextUtil.getMoneyText(sellInfo
                        .getSoldquantity()) + " " + getString(R.string.lable_demandamount_unit));
                // 可销售数量
                tvInventory.setText(TextUtil.getMoneyText(sellInfo
                        .getAvailquantity()) + " " + getString(R.string.lable_demandamount_unit));

                /**
                 * @Description 阶梯价格设置，没有一口价时显示阶梯价格
                 */
                if (TextUtil.isZero(sellInfo.getYkj())) {
                    // With no fixed price, meaning ykj is zero, ladder entry i fills row i of the
                    // three view lists. For example, amount1 100, amount2 200 and price 480 show
                    // as 100<M≤200吨 and 480元/吨.
                    if (sellInfo.getPricelist().size() != 0) {
                        for (int i = 0; i < sellInfo.getPricelist().size(); i++) {
                            layoutList.get(i).setVisibility(View.VISIBLE);
                            intervalViewList.get(i).setText(sellInfo.getPricelist().get(i).getAmount1() + "<M≤"
                                    + sellInfo.getPricelist().get(i).getAmount2() + "吨");
                            priceViewList.get(i).setText(sellInfo.getPricelist().get(i).getPrice() + "元/吨");
                        }
                    }
                } else {
                    // A non-zero ykj is shown as the fixed price, and the ladder rows stay hidden.
                    tv_ykprice.setText(sellInfo.getYkj() + "元/吨");
                }
                /**
                 * @Description 判断是否有其它，如果有就显示其他
                 */
                if (!TextUtil.isEmpty(sellInfo.getInspectorg()) && "其它".equals(sellInfo.getInspectorg())) {
                    // When inspectorg holds the literal 其它, the agency name shown comes from
                    // otherinspectorg instead.
                    tvInspectionagency.setText(sellInfo.getOtherinspectorg());
                } else {
                    tvInspectionagency.setText(sellInfo.getInspectorg());
                }

                //判断提货方式是否为港口平仓或到岸舱底
                if (sellInfo.getDeliverymode().equals("港口平仓") || sellInfo.getDeliverymode().equals("到岸舱底")) {
                    // The modes 港口平仓 and 到岸舱底 take only a start date. checkEndDate and order()
                    // skip the end date whenever this row is hidden.
                    rlDeliverydateEnd.setVisibility(View.GONE);
                } else {
                    rlDeliverydateEnd.setVisibility(View.VISIBLE);
                }

                // 更新总价
                updateTotalPrice();
                // 付款方式
                if (TextUtil.getPayMode(sellInfo.getPaymode()).equals("账期")) {
                    // When the pay mode text is 账期, the pay period is appended with a month
                    // suffix.
                    tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()) + " " + sellInfo.getPayperiod() + "月");
                } else {
                    tvPayMode.setText(TextUtil.getPayMode(sellInfo.getPaymode()));
                }
                //如果联系人为空，取展示发布产品的用户信息，否则展示填写的联系人信息
                if (TextUtil.isEmpty(sellInfo.getLinkmanname())) {
                    // 联系人
                    tvDealerNameValue.setText(sellInfo.getDealername());
                    // 联系电话
                    tvDealerPhone.setText(sellInfo.getDealerphone());
                } else {
                    // 联系人
                    tvDealerNameValue.setText(sellInfo.getLinkmanname());
                    // 联系电话
                    tvDealerPhone.setText(sellInfo.getLinkmanphone());
                }
                //判断是否检测报告，没有检测报告，去掉检测报告模块
                if (TextUtil.isEmpty(sellInfo.getChemicalexam1()) && TextUtil.isEmpty(sellInfo.getChemicalexam2()) && TextUtil.isEmpty(sellInfo.getChemicalexam3())) {
                    // If all three chemical exam fields are empty, the report section is hidden
                    // and the grid adapter stays empty.
                    lyReportInfo.setVisibility(View.GONE);
                } else {
                    lyReportInfo.setVisibility(View.VISIBLE);
                    // The three references are collected into one list, then turned into ImageInfo
                    // items for the grid, with false passed as the second argument.
                    selectedList = TextUtil.getSelectedList(sellInfo.getChemicalexam1(), sellInfo.getChemicalexam2(), sellInfo.getChemicalexam3());
                    picList = TextUtil.getImageList(selectedList, false);
                    mImageGridAdapter.setList(picList);
                }
                //如果没有备注，去掉相关模块
                if (TextUtil.isEmpty(sellInfo.getReleaseremarks())) {
                    // An empty remark hides the whole remark block rather than showing a blank
                    // line.
                    lyRemark.setVisibility(View.GONE);
                } else {
                    tvRemarks.setText(sellInfo.getReleaseremarks());
                    lyRemark.setVisibility(View.VISIBLE);
                }
                // Mode 3 hides every purchase and interest control. Otherwise, a listing with zero
                // available quantity hides the buy area and disables the order button under a
                // sold-out label.
                if (jumpType == 3) {
                    lyBuyInfo.setVisibility(View.GONE);
                    tvGo.setVisibility(View.GONE);
                    btnOrder.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.GONE);
                } else if (sellInfo.getAvailquantity() == 0) {
                    lyBuyInfo.setVisibility(View.GONE);
                    btnOrder.setText("已售罄");
                    btnOrder.setEnabled(false);
                }

            }
        }
    }

    /**
     * @Title: addListener
     * @Description: 添加监听事件
     */
    private void addListener() {

        // 点击图片，预览图片
        gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items flagged as the add button are ignored. Any other item opens a preview
                // through openCameraSDKImagePreview with its path, position and file flag.
                ImageInfo imageInfo = (ImageInfo) parent.getAdapter().getItem(position);
                if (!imageInfo.isAddButton) {
                    openCameraSDKImagePreview(imageInfo.path, position, imageInfo.isFile, false);
                }
            }
        });
        // 发布需求数量
        etDemandAmount.addTextChangedListener(amountValueWatcher(sellInfo));
        // 交货开始时间
        tvDeliverydateStart.addTextChangedListener(timeValueWatcher());
    }

    /**
     * @return TextWatcher
     * @Title: amountValueWatcher
     * @Description: 发布需求价格监听事件
     */
    private final TextWatcher amountValueWatcher(final SellInfo sellInfo) {
        // The watcher captures the sellInfo passed in, which is the field's value at the time
        // addListener runs.
        return new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every quantity edit re-selects the unit price and redraws the total.
                amountUpdate(sellInfo);

            }
        };
    }

    /**
     * @param sellInfo
     * @Title: amountUpdate
     * @Description: 发布需求数量更新事件
     */
    private void amountUpdate(SellInfo sellInfo) {
        // Only a non-empty whole-number quantity is priced. Anything else leaves price unchanged
        // and reduces the total to the bare currency unit.
        if (!TextUtil.isEmpty(etDemandAmount.getText()) && TextUtil.isInteger(etDemandAmount.getText().toString())) {
            // A quantity above the available stock shows the inline error and leaves both price
            // and total as they were.
            if (TextUtil.getInteger(etDemandAmount.getText()) > sellInfo.getAvailquantity()) {

                setErrorMsg(tvAmountError, true, "需求数量不能大于可销售数量！");
            } else {
                setErrorMsg(tvAmountError, false, null);
                // Ladder pricing applies when ykj is zero. For example, typing 150 against a
                // 100<M≤200 entry at 480 sets price to 480 and the total to 480 × 150 = 72000,
                // formatted by getMoneyText.
                if (TextUtil.isZero(sellInfo.getYkj()))
                    price = getPrice(sellInfo.getPricelist(), TextUtil.getInteger(etDemandAmount.getText()));
                else
                    price = sellInfo.getYkj();

                tvCountPrice.setText(TextUtil.getMoneyText(price.multiply(TextUtil.getBigDecimal(etDemandAmount.getText().toString()))) + "元");
            }
        } else {
            tvCountPrice.setText("元");
        }

    }

    /**
     * @param error 错误提醒
     * @param bool  是否有错
     * @param msg   错误信息
     * @Title: setErrorMsg
     * @Description: 错误提醒
     */
    private void setErrorMsg(TextView error, boolean bool, String msg) {
        // Either shows the message or hides and clears it. The check methods rely on this to
        // remove an old error once the input becomes valid.
        if (bool) {
            error.setVisibility(View.VISIBLE);
            error.setText(msg);
        } else {
            error.setVisibility(View.GONE);
            error.setText("");
        }
    }

    /**
     * @return TextWatcher
     * @Title: timeValueWatcher
     * @Description: 交货开始时间事件
     */
    private final TextWatcher timeValueWatcher() {
        return new MyTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Runs when the start date text changes. If both dates are set and
                // TextUtil.checkTwoDateInterval(start, end, 1) returns true, the end date is
                // cleared so it must be picked again. Joda's LocalDate parses the text in ISO form
                // and throws on any other form.
                if (!TextUtil.isEmpty(tvDeliverydateStart.getText().toString()) && !TextUtil.isEmpty(tvDeliverydateEnd.getText().toString())) {
                    LocalDate startDate = new LocalDate(tvDeliverydateStart.getText().toString());
                    LocalDate endDate = new LocalDate(tvDeliverydateEnd.getText().toString());
                    if (TextUtil.checkTwoDateInterval(startDate, endDate, 1)) {
                        tvDeliverydateEnd.setText("");
                    }
                }
                // 更新总价
                updateTotalPrice();
            }

        };
    }

    /**
     * @Title: updateTotalPrice
     * @Description: 根据需求数量更新总价
     */
    private void updateTotalPrice() {
        // Unlike amountUpdate, this reuses the current price without re-selecting it, and it
        // leaves the total untouched when the field is empty.
        if (!TextUtil.isEmpty(etDemandAmount.getText())) {
            tvCountPrice.setText(TextUtil.getMoneyText(price.multiply(TextUtil.getBigDecimal(etDemandAmount.getText().toString()))) + "元");
        }
    }

    /**
     * @param priceList
     * @param buyAmount
     * @return BigDecimal
     * @Title: getPrice
     * @Description: 获得相应价格点
     */
    private BigDecimal getPrice(List<PriceLadder> priceList, int buyAmount) {
        // Scans every entry and keeps the last one whose range amount1 < buyAmount ≤ amount2
        // contains the quantity.
        BigDecimal price = new BigDecimal(0);
        for (int i = 0; i < priceList.size(); i++) {
            if (buyAmount <= priceList.get(i).getAmount2() && buyAmount > priceList.get(i).getAmount1()) {
                price = priceList.get(i).getPrice();
            }
        }
        // If nothing matched, or the match priced at zero, the last entry's price is used. With
        // 0<M≤100 at 500 and 100<M≤200 at 480, a quantity of 80 gives 500, 150 gives 480 and 300
        // falls back to 480. An empty list returns zero.
        if (TextUtil.isZero(price) && !priceList.isEmpty()) {
            price = priceList.get(priceList.size() - 1).getPrice();
        }
        return price;
    }

    /**
     * @return void
     * @Title: focus
     * @Description: 关注或取消关注产品
     */
    @OnClick(R.id.tv_go)
    public void focus(final TextView view) {
        // The view stays disabled until the reply, so repeated taps cannot send overlapping
        // toggles. The view is also handed to OnResult together with the login request code.
        view.setEnabled(false);
        buyService.addinterest(
                sellInfo.getId(),
                "supply", new OnResult<ResponseResult<MyInterest, Object>>(
                        this, null, true, Constants.LOGIN_REQUEST_CODE, view) {
                    public void success(
                            ResponseResult<MyInterest, Object> result,
                            Response response) {
                        view.setEnabled(true);
                        if (result.success) {
                            // The server returns the interest record. isIsdelete true sets the
                            // btn_focus label, and false sets btn_focused.
                            if (result.data1.isIsdelete()) {
                                view.setText(getString(R.string.btn_focus));
                            } else {
                                view.setText(getString(R.string.btn_focused));
                            }
                        } else {
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(BuyDetailsActivity.this).show();
                        }
                    }
                });
    }

    /**
     * @return boolean
     * @Title: checkAmount
     * @Description: 检查需要购买数量
     */
    private boolean checkAmount() {

        // The quantity must be a whole number from 50 up to the available quantity inclusive. For
        // example, with 300 available, 49 and 301 fail with a dialog while 50 and 300 pass. An
        // empty field gets the inline error instead of the dialog.
        boolean amounFlag = false;
        /**
         * @Description 需求数量必须是大于50或等于50的整数，且是必填项；
         */
        if (TextUtil.isEmpty(etDemandAmount.getText())) {
            setErrorMsg(tvAmountError, true, "请填写购买的吨数！");
        } else if (!(TextUtil.isInteger(etDemandAmount.getText().toString())
                && (TextUtil.getInteger(etDemandAmount.getText()) <= sellInfo.getAvailquantity())
                && (Integer.parseInt(etDemandAmount.getText().toString()) >= 50))) {
            Constants.message = "需求吨数是大于或等于50的整数，且小于可销售库存！";
            new MegDialog(BuyDetailsActivity.this).show();
        } else {
            setErrorMsg(tvAmountError, false, null);
            amounFlag = true;
        }
        return amounFlag;
    }

    /**
     * @return boolean
     * @Title: checkStartDate
     * @Description: 检测开始时间
     */
    private boolean checkStartDate() {
        // The start date must be filled in and must pass TextUtil.checkThreeDate against the
        // listing's two delivery dates. Failing either check sets an inline error and returns
        // false.
        boolean startDateFlag = false;
        if (TextUtil.isEmpty(tvDeliverydateStart.getText())) {
            //如果起始时间未填写
            setErrorMsg(tvStartDateError, true, getString(R.string.empty_deliverydate_start));
        } else if (!TextUtil.checkThreeDate(sellInfo.getDeliverytime1(),
                sellInfo.getDeliverytime2(), new LocalDate(tvDeliverydateStart.getText().toString()))) {
            //如果提货开始时间不在发布提货时间段
            setErrorMsg(tvStartDateError, true, "提货开始时间必须在交货时间段之内！");
        } else {
            startDateFlag = true;
            setErrorMsg(tvStartDateError, false, null);
        }
        return startDateFlag;
    }

    /**
     * @return boolean
     * @Title: checkEndDate
     * @Description: 检测结束时间
     */
    private boolean checkEndDate() {
        boolean endDateFlag = false;
        // A hidden end date row counts as valid and clears any earlier end date error.
        if (rlDeliverydateEnd.getVisibility() == View.VISIBLE) {
            if (TextUtil.isEmpty(tvDeliverydateEnd.getText())) {
                //如果结束提货时间未填写
                setErrorMsg(tvEndDateError, true, getString(R.string.empty_deliverydate_end));
            } else if (!TextUtil.checkThreeDate(sellInfo.getDeliverytime1(),
                    sellInfo.getDeliverytime2(), new LocalDate(tvDeliverydateEnd.getText().toString()))) {
                //如果提货结束时间不在发布提货时间段
                setErrorMsg(tvEndDateError, true, "提货截止时间必须在交货时间段之内！");
            } else {
                endDateFlag = true;
                setErrorMsg(tvEndDateError, false, null);
            }
        } else {
            setErrorMsg(tvEndDateError, false, null);
            endDateFlag = true;
        }
        return endDateFlag;
    }

    /**
     * @return void
     * @Title: order
     * @Description: 下单购买
     */
    @OnClick(R.id.btn_order)
    public void order() {
        // userid is -1 when none is stored.
        int userid = sharedPreferences.getInt("userid", -1);
        // 不能购买自己的供应
        if (userid == sellInfo.getSellerid()) {
            Constants.message = "您不能购买自己公司发布的产品！";
            new MegDialog(BuyDetailsActivity.this).show();
        } else {
            // These flags record failures, since each check result is inverted. Every check runs,
            // so all invalid fields show their errors at once.
            boolean amountFlag = !checkAmount();
            boolean startDateFlag;
            boolean endDateFlag;
            if (rlDeliverydateEnd.getVisibility() == View.VISIBLE) {
                //如果填报起止时间
                startDateFlag = !checkStartDate();
                endDateFlag = !checkEndDate();
            } else {
                // With the end date row hidden, only the start date is checked and the end date
                // cannot block the order.
                startDateFlag = !checkStartDate();
                endDateFlag = false;
            }
            //如果数量、起止时间或起始时间有一个不合格就返回
            if (!(amountFlag | startDateFlag | endDateFlag)) {
                RequestOrderPojo requestOrderPojo = new RequestOrderPojo();
                requestOrderPojo.id = sellInfo.getId();
                // version and order id come from the existing order when one is being edited, and
                // are 0 otherwise.
                requestOrderPojo.version = order == null ? 0 : order.getVersion();
                if (order != null) {
                    requestOrderPojo.setOrderid(order.getId());
                } else {
                    requestOrderPojo.setOrderid(0);
                }
                // 购买数量
                requestOrderPojo.amount = TextUtil.getInteger(etDemandAmount.getText());
                // 购买价格
                requestOrderPojo.price = price;
                // The two start-only delivery modes send just deliverytime1. Every other mode also
                // parses the end date text.
                if (sellInfo.getDeliverymode().equals("港口平仓") || sellInfo.getDeliverymode().equals("到岸舱底")) {
                    requestOrderPojo.deliverytime1 = new LocalDate(tvDeliverydateStart.getText().toString());
                } else {
                    requestOrderPojo.deliverytime1 = new LocalDate(tvDeliverydateStart.getText().toString());
                    requestOrderPojo.deliverytime2 = new LocalDate(tvDeliverydateEnd.getText().toString());
                }
                // 付款方式
                requestOrderPojo.paytype = 0;
                // 上传订单信息
                uploadOrderInfo(requestOrderPojo);
            }
        }
    }

    /**
     * @return void
     * @Title: uploadOrderInfo
     * @Description: 上传订单信息
     */
    private void uploadOrderInfo(RequestOrderPojo requestOrderPojo) {
        // A new dialog is made for each upload. It is also passed to OnResult and is dismissed in
        // the success callback.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        buyService.addOrder(requestOrderPojo, new OnResult<ResponseResult<Order, Object>>(BuyDetailsActivity.this,
                progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

            @Override
            public void success(ResponseResult<Order, Object> t, Response response) {
                progressDialog.dismiss();
                if (t.success) {

                    // For the 自营 seller, the created order opens in OrderDetailActivity with
                    // jumpType 1. Any other seller goes to BuySuccessActivity. Either way this
                    // screen finishes.
                    if (sellInfo.getSeller().equals("自营")) {
                        startActivity(new Intent(BuyDetailsActivity.this, OrderDetailActivity.class)
                                .putExtra("orderInfo", t.data1)
                                .putExtra("sellInfo", sellInfo)
                                .putExtra("isAgreement", isAgreement)
                                .putExtra("jumpType", 1)
                        );
                        BuyDetailsActivity.this.finish();

                    } else {
                        startActivity(new Intent(BuyDetailsActivity.this, BuySuccessActivity.class));
                        BuyDetailsActivity.this.finish();
                    }
                } else {
                    Constants.message = TextUtil.getMapKey(t.errors);
                    new MegDialog(BuyDetailsActivity.this).show();
                }
            }
        });
    }

    /**
     * @return void
     * @Title: playphone
     * @Description: 播打电话
     */
    @OnClick(R.id.tv_dealerphone_value)
    public void playphone() {
        // The confirmation text travels through Constants.message. This activity is passed in as
        // the callback, and its deleteDate dials the number.
        Constants.message = "您确定要拨打？";
        new CancelDialog(BuyDetailsActivity.this, 0, "Product",
                this).show();
    }

    @OnClick({R.id.tv_deliverydate_start, R.id.tv_deliverydate_end})
    public void payTypeClick(View view) {
        Date startDate;
        switch (view.getId()) {
            case R.id.tv_deliverydate_start:
                // The start picker's date comes from TextUtil.getNextDate on the listing's
                // deliverytime1 when that date is set and TextUtil.checkDate accepts it. Otherwise
                // the current date is used.
                if (!TextUtil.isEmpty(sellInfo.getDeliverytime1())
                        && TextUtil.checkDate(sellInfo.getDeliverytime1(), 1)) {
                    startDate = TextUtil.getNextDate(sellInfo.getDeliverytime1().toString(), 1);
                } else {
                    startDate = new Date();
                }
                new MyCalendar(this, view, tvDeliverydateStart.getText()
                        .toString(), startDate).showPopupWindow();
                break;
            case R.id.tv_deliverydate_end:
                // 开始时间为空
                if (TextUtil.isEmpty(tvDeliverydateStart.getText())) {
                    startDate = new Date();
                } else {
                    startDate = TextUtil.getNextDate(tvDeliverydateStart
                            .getText().toString(), 1);
                }
                new MyCalendar(this, view, tvDeliverydateEnd.getText().toString(), startDate).showPopupWindow();
                break;
        }
    }

    @OnClick(R.id.iv_return)
    public void onReturn(View v) {
        // Shares returnMethod with the back key, so both exits navigate the same way.
        returnMethod();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through returnMethod, the same route as the return icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();

        }
        return false;
    }

    private void returnMethod() {
        Intent intent = null;
        // jumpType 3 and 4 reopen their source list screens; any other value only finishes.
        // backAnimation runs after finish to set the exit transition.
        switch (jumpType) {
            case 3:
                intent = new Intent(BuyDetailsActivity.this, MySupplyActivity.class);
                break;
            case 4:
                intent = new Intent(BuyDetailsActivity.this, MyInterestActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
        this.finish();
        AnimationUtil.backAnimation(this);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void deleteDate(int position, String value) {
        // Dials whatever text tvDealerPhone shows, using ACTION_CALL, which needs the CALL_PHONE
        // permission. position and value are not used.
        String number = tvDealerPhone.getText().toString();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes on return to the screen. amountUpdate re-selects the unit price, then
        // updateTotalPrice redraws the total with it.
        amountUpdate(sellInfo);
        updateTotalPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a RESULT_OK result reloads the interest status; other results
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getInterest();
                    break;
                default:
                    break;
            }
        }
    }

}
