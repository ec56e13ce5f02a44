package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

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
import rui.app.service.BuyService;
import rui.app.service.LoginService;

/**
 * Sale publishing form whose fields fall into three sections, each in its own layout
 * (publishsaleinfo1 to publishsaleinfo3).
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {
    private static final int REQUEST_CODE = 1;                              //返回值

    @Inject LoginService loginService;                                      //获取基础数据
    @Inject BuyService buyService;                                          //发布产品接口句柄

    /**
     * 主体部分控件
     */
    private final int PS_TYPE = 1;                                          //矿口数据类型
    private final int PAY_MODE_TYPE = 2;                                    //付款方式
    @InjectView(R.id.tv_title) TextView tvTitle;                            //界面标题
    @InjectView(R.id.rl_root) RelativeLayout rlRootView;                    //整个页面跟视图
    @InjectView(R.id.et_name) EditText etName;                              //名称
    @InjectView(R.id.et_phone) EditText etPhone;                            //联系电话
    @InjectView(R.id.gd_report) GridView gdReport;                          //图片控件
    @InjectView(R.id.ly_more3) LinearLayout lyMore3;                        //更多信息
    @InjectView(R.id.tv_remarks) EditText etRemarks;                        //备注
    @InjectView(R.id.tv_name_error) TextView tvNameError;                   //姓名校验
    @InjectView(R.id.tv_phone_error) TextView tvPhoneError;                 //电话校验

    private ProgressDialog progressDialog;
    private CredentialsGridAdapter mImageGridAdapter;
    private List<ImageInfo> picList;
    private String strProvinces, strPort, strarea;                          //获取产地
    private int intProvinces, intara;

    private CameraParameterInfo cameraParameterInfo;
    private TypedFile uploadFile1, uploadFile2, uploadFile3;
    private String photoPath, publishType;
    private ArrayList<String> selectedList;
    /**
     * 第一部分控件
     */
    @InjectView(R.id.publishsaleinfo1) LinearLayout publishSaleInfo1;
    @InjectView(R.id.tv_coaltype) TextView tvCoalType;                      //煤种
    @InjectView(R.id.tv_deliverymode) TextView tvDeliverymode;              //交货方式
    @InjectView(R.id.tv_paymode) TextView tvPaymode;                        //付款方式
    @InjectView(R.id.tv_payperiod) TextView tvPayperiod;                    //账期
    @InjectView(R.id.ry_lyPayperiod) RelativeLayout lyPayperiod;
    @InjectView(R.id.tv_inspectionagency) TextView tvInspectionagency;      //检验机构
    @InjectView(R.id.tv_deliverydate_start) TextView tvDeliverydateStart;   //交货开始日期
    @InjectView(R.id.tv_deliverydate_end) TextView tvDeliverydateEnd;       //交货结束日期
    @InjectView(R.id.tv_deliveryplace) TextView tvDeliveryplace;            //交货地点
    @InjectView(R.id.et_applyamount) EditText etApplyamount;                //交货数量
    @InjectView(R.id.ly_more1) LinearLayout lyMore1;                        //更多信息控件
    @InjectView(R.id.publishsaleinfo2) LinearLayout publishSaleInfo2;
    @InjectView(R.id.tv_coaltype_error) TextView tvCoalTypeError;
    @InjectView(R.id.tv_paymode_error) TextView tvPaymodeError;
    @InjectView(R.id.tv_payperiod_error) TextView tvPayperiodError;
    @InjectView(R.id.tv_inspectionagency_error) TextView tvInspectionagencyError;
    @InjectView(R.id.tv_deliverydate_start_error) TextView tvDeliverydateStartError;
    @InjectView(R.id.tv_deliverydate_end_error) TextView tvDeliverydateEndError;
    @InjectView(R.id.tv_deliveryplace_error) TextView tvDeliveryplaceError;
    @InjectView(R.id.tv_applyamount_error) TextView tvApplyamountError;
    @InjectView(R.id.tv_deliverymode_error) TextView tvDeliverymodeError;

    /*
    * 第二部分
    * */
    @InjectView(R.id.ly_linkinfo) LinearLayout lyLinkinfo;                  //动画控制
    @InjectView(R.id.ly_more2) LinearLayout lyMore2;
    @InjectView(R.id.tv_ps1) TextView tvPs1;                                //矿口
    @InjectView(R.id.tv_ps2) TextView tvPs2;
    @InjectView(R.id.tv_ps3) TextView tvPs3;
    @InjectView(R.id.tv_arg1) TextView tvArg1;                              //详细产地
    @InjectView(R.id.tv_arg2) TextView tvArg2;
    @InjectView(R.id.tv_arg3) TextView tvArg3;
    @InjectView(R.id.tv_arg4) TextView tvArg4;
    @InjectView(R.id.tv_arg5) TextView tvArg5;
    @InjectView(R.id.et_originplace) EditText etOriginplace;                //其他产地
    @InjectView(R.id.et_otherharbour) EditText etOtherharbour;              //其他港口
    @InjectView(R.id.et_otherorg) EditText etOtherorg;                      //其他机构
    @InjectView(R.id.tv_originplace_error) TextView tvOriginplaceError;
    @InjectView(R.id.et_ykj) EditText etYkj;                                //元矿价
    @InjectView(R.id.et_hgi1) EditText etHgi1;                              //HGI1
    @InjectView(R.id.et_hgi2) EditText etHgi2;                              //HGI2
    @InjectView(R.id.et_hgi3) EditText etHgi3;                              //HGI3
    @InjectView(R.id.et_fc_low1) EditText etFcLow1;                         //固定碳1
    @InjectView(R.id.et_fc_low2) EditText etFcLow2;                         //固定碳2
    @InjectView(R.id.et_fc_low3) EditText etFcLow3;                         //固定碳3
    @InjectView(R.id.et_fc_high1) EditText etFcHigh1;
    @InjectView(R.id.et_fc_high2) EditText etFcHigh2;
    @InjectView(R.id.et_fc_high3) EditText etFcHigh3;
    @InjectView(R.id.et_ash_low1) EditText etAshLow1;                       //灰分
    @InjectView(R.id.et_ash_low2) EditText etAshLow2;
    @InjectView(R.id.et_ash_low3) EditText etAshLow3;
    @InjectView(R.id.et_ash_high1) EditText etAshHigh1;
    @InjectView(R.id.et_ash_high2) EditText etAshHigh2;
    @InjectView(R.id.et_ash_high3) EditText etAshHigh3;
    @InjectView(R.id.et_tm_low1) EditText etTmLow1;                         //全水分
    @InjectView(R.id.et_tm_low2) EditText etTmLow2;
    @InjectView(R.id.et_tm_low3) EditText etTmLow3;
    @InjectView(R.id.et_tm_high1) EditText etTmHigh1;
    @InjectView(R.id.et_tm_high2) EditText etTmHigh2;
    @InjectView(R.id.et_tm_high3) EditText etTmHigh3;
    @InjectView(R.id.et_im_low1) EditText etImLow1;                         //内水分
    @InjectView(R.id.et_im_low2) EditText etImLow2;
    @InjectView(R.id.et_im_low3) EditText etImLow3;
    @InjectView(R.id.et_im_high1) EditText etImHigh1;
    @InjectView(R.id.et_im_high2) EditText etImHigh2;
    @InjectView(R.id.et_im_high3) EditText etImHigh3;
    @InjectView(R.id.et_ncv_low1) EditText etNcvLow1;                       //热值
    @InjectView(R.id.et_ncv_low2) EditText etNcvLow2;                       //热值
    @InjectView(R.id.et_ncv_low3) EditText etNcvLow3;                       //热值
    @InjectView(R.id.et_ncv_high1) EditText etNcvHigh1;                       //热值
    @InjectView(R.id.et_ncv_high2) EditText etNcvHigh2;                       //热值
    @InjectView(R.id.et_ncv_high3) EditText etNcvHigh3;                       //热值
    @InjectView(R.id.et_rv_low1) EditText etRvLow1;                         //可燃基热值
    @InjectView(R.id.et_rv_low2) EditText etRvLow2;
    @InjectView(R.id.et_rv_low3) EditText etRvLow3;
    @InjectView(R.id.et_rv_high1) EditText etRvHigh1;
    @InjectView(R.id.et_rv_high2) EditText etRvHigh2;
    @InjectView(R.id.et_rv_high3) EditText etRvHigh3;
    @InjectView(R.id.et_adv_low1) EditText etAdvLow1;                       //空气干燥基热值
    @InjectView(R.id.et_adv_low2) EditText etAdvLow2;
    @InjectView(R.id.et_adv_low3) EditText etAdvLow3;
    @InjectView(R.id.et_adv_high1) EditText etAdvHigh1;
    @InjectView(R.id.et_adv_high2) EditText etAdvHigh2;
    @InjectView(R.id.et_adv_high3) EditText etAdvHigh3;
    @InjectView(R.id.et_ads_low1) EditText etAdsLow1;
    @InjectView(R.id.et_ads_low2) EditText etAdsLow2;
    @InjectView(R.id.et_ads_low3) EditText etAdsLow3;
    @InjectView(R.id.et_ads_high1) EditText etAdsHigh1;
    @InjectView(R.id.et_ads_high2) EditText etAdsHigh2;
    @InjectView(R.id.et_ads_high3) EditText etAdsHigh3;
    @InjectView(R.id.et_gv_high1) EditText etGvHigh1;                      //干灰无硫热值
    @InjectView(R.id.et_gv_high2) EditText etGvHigh2;
    @InjectView(R.id.et_gv_high3) EditText etGvHigh3;
    @InjectView(R.id.et_gv_low1) EditText etGvLow1;
    @InjectView(R.id.et_gv_low2) EditText etGvLow2;
    @InjectView(R.id.et_gv_low3) EditText etGvLow3;
    @InjectView(R.id.et_rs_low1) EditText etRsLow1;                         //挥发份
    @InjectView(R.id.et_rs_low2) EditText etRsLow2;
    @InjectView(R.id.et_rs_low3) EditText etRsLow3;
    @InjectView(R.id.et_rs_high1) EditText etRsHigh1;
    @InjectView(R.id.et_rs_high2) EditText etRsHigh2;
    @InjectView(R.id.et_rs_high3) EditText etRsHigh3;
    @InjectView(R.id.et_yv_low1) EditText etYvLow1;                         //硫分
    @InjectView(R.id.et_yv_low2) EditText etYvLow2;
    @InjectView(R.id.et_yv_low3) EditText etYvLow3;
    @InjectView(R.id.et_yv_high1) EditText etYvHigh1;
    @InjectView(R.id.et_yv_high2) EditText etYvHigh2;
    @InjectView(R.id.et_yv_high3) EditText etYvHigh3;
    @InjectView(R.id.et_aft1) EditText etAft1;                              //灰熔点
    @InjectView(R.id.et_aft2) EditText etAft2;
    @InjectView(R.id.et_aft3) EditText etAft3;
    @InjectView(R.id.tv_hgi_error1) TextView tvHgiError1;
    @InjectView(R.id.tv_hgi_error2) TextView tvHgiError2;
    @InjectView(R.id.tv_hgi_error3) TextView tvHgiError3;
    @InjectView(R.id.tv_aft_error1) TextView tvAftError1;
    @InjectView(R.id.tv_aft_error2) TextView tvAftError2;
    @InjectView(R.id.tv_aft_error3) TextView tvAftError3;
    @InjectView(R.id.tv_im_error1) TextView tvImError1;                        //内水分
    @InjectView(R.id.tv_im_error2) TextView tvImError2;
    @InjectView(R.id.tv_im_error3) TextView tvImError3;
    @InjectView(R.id.tv_ash_error1) TextView tvAshError1;                        //灰分
    @InjectView(R.id.tv_ash_error2) TextView tvAshError2;
    @InjectView(R.id.tv_ash_error3) TextView tvAshError3;
    @InjectView(R.id.tv_ncv_error1) TextView tvNcvError1;                        //热值
    @InjectView(R.id.tv_ncv_error2) TextView tvNcvError2;
    @InjectView(R.id.tv_ncv_error3) TextView tvNcvError3;
    @InjectView(R.id.tv_rs_error1) TextView tvRsError1;                        //挥发分
    @InjectView(R.id.tv_rs_error2) TextView tvRsError2;
    @InjectView(R.id.tv_rs_error3) TextView tvRsError3;
    @InjectView(R.id.tv_yv_error1) TextView tvYvError1;                        //硫分
    @InjectView(R.id.tv_yv_error2) TextView tvYvError2;
    @InjectView(R.id.tv_yv_error3) TextView tvYvError3;
    @InjectView(R.id.tv_tm_error1) TextView tvTmError1;                        //全水分
    @InjectView(R.id.tv_tm_error2) TextView tvTmError2;
    @InjectView(R.id.tv_tm_error3) TextView tvTmError3;
    @InjectView(R.id.tv_fc_error1) TextView tvFcError1;                        //固定碳
    @InjectView(R.id.tv_fc_error2) TextView tvFcError2;
    @InjectView(R.id.tv_fc_error3) TextView tvFcError3;
    @InjectView(R.id.tv_rv_error1) TextView tvRvError1;                        //可燃基
    @InjectView(R.id.tv_rv_error2) TextView tvRvError2;
    @InjectView(R.id.tv_rv_error3) TextView tvRvError3;
    @InjectView(R.id.tv_adv_error1) TextView tvAdvError1;                      //空气干燥基
    @InjectView(R.id.tv_adv_error2) TextView tvAdvError2;
    @InjectView(R.id.tv_adv_error3) TextView tvAdvError3;
    @InjectView(R.id.tv_ads_error1) TextView tvAdsError1;
    @InjectView(R.id.tv_ads_error2) TextView tvAdsError2;
    @InjectView(R.id.tv_ads_error3) TextView tvAdsError3;
    @InjectView(R.id.tv_gv_error1) TextView tvGvError1;                      //干灰无硫
    @InjectView(R.id.tv_gv_error2) TextView tvGvError2;
    @InjectView(R.id.tv_gv_error3) TextView tvGvError3;
    @InjectView(R.id.tv_jtj_error) TextView tvJtjError;
    @InjectView(R.id.tv_ykj_error) TextView tvYkjError;

    /*
    * 第三部分界面
    * */
    @InjectView(R.id.publishsaleinfo3) LinearLayout publishSaleInfo3;
    @InjectView(R.id.rl_inputprice) RelativeLayout rlInputPrice;
    @InjectView(R.id.ly_inputjtprice) LinearLayout lyInputjtPrice;
    /**
     * Holds the three rows in id order; the single fields below point to the same views, with
     * rlAddPrice3 being rl_addprice1, rlAddPrice4 rl_addprice2 and rlAddPrice5 rl_addprice3.
     */
    @InjectViews({R.id.rl_addprice1, R.id.rl_addprice2, R.id.rl_addprice3}) List<RelativeLayout> lyAddPriceList;
    @InjectView(R.id.rl_addprice1) RelativeLayout rlAddPrice3;
    @InjectView(R.id.rl_addprice2) RelativeLayout rlAddPrice4;
    @InjectView(R.id.rl_addprice3) RelativeLayout rlAddPrice5;
    @InjectView(R.id.btn_del) Button btnDel;                                //删除更多报价
    @InjectView(R.id.btn_add) Button btnAdd;                                //增加更多报价
    @InjectView(R.id.tv_num_start1) TextView tvNumStart1;
    @InjectView(R.id.tv_num_start2) TextView tvNumStart2;
    @InjectView(R.id.tv_num_start3) TextView tvNumStart3;
    @InjectView(R.id.tv_num_start4) TextView tvNumStart4;
    @InjectView(R.id.tv_num_start5) TextView tvNumStart5;
    /**
     * numStartList, numEndList and etPriceList all list their ids from 1 to 5, so entry i of each
     * refers to the same row number; index 0 is tv_num_start1, et_num_end1 and et_price1.
     */
    @InjectViews({R.id.tv_num_start1, R.id.tv_num_start2, R.id.tv_num_start3, R.id.tv_num_start4, R.id.tv_num_start5})
    List<TextView> numStartList;
    @InjectView(R.id.et_num_end1) EditText etNumEnd1;
    @InjectView(R.id.et_num_end2) EditText etNumEnd2;
    @InjectView(R.id.et_num_end3) EditText etNumEnd3;
    @InjectView(R.id.et_num_end4) EditText etNumEnd4;
    @InjectView(R.id.et_num_end5) EditText etNumEnd5;
    @InjectViews({R.id.et_num_end1, R.id.et_num_end2, R.id.et_num_end3, R.id.et_num_end4, R.id.et_num_end5})
    List<EditText> numEndList;
    @InjectView(R.id.et_price1) EditText etPrice1;
    @InjectView(R.id.et_price2) EditText etPrice2;
    @InjectView(R.id.et_price3) EditText etPrice3;
    @InjectView(R.id.et_price4) EditText etPrice4;
    @InjectView(R.id.et_price5) EditText etPrice5;
    @InjectViews({R.id.et_price1, R.id.et_price2, R.id.et_price3, R.id.et_price4, R.id.et_price5})
    List<EditText> etPriceList;
    @InjectView(R.id.rd_jt_price) RadioButton rdJtPrice;
    @InjectView(R.id.rd_a_price) RadioButton rdAPrice;
    @InjectView(R.id.rd_buyer) RadioButton rdBuyer;
    @InjectView(R.id.rd_network) RadioButton rdNetwork;
    /* 逻辑模块*/
    private int intPs, intPort, intPaymode;
    private List<PriceLadder> priceList;                        //阶梯报价列表
    /**
     * The dropdown lists start empty rather than null, so code that reads them before getInit
     * answers sees zero entries; success replaces each one with the server's list.
     */
    private List<Dropdownlist> cocaltypeList = new ArrayList<>();
    private List<Dropdownlist> deliverymodeList = new ArrayList<>();
    private List<Dropdownlist> inspectionagencyList = new ArrayList<>();
    private List<Dropdownlist> supplypaymodList = new ArrayList<>();
    private List<Dropdownlist> payperiodList = new ArrayList<>();
    private List<Dropdownlist> psNameList = new ArrayList<>();
    /* 信息集合*/
    private SellInfo sellInfo, saveInfo = new SellInfo();           //默认初始化信息

    private boolean isMore = false;
    private boolean isMore2 = false;
    private boolean isMore3 = false;
    private boolean isSave = true;
    private int jumpType;
    private int line = 3;
    private String first = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before getData below, because getData calls loginService; without
        // it that field would still be null there.
        Injector.inject(this);
        // ADJUST_PAN moves the window so the focused field stays visible above the soft keyboard,
        // instead of resizing this long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_publish_sale_info);
        // ButterKnife binds the @InjectView fields only after setContentView has inflated the
        // layout, and every view access below (tvTitle, gdReport) depends on this order.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        tvTitle.setText(getString(R.string.publish_sell_title));
        // getSerializableExtra returns null when the extra is missing, so sellInfo can be null
        // after this line.
        sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
        // When the caller passes no jumpType, the default 0 matches none of the branches below, so
        // publishType stays null.
        jumpType = intent.getIntExtra("jumpType", 0);
        // Values 2, 3 and 1 select republish, edit and add; any other value leaves publishType
        // unset.
        if (jumpType == 2) {
            publishType = "republish";//重新发布
        } else if (jumpType == 3) {
            publishType = "edit";//编辑
        } else if (jumpType == 1) {
            publishType = "add";//新增
        }
        mImageGridAdapter = new CredentialsGridAdapter(this, 3);
        gdReport.setAdapter(mImageGridAdapter);
        Intent intent1 = getIntent();
        CameraParameterInfo cameraParameterInfo = this.cameraParameterInfo;
        // The camera parameters arrive as a nested bundle under "extra_camera_parameter";
        // getBundleExtra returns null when the caller did not add it.
        getBundle(intent1.getBundleExtra("extra_camera_parameter"));
        getData();
        // Listeners are attached after the request has started, so they are already in place while
        // the base data is still loading.
        addListener();
    }
    /*
    * 获取基础数据
    * */
    private void getData() {
        // A new dialog is made on each call and replaces the field, and the same instance is
        // handed to OnResult below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // Only touches outside the dialog are ignored; the back key can still cancel it, because
        // cancelable is left at its default.
        progressDialog.setCanceledOnTouchOutside(false);
        // The callback gets this activity, the dialog and 1; success runs once the base data
        // arrives.
        loginService.getInit(new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(this, progressDialog, null, 1) {
            @Override
            public void success(ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand, Response response) {
                // The dialog is dismissed first, so it is already gone even if filling the views
                // below throws.
                progressDialog.dismiss();
                deliverymodeList = responseReleaseDemand.data1.deliverymodeList;
                inspectionagencyList = responseReleaseDemand.data1.inspectionagencyList;
                cocaltypeList = responseReleaseDemand.data1.cocaltypeList;
                supplypaymodList = responseReleaseDemand.data1.supplypaymodList;
                payperiodList = responseReleaseDemand.data1.payperiodList;
                psNameList = responseReleaseDemand.data1.psList;
                // The lists must be assigned before this call, since setDataForView fills the
                // views from them.
                setDataForView();//获取到基础数据后在为控件做数据填充
            }
        });
    }
}
