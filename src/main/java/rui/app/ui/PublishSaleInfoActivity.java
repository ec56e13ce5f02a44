/*
 * Drives a form for listing coal for sale in add, republish or edit mode, chosen by the jumpType
 * extra. onCreate reads the passed SellInfo and camera bundle, then getData fetches dropdown lists
 * through loginService.getInit, and only that success callback runs setDataForView, which prefills
 * the form from the passed listing unless the mode is add. Pickers feed state back through
 * setValue, onActivityResult and text watchers: payment and product keys, place names and ids,
 * image paths, and the price-ladder counter line. submit runs every validator, then getDataForView
 * copies widget text into a fresh saveInfo and saveSellInfo posts it, either plainly or with up to
 * three image files, opening PublishSellSureActivity on success.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import butterknife.OnClick;
import butterknife.OnTextChanged;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import retrofit.client.Response;
import retrofit.mime.TypedFile;
import rui.app.Constants;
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
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.ImageChoosePopupWindow;
import rui.app.view.MegDialog;
import rui.app.view.MyCalendar;
import rui.app.view.MyTextWatcher;
import rui.app.view.SpinnerDialog;

/**
 * The three interfaces are callbacks this activity hands to helpers: SetValueCallBack receives
 * keys chosen in SpinnerDialog, ImageValueCallback receives the photo path from the image chooser
 * popup, and RefreshCallBack is implemented with an empty body. openCameraSDKImagePreview, called
 * by the grid click handler, is not declared in this class and comes from ImageActivity.
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {
    /**
     * Request code for the FirstActivity place picker. Its value 1 must differ from the literal
     * codes 100, 200 and 300 that onActivityResult uses for the photo, bundle and delete results,
     * or a place result would be handled as an image result.
     */
    private static final int REQUEST_CODE = 1;                              //返回值

    /**
     * Set by Injector.inject in onCreate, so it is null until then. It supplies getInit for the
     * dropdown lists and both addSellinfo variants used by saveSellInfo.
     */
    @Inject LoginService loginService;                                      //获取基础数据
    @Inject BuyService buyService;                                          //发布产品接口句柄

    /**
     * 主体部分控件
     */
    private final int PS_TYPE1 = 1;                                         //矿口数据类型 (row 1)
    /**
     * Type codes passed to SpinnerDialog and echoed back to setValue, which branches on them, so
     * all four values must stay distinct. 2 already belongs to PAY_MODE_TYPE, so PS_TYPE2 is 3 and
     * PS_TYPE3 is 4.
     */
    private final int PAY_MODE_TYPE = 2;                                    //付款方式
    private final int PS_TYPE2 = 3;                                         //矿口数据类型 (row 2)
    private final int PS_TYPE3 = 4;                                         //矿口数据类型 (row 3)
    @InjectView(R.id.tv_title) TextView tvTitle;                            //界面标题
    @InjectView(R.id.rl_root) RelativeLayout rlRootView;                    //整个页面跟视图
    @InjectView(R.id.et_name) EditText etName;                              //名称
    @InjectView(R.id.et_phone) EditText etPhone;                            //联系电话
    @InjectView(R.id.gd_report) GridView gdReport;                          //图片控件
    @InjectView(R.id.ly_more3) LinearLayout lyMore3;                        //更多信息
    @InjectView(R.id.tv_remarks) EditText etRemarks;                        //备注
    @InjectView(R.id.tv_name_error) TextView tvNameError;                   //姓名校验
    @InjectView(R.id.tv_phone_error) TextView tvPhoneError;                 //电话校验

    /**
     * One field serves both the loading dialog in getData and the saving dialog in saveSellInfo.
     * Each call replaces it with a new ProgressDialog, and the success callbacks dismiss whichever
     * instance the field holds at that moment.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in onCreate with the argument 3. After photo, gallery and delete results,
     * onActivityResult reads its list and selected paths back, so picList and selectedList are
     * refreshed from the adapter after those results.
     */
    private CredentialsGridAdapter mImageGridAdapter;
    /**
     * Grid items. When fewer than CameraParameterInfo.maxImage images exist, the list can end with
     * an ImageInfo flagged isAddButton. getDataForView reads it by index alongside selectedList,
     * so position i of both lists should describe the same image.
     */
    private List<ImageInfo> picList;
    /**
     * Delivery place names, set from sellInfo in setDataForView or from the FirstActivity result,
     * then copied into saveInfo. strPort is also compared with "其它" to decide whether the
     * free-text harbour is validated and sent.
     */
    private String strProvinces, strPort, strarea;                          //获取产地
    /**
     * Region and province ids that go with strarea and strProvinces. seletePlace sends them to
     * FirstActivity as strings by appending an empty string, and onActivityResult parses the
     * returned strings back with Integer.parseInt.
     */
    private int intProvinces, intara;

    /**
     * Camera options. getBundle reads them from the launching intent's bundle; otherwise they are
     * created on the first tap of the add tile. The grid click handler sets single mode on them
     * before opening ImageChoosePopupWindow.
     */
    private CameraParameterInfo cameraParameterInfo;                        //参数
    /**
     * Multipart parts for images that are local files. getDataForView resets all three to null
     * before rebuilding them, and saveSellInfo picks the multipart endpoint when at least one is
     * non-null.
     */
    private TypedFile uploadFile1, uploadFile2, uploadFile3;
    // photoPath holds only the latest path from imageValue. Each call replaces the one before.
    private String photoPath, publishType;
    /**
     * Paths or stored values of the report images. setDataForView replaces it from the listing's
     * three chemicalexam values, getBundle appends to it, and onActivityResult resets it from the
     * adapter after each image change.
     */
    private ArrayList<String> selectedList;                                 //图片列表
    /**
     * 第一部分控件
     */
    @InjectView(R.id.publishsaleinfo1) LinearLayout publishSaleInfo1;
    /**
     * Holds the chosen coal name. Its exact text ("动力煤", "无烟煤", "喷吹煤" or "焦煤") selects the visible
     * quality panel, which row of quality fields submit validates, and which row getDataForView
     * reads.
     */
    @InjectView(R.id.tv_coaltype) TextView tvCoalType;                      //煤种
    @InjectView(R.id.tv_deliverymode) TextView tvDeliverymode;              //交货方式
    @InjectView(R.id.tv_paymode) TextView tvPaymode;                        //付款方式
    @InjectView(R.id.tv_payperiod) TextView tvPayperiod;                    //账期
    /**
     * Container for the payment-term row. It is shown when the payment mode text equals "账期",
     * either by setDataForView for payment mode code 2 or by the tvPaymode text watcher.
     */
    @InjectView(R.id.ry_lyPayperiod) RelativeLayout lyPayperiod;
    @InjectView(R.id.tv_inspectionagency) TextView tvInspectionagency;      //检验机构
    /**
     * Its text is later parsed with the Joda LocalDate string constructor, both in getDataForView
     * and in the start-date watcher, so whenever it is non-empty it must hold a date string that
     * constructor accepts.
     */
    @InjectView(R.id.tv_deliverydate_start) TextView tvDeliverydateStart;   //交货开始日期
    @InjectView(R.id.tv_deliverydate_end) TextView tvDeliverydateEnd;       //交货结束日期
    @InjectView(R.id.tv_deliveryplace) TextView tvDeliveryplace;            //交货地点
    /**
     * Supply quantity. A text watcher copies it into the end field of the last visible ladder row,
     * and checkJtNum rejects ladder ends above it when it parses as an integer.
     */
    @InjectView(R.id.et_applyamount) EditText etApplyamount;                //交货数量
    /**
     * Extra fields shown and hidden by toggle1 through the isMore flag.
     */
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
    /**
     * Product name chosen for quality row 1. setValue keeps its dropdown key separately in intPs1,
     * and getDataForView sends both.
     */
    @InjectView(R.id.tv_ps1) TextView tvPs1;                                //矿口
    @InjectView(R.id.tv_ps2) TextView tvPs2;
    @InjectView(R.id.tv_ps3) TextView tvPs3;
    @InjectView(R.id.tv_arg1) TextView tvArg1;                              //详细产地
    @InjectView(R.id.tv_arg2) TextView tvArg2;
    @InjectView(R.id.tv_arg3) TextView tvArg3;
    @InjectView(R.id.tv_arg4) TextView tvArg4;
    @InjectView(R.id.tv_arg5) TextView tvArg5;
    /**
     * Required for every coal type. checkOriginplace runs on submit and again whenever this field
     * loses focus.
     */
    @InjectView(R.id.et_originplace) EditText etOriginplace;                //其他产地
    @InjectView(R.id.et_otherharbour) EditText etOtherharbour;              //其他港口
    @InjectView(R.id.et_otherorg) EditText etOtherorg;                      //其他机构
    @InjectView(R.id.tv_originplace_error) TextView tvOriginplaceError;
    /**
     * Single-price input, used when rdAPrice is checked. checkPrice limits it to the decimals
     * TextUtil.isTow accepts and a range with bounds 50 and 1200, and its errors go to tvYkjError.
     */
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
    /**
     * AFT and HGI are single fields rather than low/high pairs, unlike most quality inputs. Both
     * are optional: an empty field passes checkAft and checkHgi and is stored as null.
     */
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
    /**
     * Shared error view for every ladder row. checkJT calls checkJtNum and checkPrice in row
     * order, and each call sets or clears this same view, so what it shows after a submit reflects
     * the last check that ran.
     */
    @InjectView(R.id.tv_jtj_error) TextView tvJtjError;
    /**
     * Error view for the single price. checkPrice writes it when rdAPrice is checked, and
     * viewOnclick clears it when the user switches to the ladder.
     */
    @InjectView(R.id.tv_ykj_error) TextView tvYkjError;

    /*
    * 第三部分界面
    * */
    @InjectView(R.id.publishsaleinfo3) LinearLayout publishSaleInfo3;
    /**
     * Single-price panel, with the ladder panel below it. viewOnclick and setDataForView show one
     * and hide the other together with their radio buttons.
     */
    @InjectView(R.id.rl_inputprice) RelativeLayout rlInputPrice;
    @InjectView(R.id.ly_inputjtprice) LinearLayout lyInputjtPrice;
    /**
     * Containers for ladder rows 3, 4 and 5, in that order. setDataForView reaches them by index,
     * so entry i of a stored ladder maps to list index i - 2.
     */
    @InjectViews({R.id.rl_addprice1, R.id.rl_addprice2, R.id.rl_addprice3}) List<RelativeLayout> lyAddPriceList;
    /**
     * The same three views bound again by name. The digit in each name is the ladder row number,
     * so rlAddPrice3 is rl_addprice1, which is list item 0.
     */
    @InjectView(R.id.rl_addprice1) RelativeLayout rlAddPrice3;
    @InjectView(R.id.rl_addprice2) RelativeLayout rlAddPrice4;
    @InjectView(R.id.rl_addprice3) RelativeLayout rlAddPrice5;
    @InjectView(R.id.btn_del) Button btnDel;                                //删除更多报价
    @InjectView(R.id.btn_add) Button btnAdd;                                //增加更多报价
    /**
     * Start quantity of each ladder row. Rows 2 to 5 get their start from the end field of the row
     * above through text watchers in addListener, and getDataForView parses each start with
     * Integer.parseInt.
     */
    @InjectView(R.id.tv_num_start1) TextView tvNumStart1;
    @InjectView(R.id.tv_num_start2) TextView tvNumStart2;
    @InjectView(R.id.tv_num_start3) TextView tvNumStart3;
    @InjectView(R.id.tv_num_start4) TextView tvNumStart4;
    @InjectView(R.id.tv_num_start5) TextView tvNumStart5;
    @InjectViews({R.id.tv_num_start1, R.id.tv_num_start2, R.id.tv_num_start3, R.id.tv_num_start4, R.id.tv_num_start5})
    List<TextView> numStartList;
    /**
     * End quantity of each row. The last visible row's end is disabled and mirrors the supply
     * quantity, while earlier rows' ends stay editable. addPriceLine, delPriceLine and
     * setDataForView keep that arrangement.
     */
    @InjectView(R.id.et_num_end1) EditText etNumEnd1;
    @InjectView(R.id.et_num_end2) EditText etNumEnd2;
    @InjectView(R.id.et_num_end3) EditText etNumEnd3;
    @InjectView(R.id.et_num_end4) EditText etNumEnd4;
    @InjectView(R.id.et_num_end5) EditText etNumEnd5;
    @InjectViews({R.id.et_num_end1, R.id.et_num_end2, R.id.et_num_end3, R.id.et_num_end4, R.id.et_num_end5})
    List<EditText> numEndList;
    /**
     * Unit price of each ladder row. Each is checked by checkPrice and parsed into a BigDecimal by
     * getDataForView.
     */
    @InjectView(R.id.et_price1) EditText etPrice1;
    @InjectView(R.id.et_price2) EditText etPrice2;
    @InjectView(R.id.et_price3) EditText etPrice3;
    @InjectView(R.id.et_price4) EditText etPrice4;
    @InjectView(R.id.et_price5) EditText etPrice5;
    @InjectViews({R.id.et_price1, R.id.et_price2, R.id.et_price3, R.id.et_price4, R.id.et_price5})
    List<EditText> etPriceList;
    /**
     * Ladder price versus single price. viewOnclick checks one and unchecks the other, and
     * getDataForView and checkPriceType branch on rdAPrice alone.
     */
    @InjectView(R.id.rd_jt_price) RadioButton rdJtPrice;
    @InjectView(R.id.rd_a_price) RadioButton rdAPrice;
    /**
     * Buyer contact versus network contact. rdBuyer's state becomes saveInfo's linktype, and only
     * when it is checked are name and phone validated and sent.
     */
    @InjectView(R.id.rd_buyer) RadioButton rdBuyer;
    @InjectView(R.id.rd_network) RadioButton rdNetwork;
    /* 逻辑模块*/
    private int intPs1, intPs2, intPs3, intPort, intPaymode;
    /**
     * Rebuilt on each getDataForView call from the visible ladder rows, then stored in saveInfo
     * and scanned for Jtjlast.
     */
    private List<PriceLadder> priceList;                        //阶梯报价列表
    /**
     * Dropdown sources. They start empty and are replaced by the getInit response, whose fields
     * could be null, so each click handler swaps a null list for an empty one before opening
     * SpinnerDialog.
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
    /**
     * Launch mode from the intent: 1 is add, 2 republish, 3 edit. Any other value, including the
     * default 0, leaves publishType unset. Mode 2 also makes returnMethod open MySupplyActivity.
     */
    private int jumpType;
    /**
     * Ladder row counter, equal to the number of visible rows plus one. 3 means rows 1 and 2 are
     * visible; each add raises it, up to 6 for five rows. Example: at 4, getDataForView reads rows
     * 1 to 3 and the supply watcher writes etNumEnd3.
     */
    private int line = 3;
    /**
     * Flag sent to FirstActivity as "first". It starts at "1" and is replaced by the value the
     * picker returns, but "2" is sent instead whenever a listing was passed in.
     */
    private String first = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before getData uses loginService. ButterKnife.inject must follow
        // setContentView so that the annotated views exist when they are bound.
        Injector.inject(this);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_publish_sale_info);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        tvTitle.setText(getString(R.string.publish_sell_title));
        // May be null when the intent carries no listing. setDataForView returns for jumpType 1
        // before it reads sellInfo, and seletePlace tests it for null.
        sellInfo = (SellInfo) intent.getSerializableExtra("sellInfo");
        jumpType = intent.getIntExtra("jumpType", 0);
        if (jumpType == 2) {
            publishType = "republish";//重新发布
        } else if (jumpType == 3) {
            publishType = "edit";//编辑
        } else if (jumpType == 1) {
            publishType = "add";//新增
        }
        // The grid adapter must be attached before getBundle calls setList on it.
        mImageGridAdapter = new CredentialsGridAdapter(this, 3);
        gdReport.setAdapter(mImageGridAdapter);
        Intent intent1 = getIntent();
        CameraParameterInfo cameraParameterInfo = this.cameraParameterInfo;
        // Runs before the asynchronous getData, so images from the camera bundle show first. In
        // non-add modes, setDataForView later replaces selectedList and picList with the listing's
        // stored reports.
        getBundle(intent1.getBundleExtra("extra_camera_parameter"));
        getData();
        // Listeners are registered here, before the getInit response arrives, so text that
        // setDataForView later writes into fields also fires these watchers.
        addListener();
    }
    /*
    * 获取基础数据
    * */
    private void getData() {
        // New dialog shown for the getInit request. setCanceledOnTouchOutside(false) keeps a tap
        // outside it from dismissing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog is also handed to OnResult. The success callback dismisses it itself before
        // copying the lists.
        loginService.getInit(new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(this, progressDialog, null, 1) {
            @Override
            public void success(ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand, Response response) {
                progressDialog.dismiss();
                // Each list is replaced wholesale by the server's copy. Any of them may be null,
                // which the click handlers allow for.
                deliverymodeList = responseReleaseDemand.data1.deliverymodeList;
                inspectionagencyList = responseReleaseDemand.data1.inspectionagencyList;
                cocaltypeList = responseReleaseDemand.data1.cocaltypeList;
                supplypaymodList = responseReleaseDemand.data1.supplypaymodList;
                payperiodList = responseReleaseDemand.data1.payperiodList;
                psNameList = responseReleaseDemand.data1.psList;
                // Prefill waits for this success callback, so in edit and republish modes the form
                // stays empty until the init data has loaded.
                setDataForView();//获取到基础数据后在为控件做数据填充
            }
        });
    }

    /*
     * Quality fields come in three sets (suffixes 1, 2 and 3), and setDataForView fills only the
     * set picked by the coal name.
     */

    private void setDataForView() {
        // The five M labels are set in every mode, before the early return for add.
        tvArg1.setText("<M1≤");
        tvArg2.setText("<M2≤");
        tvArg3.setText("<M3≤");
        tvArg4.setText("<M4≤");
        tvArg5.setText("<M5≤");
        // Add mode stops here, so saveInfo keeps no id, pid, version or shopid and nothing else is
        // prefilled.
        if (jumpType == 1) {
            return;
        }
        // Identity fields are kept in saveInfo because getDataForView later builds a fresh
        // SellInfo and copies only id, pid, version and shopid from it.
        saveInfo.setId(sellInfo.getId());

        saveInfo.setPid(sellInfo.getPid());
        saveInfo.setVersion(sellInfo.getVersion());

        // Shopid is copied only when TextUtil.isEmpty does not report it empty and it does not
        // equal the boxed integer 0.
        if (!TextUtil.isEmpty(sellInfo.getShopid()) && !sellInfo.getShopid().equals(0)) {
            saveInfo.setShopid(sellInfo.getShopid());
        }

        // Ids and names are seeded from the listing, so a submit without opening the place picker
        // still sends the stored place.
        intProvinces = sellInfo.getProvinceId();
        intPort = sellInfo.getPortId();
        strProvinces = sellInfo.getDeliveryprovince();
        strPort = sellInfo.getDeliveryplace();
        // Payment key seeded from the listing. paymodeClick replaces it through setValue when the
        // user picks again.
        intPaymode = sellInfo.getPaymode();

        tvCoalType.setText(sellInfo.getPname());
        etOriginplace.setText(sellInfo.getOriginplace());

        // The same SellInfo getters fill row 1 for "动力煤" and "无烟煤", row 2 for "喷吹煤" and row 3 for
        // "焦煤". Any other name fills no row and leaves intPs1 to intPs3 at 0.
        switch (sellInfo.getPname()) {
            case "动力煤":
            case "无烟煤":
                // An empty or zero value shows as a blank field; otherwise intValue is formatted
                // by getPrettyNumber. Example: a stored 5500 shows "5500" and a stored 0 shows
                // nothing.
                etNcvLow1.setText(TextUtil.isEmpty(sellInfo.getNCV()) || sellInfo.getNCV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV().intValue()));
                etNcvHigh1.setText(TextUtil.isEmpty(sellInfo.getNCV02()) || sellInfo.getNCV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV02().intValue()));

                // The BigDecimal pairs are tested with TextUtil.isZero and passed to
                // getPrettyNumber whole. NCV, FC, GV, YV, AFT and HGI go through intValue first.
                etAdvLow1.setText(TextUtil.isEmpty(sellInfo.getADV()) || TextUtil.isZero(sellInfo.getADV()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADV()));
                etAdvHigh1.setText(TextUtil.isEmpty(sellInfo.getADV02()) || TextUtil.isZero(sellInfo.getADV02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADV02()));

                etRsLow1.setText(TextUtil.isEmpty(sellInfo.getRS()) || TextUtil.isZero(sellInfo.getRS()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRS()));
                etRsHigh1.setText(TextUtil.isEmpty(sellInfo.getRS02()) || TextUtil.isZero(sellInfo.getRS02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRS02()));


                etTmLow1.setText(TextUtil.isEmpty(sellInfo.getTM()) || TextUtil.isZero(sellInfo.getTM()) ? "" : TextUtil.getPrettyNumber(sellInfo.getTM()));
                etTmHigh1.setText(TextUtil.isEmpty(sellInfo.getTM02()) || TextUtil.isZero(sellInfo.getTM02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getTM02()));

                etRvLow1.setText(TextUtil.isEmpty(sellInfo.getRV()) || TextUtil.isZero(sellInfo.getRV()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRV()));
                etRvHigh1.setText(TextUtil.isEmpty(sellInfo.getRV02()) || TextUtil.isZero(sellInfo.getRV02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRV02()));

                etAdsLow1.setText(TextUtil.isEmpty(sellInfo.getADS()) || TextUtil.isZero(sellInfo.getADS()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADS()));
                etAdsHigh1.setText(TextUtil.isEmpty(sellInfo.getADS02()) || TextUtil.isZero(sellInfo.getADS02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADS02()));

                etImLow1.setText(TextUtil.isEmpty(sellInfo.getIM()) || TextUtil.isZero(sellInfo.getIM()) ? "" : TextUtil.getPrettyNumber(sellInfo.getIM()));
                etImHigh1.setText(TextUtil.isEmpty(sellInfo.getIM02()) || TextUtil.isZero(sellInfo.getIM02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getIM02()));

                etAshLow1.setText(TextUtil.isEmpty(sellInfo.getASH()) || TextUtil.isZero(sellInfo.getASH()) ? "" : TextUtil.getPrettyNumber(sellInfo.getASH()));
                etAshHigh1.setText(TextUtil.isEmpty(sellInfo.getASH02()) || TextUtil.isZero(sellInfo.getASH02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getASH02()));

                etFcLow1.setText(TextUtil.isEmpty(sellInfo.getFC()) || sellInfo.getFC().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC().intValue()));
                etFcHigh1.setText(TextUtil.isEmpty(sellInfo.getFC02()) || sellInfo.getFC02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC02().intValue()));

                etGvLow1.setText(TextUtil.isEmpty(sellInfo.getGV()) || sellInfo.getGV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV().intValue()));
                etGvHigh1.setText(TextUtil.isEmpty(sellInfo.getGV02()) || sellInfo.getGV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV02().intValue()));

                etYvLow1.setText(TextUtil.isEmpty(sellInfo.getYV()) || sellInfo.getYV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV().intValue()));
                etYvHigh1.setText(TextUtil.isEmpty(sellInfo.getYV02()) || sellInfo.getYV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV02().intValue()));

                // AFT and HGI have no second bound, so only one field each is filled.
                etAft1.setText(TextUtil.isEmpty(sellInfo.getAFT()) || sellInfo.getAFT().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getAFT().intValue()));

                etHgi1.setText(TextUtil.isEmpty(sellInfo.getHGI()) || sellInfo.getHGI().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getHGI().intValue()));

                // Name and key are restored together, so an unchanged selection is sent back as it
                // was. This row's key comes only from here or from setValue.
                tvPs1.setText(sellInfo.getPSName());
                intPs1 = sellInfo.getPS();

                break;
            case "喷吹煤":
                // Row 2 gets the same mapping as row 1, written into the fields with suffix 2.
                etNcvLow2.setText(TextUtil.isEmpty(sellInfo.getNCV()) || sellInfo.getNCV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV().intValue()));
                etNcvHigh2.setText(TextUtil.isEmpty(sellInfo.getNCV02()) || sellInfo.getNCV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV02().intValue()));

                etAdvLow2.setText(TextUtil.isEmpty(sellInfo.getADV()) || TextUtil.isZero(sellInfo.getADV()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADV()));
                etAdvHigh2.setText(TextUtil.isEmpty(sellInfo.getADV02()) || TextUtil.isZero(sellInfo.getADV02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADV02()));

                etRsLow2.setText(TextUtil.isEmpty(sellInfo.getRS()) || TextUtil.isZero(sellInfo.getRS()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRS()));
                etRsHigh2.setText(TextUtil.isEmpty(sellInfo.getRS02()) || TextUtil.isZero(sellInfo.getRS02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRS02()));


                etTmLow2.setText(TextUtil.isEmpty(sellInfo.getTM()) || TextUtil.isZero(sellInfo.getTM()) ? "" : TextUtil.getPrettyNumber(sellInfo.getTM()));
                etTmHigh2.setText(TextUtil.isEmpty(sellInfo.getTM02()) || TextUtil.isZero(sellInfo.getTM02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getTM02()));

                etRvLow2.setText(TextUtil.isEmpty(sellInfo.getRV()) || TextUtil.isZero(sellInfo.getRV()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRV()));
                etRvHigh2.setText(TextUtil.isEmpty(sellInfo.getRV02()) || TextUtil.isZero(sellInfo.getRV02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRV02()));

                etAdsLow2.setText(TextUtil.isEmpty(sellInfo.getADS()) || TextUtil.isZero(sellInfo.getADS()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADS()));
                etAdsHigh2.setText(TextUtil.isEmpty(sellInfo.getADS02()) || TextUtil.isZero(sellInfo.getADS02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADS02()));

                etImLow2.setText(TextUtil.isEmpty(sellInfo.getIM()) || TextUtil.isZero(sellInfo.getIM()) ? "" : TextUtil.getPrettyNumber(sellInfo.getIM()));
                etImHigh2.setText(TextUtil.isEmpty(sellInfo.getIM02()) || TextUtil.isZero(sellInfo.getIM02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getIM02()));

                etAshLow2.setText(TextUtil.isEmpty(sellInfo.getASH()) || TextUtil.isZero(sellInfo.getASH()) ? "" : TextUtil.getPrettyNumber(sellInfo.getASH()));
                etAshHigh2.setText(TextUtil.isEmpty(sellInfo.getASH02()) || TextUtil.isZero(sellInfo.getASH02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getASH02()));

                etFcLow2.setText(TextUtil.isEmpty(sellInfo.getFC()) || sellInfo.getFC().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC().intValue()));
                etFcHigh2.setText(TextUtil.isEmpty(sellInfo.getFC02()) || sellInfo.getFC02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC02().intValue()));

                etGvLow2.setText(TextUtil.isEmpty(sellInfo.getGV()) || sellInfo.getGV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV().intValue()));
                etGvHigh2.setText(TextUtil.isEmpty(sellInfo.getGV02()) || sellInfo.getGV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV02().intValue()));

                etYvLow2.setText(TextUtil.isEmpty(sellInfo.getYV()) || sellInfo.getYV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV().intValue()));
                etYvHigh2.setText(TextUtil.isEmpty(sellInfo.getYV02()) || sellInfo.getYV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV02().intValue()));

                etAft2.setText(TextUtil.isEmpty(sellInfo.getAFT()) || sellInfo.getAFT().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getAFT().intValue()));

                etHgi2.setText(TextUtil.isEmpty(sellInfo.getHGI()) || sellInfo.getHGI().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getHGI().intValue()));
                tvPs2.setText(sellInfo.getPSName());
                intPs2 = sellInfo.getPS();
                break;
            case "焦煤":
                // Row 3 gets the same mapping for "焦煤", written into the fields with suffix 3.
                etNcvLow3.setText(TextUtil.isEmpty(sellInfo.getNCV()) || sellInfo.getNCV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV().intValue()));
                etNcvHigh3.setText(TextUtil.isEmpty(sellInfo.getNCV02()) || sellInfo.getNCV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV02().intValue()));

                etAdvLow3.setText(TextUtil.isEmpty(sellInfo.getADV()) || TextUtil.isZero(sellInfo.getADV()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADV()));
                etAdvHigh3.setText(TextUtil.isEmpty(sellInfo.getADV02()) || TextUtil.isZero(sellInfo.getADV02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADV02()));

                etRsLow3.setText(TextUtil.isEmpty(sellInfo.getRS()) || TextUtil.isZero(sellInfo.getRS()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRS()));
                etRsHigh3.setText(TextUtil.isEmpty(sellInfo.getRS02()) || TextUtil.isZero(sellInfo.getRS02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRS02()));


                etTmLow3.setText(TextUtil.isEmpty(sellInfo.getTM()) || TextUtil.isZero(sellInfo.getTM()) ? "" : TextUtil.getPrettyNumber(sellInfo.getTM()));
                etTmHigh3.setText(TextUtil.isEmpty(sellInfo.getTM02()) || TextUtil.isZero(sellInfo.getTM02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getTM02()));

                etRvLow3.setText(TextUtil.isEmpty(sellInfo.getRV()) || TextUtil.isZero(sellInfo.getRV()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRV()));
                etRvHigh3.setText(TextUtil.isEmpty(sellInfo.getRV02()) || TextUtil.isZero(sellInfo.getRV02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getRV02()));

                etAdsLow3.setText(TextUtil.isEmpty(sellInfo.getADS()) || TextUtil.isZero(sellInfo.getADS()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADS()));
                etAdsHigh3.setText(TextUtil.isEmpty(sellInfo.getADS02()) || TextUtil.isZero(sellInfo.getADS02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getADS02()));

                etImLow3.setText(TextUtil.isEmpty(sellInfo.getIM()) || TextUtil.isZero(sellInfo.getIM()) ? "" : TextUtil.getPrettyNumber(sellInfo.getIM()));
                etImHigh3.setText(TextUtil.isEmpty(sellInfo.getIM02()) || TextUtil.isZero(sellInfo.getIM02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getIM02()));

                etAshLow3.setText(TextUtil.isEmpty(sellInfo.getASH()) || TextUtil.isZero(sellInfo.getASH()) ? "" : TextUtil.getPrettyNumber(sellInfo.getASH()));
                etAshHigh3.setText(TextUtil.isEmpty(sellInfo.getASH02()) || TextUtil.isZero(sellInfo.getASH02()) ? "" : TextUtil.getPrettyNumber(sellInfo.getASH02()));

                etFcLow3.setText(TextUtil.isEmpty(sellInfo.getFC()) || sellInfo.getFC().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC().intValue()));
                etFcHigh3.setText(TextUtil.isEmpty(sellInfo.getFC02()) || sellInfo.getFC02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC02().intValue()));

                etGvLow3.setText(TextUtil.isEmpty(sellInfo.getGV()) || sellInfo.getGV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV().intValue()));
                etGvHigh3.setText(TextUtil.isEmpty(sellInfo.getGV02()) || sellInfo.getGV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV02().intValue()));


                etYvLow3.setText(TextUtil.isEmpty(sellInfo.getYV()) || sellInfo.getYV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV().intValue()));
                etYvHigh3.setText(TextUtil.isEmpty(sellInfo.getYV02()) || sellInfo.getYV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV02().intValue()));

                etAft3.setText(TextUtil.isEmpty(sellInfo.getAFT()) || sellInfo.getAFT().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getAFT().intValue()));

                etHgi3.setText(TextUtil.isEmpty(sellInfo.getHGI()) || sellInfo.getHGI().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getHGI().intValue()));
                tvPs3.setText(sellInfo.getPSName());
                intPs3 = sellInfo.getPS();
                break;
        }

        tvDeliverymode.setText(sellInfo.getDeliverymode());
        // The display text joins province and place with one space. Only strProvinces and strPort,
        // not this text, are sent on submit.
        tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " " + sellInfo.getDeliveryplace());
        // The free-text harbour is shown only for a stored place named "其它"; otherwise it keeps
        // the visibility it already has.
        if ("其它".equals(sellInfo.getDeliveryplace())) {
            etOtherharbour.setVisibility(View.VISIBLE);
            etOtherharbour.setText(sellInfo.getOtherharbour());
        }
        // Start is written before end because the start-date watcher clears the end date when
        // TextUtil.checkTwoDateInterval returns true. With the end still empty at this point, the
        // watcher leaves it alone.
        tvDeliverydateStart.setText(String.valueOf(sellInfo.getDeliverytime1()));
        tvDeliverydateEnd.setText(String.valueOf(sellInfo.getDeliverytime2()));

        // Written while line is still 3, so the supply watcher also copies this value into
        // etNumEnd2. The ladder block below may overwrite it with stored amounts.
        etApplyamount.setText(String.valueOf(sellInfo.getSupplyquantity()));

        tvInspectionagency.setText(sellInfo.getInspectorg());

        if ("其它".equals(sellInfo.getInspectorg())) {
            etOtherorg.setVisibility(View.VISIBLE);
            etOtherorg.setText(sellInfo.getOtherinspectorg());
        }
        // The code is turned into text with TextUtil.getPayMode. checkPaymode and getDataForView
        // later decide by that text, comparing it with "账期", not by the code.
        tvPaymode.setText(TextUtil.getPayMode(sellInfo.getPaymode()));

        // Payment mode code 2 is the one that shows the payment-term row here.
        if (sellInfo.getPaymode() == 2) {
            lyPayperiod.setVisibility(View.VISIBLE);
            tvPayperiod.setText(String.valueOf(sellInfo.getPayperiod()));
        }


        // A zero single price is read as a ladder listing; any other value shows the single price.
        if (TextUtil.isZero(sellInfo.getYkj())) {
            rdJtPrice.setChecked(true);
            rdAPrice.setChecked(false);
            lyInputjtPrice.setVisibility(View.VISIBLE);
            rlInputPrice.setVisibility(View.GONE);
            if (sellInfo.getPricelist() != null && sellInfo.getPricelist().size() != 0) {
                // Example: a stored ladder with 3 entries sets line to 4, the same state
                // addPriceLine reaches after one add, so add, delete and submit carry on from
                // there.
                line = sellInfo.getPricelist().size() + 1;

                int size = sellInfo.getPricelist().size();
                // The price list may not hold more entries than numStartList, numEndList or
                // etPriceList, or get(i) throws.
                for (int i = 0; i < size; i++) {
                    // rows from the third on are hidden until filled
                    if (i > 1) {
                        // Entry 2 shows list item 0, entry 3 item 1 and entry 4 item 2. Entries 0
                        // and 1 use the rows that are not in lyAddPriceList.
                        lyAddPriceList.get(i - 2).setVisibility(i > 1 ? View.VISIBLE : View.GONE);
                    }
                    numStartList.get(i).setText(String.valueOf(sellInfo.getPricelist().get(i).getAmount1()));
                    numEndList.get(i).setText(String.valueOf(sellInfo.getPricelist().get(i).getAmount2()));
                    etPriceList.get(i).setText(TextUtil.getPrettyNumber(sellInfo.getPricelist().get(i).getPrice()));
                    // Only the last stored entry's end is disabled. This matches addPriceLine,
                    // where the last row's end mirrors the supply quantity.
                    numEndList.get(i).setEnabled(i != sellInfo.getPricelist().size() - 1);
                }
            }
        } else {
            rdAPrice.setChecked(true);
            rlInputPrice.setVisibility(View.VISIBLE);
            etYkj.setText(TextUtil.getPrettyNumber(sellInfo.getYkj()));
        }

        // When linktype is true, the buyer contact option is checked and its name and phone are
        // shown and filled. When false, the network option is checked and lyLinkinfo keeps the
        // visibility it already has.
        if (sellInfo.isLinktype()) {
            rdBuyer.setChecked(true);
            rdNetwork.setChecked(false);
            lyLinkinfo.setVisibility(View.VISIBLE);
            etPhone.setText(sellInfo.getLinkmanphone());
            etName.setText(sellInfo.getLinkmanname());
        } else {
            rdNetwork.setChecked(true);
            rdBuyer.setChecked(false);
        }



        // Replaces, rather than merges with, any paths that getBundle added from the launching
        // intent.
        selectedList = TextUtil.getSelectedList(sellInfo.getChemicalexam1(), sellInfo.getChemicalexam2(), sellInfo.getChemicalexam3());

        Log.i("setDataForView图片数量", "-----------------------" + selectedList.size());

        // Built with false here, while getBundle passes true.
        picList = TextUtil.getImageList(selectedList, false);
        // An add-tile item is appended only while there is room under
        // CameraParameterInfo.maxImage, so a full grid has no add tile.
        if (picList.size() < CameraParameterInfo.maxImage) {
            ImageInfo item = new ImageInfo();
            item.isAddButton = true;
            picList.add(item);
        }
        mImageGridAdapter.setList(picList);
        etRemarks.setText(sellInfo.getReleaseremarks());
    }

    /**
     * 获取上一个页面传递过来的值
     */
    private void getBundle(Bundle bundle) {
        // A null bundle skips the merge but still rebuilds picList from the current selectedList.
        if (bundle != null) {
            // The bundle holds the CameraParameterInfo under the same key as the intent extra that
            // carried the bundle.
            cameraParameterInfo = (CameraParameterInfo) bundle.getSerializable("extra_camera_parameter");
            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }
            // Appends, so each gallery result passed in through onActivityResult adds to the paths
            // already selected instead of replacing them.
            selectedList.addAll(cameraParameterInfo.getImageList());
        }
        //设置照片列表
        picList = TextUtil.getImageList(selectedList, true);
        //如果图片不足最大张数，则增加一张添加图片的按钮
        if (picList.size() < CameraParameterInfo.maxImage) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.isAddButton = true;
            picList.add(imageInfo);
        }
        //接受图片数据
        mImageGridAdapter.setList(picList);
        Log.i("getBundle图片数据", "-----------------------" + picList.size());
    }

    /*
     * Coal quality is entered as low/high pairs in three rows, and the field suffix 1, 2 or 3 names
     * the row. Which row is read depends on the coal type.
     */

    private void getDataForView() {
        // A fresh object on each submit, so values from an earlier attempt, such as an optional
        // pair the user has since cleared, do not carry over. Only id, pid, version and shopid
        // survive.
        SellInfo freshInfo = new SellInfo();
        freshInfo.setId(saveInfo.getId());
        freshInfo.setPid(saveInfo.getPid());
        freshInfo.setVersion(saveInfo.getVersion());
        freshInfo.setShopid(saveInfo.getShopid());
        saveInfo = freshInfo;
        String psName = null;
        // publishType is "add", "republish" or "edit", taken from jumpType, and is sent as atype.
        saveInfo.setAtype(publishType);
        // For any type other than "add", the existing record's Type is carried over. For a new
        // record, Type stays unset.
        if (!publishType.equals("add")) {
            saveInfo.setType(sellInfo.getType());
        }
        // The coal name comes from the visible text, the same string that the switch below and
        // submit branch on.
        saveInfo.setPname(tvCoalType.getText().toString());
        saveInfo.setOriginplace(etOriginplace.getText().toString());
        switch (tvCoalType.getText().toString()) {
            case "动力煤":
            case "无烟煤":
                // Both TextUtil helpers receive both texts, so TextUtil decides which number is
                // stored as the low bound and which as the high bound, not the field it was typed
                // into.
                saveInfo.setNCV(TextUtil.getLowInteger(etNcvLow1.getText().toString(), etNcvHigh1.getText().toString()));
                saveInfo.setNCV02(TextUtil.getHighInteger(etNcvLow1.getText().toString(), etNcvHigh1.getText().toString()));
                saveInfo.setADV(TextUtil.getLowBigDecimal(etAdvLow1.getText().toString(), etAdvHigh1.getText().toString()));
                saveInfo.setADV02(TextUtil.getHighBigDecimal(etAdvLow1.getText().toString(), etAdvHigh1.getText().toString()));
                saveInfo.setRS(TextUtil.getLowBigDecimal(etRsLow1.getText().toString(), etRsHigh1.getText().toString()));
                saveInfo.setRS02(TextUtil.getHighBigDecimal(etRsLow1.getText().toString(), etRsHigh1.getText().toString()));
                saveInfo.setTM(TextUtil.getLowBigDecimal(etTmLow1.getText().toString(), etTmHigh1.getText().toString()));
                saveInfo.setTM02(TextUtil.getHighBigDecimal(etTmLow1.getText().toString(), etTmHigh1.getText().toString()));
                // Optional pairs are copied only when both bounds are filled. If either bound is
                // empty, the field stays unset in the fresh saveInfo.
                if (!TextUtil.isEmpty(etRvLow1.getText()) && !TextUtil.isEmpty(etRvHigh1.getText())) {
                    saveInfo.setRV(TextUtil.getLowBigDecimal(etRvLow1.getText().toString(), etRvHigh1.getText().toString()));
                    saveInfo.setRV02(TextUtil.getHighBigDecimal(etRvLow1.getText().toString(), etRvHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAdsLow1.getText()) && !TextUtil.isEmpty(etAdsHigh1.getText())) {
                    saveInfo.setADS(TextUtil.getLowBigDecimal(etAdsLow1.getText().toString(), etAdsHigh1.getText().toString()));
                    saveInfo.setADS02(TextUtil.getHighBigDecimal(etAdsLow1.getText().toString(), etAdsHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etImLow1.getText()) && !TextUtil.isEmpty(etImHigh1.getText())) {
                    saveInfo.setIM(TextUtil.getLowBigDecimal(etImLow1.getText().toString(), etImHigh1.getText().toString()));
                    saveInfo.setIM02(TextUtil.getHighBigDecimal(etImLow1.getText().toString(), etImHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAshLow1.getText()) && !TextUtil.isEmpty(etAshHigh1.getText())) {
                    saveInfo.setASH(TextUtil.getLowBigDecimal(etAshLow1.getText().toString(), etAshHigh1.getText().toString()));
                    saveInfo.setASH02(TextUtil.getHighBigDecimal(etAshLow1.getText().toString(), etAshHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etFcLow1.getText()) && !TextUtil.isEmpty(etFcHigh1.getText())) {
                    saveInfo.setFC(TextUtil.getLowInteger(etFcLow1.getText().toString(), etFcHigh1.getText().toString()));
                    saveInfo.setFC02(TextUtil.getHighInteger(etFcLow1.getText().toString(), etFcHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etGvLow1.getText()) && !TextUtil.isEmpty(etGvHigh1.getText())) {
                    saveInfo.setGV(TextUtil.getLowInteger(etGvLow1.getText().toString(), etGvHigh1.getText().toString()));
                    saveInfo.setGV02(TextUtil.getHighInteger(etGvLow1.getText().toString(), etGvHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etYvLow1.getText()) && !TextUtil.isEmpty(etYvHigh1.getText())) {
                    saveInfo.setYV(TextUtil.getLowInteger(etYvLow1.getText().toString(), etYvHigh1.getText().toString()));
                    saveInfo.setYV02(TextUtil.getHighInteger(etYvLow1.getText().toString(), etYvHigh1.getText().toString()));
                }
                // Like rows 2 and 3, these values go through TextUtil.getInteger.
                saveInfo.setAFT(TextUtil.isEmpty(etAft1.getText().toString()) ? null : TextUtil.getInteger(etAft1.getText().toString()));
                saveInfo.setHGI(TextUtil.isEmpty(etHgi1.getText().toString()) ? null : TextUtil.getInteger(etHgi1.getText().toString()));
                // psName is never reassigned, so an empty selection text stores null as PSName. PS
                // takes this row's own intPs1.
                saveInfo.setPSName(!TextUtil.isEmpty(tvPs1.getText().toString()) ? tvPs1.getText().toString() : psName);
                saveInfo.setPS(intPs1);
                break;
            // For "喷吹煤" the ASH pair is required and copied unconditionally. This matches submit,
            // where checkAsh runs for row 2 without the empty test.
            case "喷吹煤":
                saveInfo.setNCV(TextUtil.getLowInteger(etNcvLow2.getText().toString(), etNcvHigh2.getText().toString()));
                saveInfo.setNCV02(TextUtil.getHighInteger(etNcvLow2.getText().toString(), etNcvHigh2.getText().toString()));
                saveInfo.setADV(TextUtil.getLowBigDecimal(etAdvLow2.getText().toString(), etAdvHigh2.getText().toString()));
                saveInfo.setADV02(TextUtil.getHighBigDecimal(etAdvLow2.getText().toString(), etAdvHigh2.getText().toString()));
                saveInfo.setRS(TextUtil.getLowBigDecimal(etRsLow2.getText().toString(), etRsHigh2.getText().toString()));
                saveInfo.setRS02(TextUtil.getHighBigDecimal(etRsLow2.getText().toString(), etRsHigh2.getText().toString()));
                saveInfo.setTM(TextUtil.getLowBigDecimal(etTmLow2.getText().toString(), etTmHigh2.getText().toString()));
                saveInfo.setTM02(TextUtil.getHighBigDecimal(etTmLow2.getText().toString(), etTmHigh2.getText().toString()));
                saveInfo.setASH(TextUtil.getLowBigDecimal(etAshLow2.getText().toString(), etAshHigh2.getText().toString()));
                saveInfo.setASH02(TextUtil.getHighBigDecimal(etAshLow2.getText().toString(), etAshHigh2.getText().toString()));
                if (!TextUtil.isEmpty(etRvLow2.getText()) && !TextUtil.isEmpty(etRvHigh2.getText())) {
                    saveInfo.setRV(TextUtil.getLowBigDecimal(etRvLow2.getText().toString(), etRvHigh2.getText().toString()));
                    saveInfo.setRV02(TextUtil.getHighBigDecimal(etRvLow2.getText().toString(), etRvHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAdsLow2.getText()) && !TextUtil.isEmpty(etAdsHigh2.getText())) {
                    saveInfo.setADS(TextUtil.getLowBigDecimal(etAdsLow2.getText().toString(), etAdsHigh2.getText().toString()));
                    saveInfo.setADS02(TextUtil.getHighBigDecimal(etAdsLow2.getText().toString(), etAdsHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etImLow2.getText()) && !TextUtil.isEmpty(etImHigh2.getText())) {
                    saveInfo.setIM(TextUtil.getLowBigDecimal(etImLow2.getText().toString(), etImHigh2.getText().toString()));
                    saveInfo.setIM02(TextUtil.getHighBigDecimal(etImLow2.getText().toString(), etImHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etFcLow2.getText()) && !TextUtil.isEmpty(etFcHigh2.getText())) {
                    saveInfo.setFC(TextUtil.getLowInteger(etFcLow2.getText().toString(), etFcHigh2.getText().toString()));
                    saveInfo.setFC02(TextUtil.getHighInteger(etFcLow2.getText().toString(), etFcHigh2.getText().toString()));
                }

                if (!TextUtil.isEmpty(etGvLow2.getText()) && !TextUtil.isEmpty(etGvHigh2.getText())) {
                    saveInfo.setGV(TextUtil.getLowInteger(etGvLow2.getText().toString(), etGvHigh2.getText().toString()));
                    saveInfo.setGV02(TextUtil.getHighInteger(etGvLow2.getText().toString(), etGvHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etYvLow2.getText()) && !TextUtil.isEmpty(etYvHigh2.getText())) {
                    saveInfo.setYV(TextUtil.getLowInteger(etYvLow2.getText().toString(), etYvHigh2.getText().toString()));
                    saveInfo.setYV02(TextUtil.getHighInteger(etYvLow2.getText().toString(), etYvHigh2.getText().toString()));
                }

                saveInfo.setAFT(TextUtil.isEmpty(etAft2.getText().toString()) ? null : TextUtil.getInteger(etAft2.getText().toString()));
                saveInfo.setHGI(TextUtil.isEmpty(etHgi2.getText().toString()) ? null : TextUtil.getInteger(etHgi2.getText().toString()));

                saveInfo.setPSName(!TextUtil.isEmpty(tvPs2.getText().toString()) ? tvPs2.getText().toString() : psName);
                saveInfo.setPS(intPs2);
                break;
            // For "焦煤", NCV becomes optional while GV and YV become required, mirroring the checks
            // submit runs for row 3.
            case "焦煤":
                saveInfo.setADV(TextUtil.getLowBigDecimal(etAdvLow3.getText().toString(), etAdvHigh3.getText().toString()));
                saveInfo.setADV02(TextUtil.getHighBigDecimal(etAdvLow3.getText().toString(), etAdvHigh3.getText().toString()));
                saveInfo.setRS(TextUtil.getLowBigDecimal(etRsLow3.getText().toString(), etRsHigh3.getText().toString()));
                saveInfo.setRS02(TextUtil.getHighBigDecimal(etRsLow3.getText().toString(), etRsHigh3.getText().toString()));
                saveInfo.setTM(TextUtil.getLowBigDecimal(etTmLow3.getText().toString(), etTmHigh3.getText().toString()));
                saveInfo.setTM02(TextUtil.getHighBigDecimal(etTmLow3.getText().toString(), etTmHigh3.getText().toString()));
                saveInfo.setASH(TextUtil.getLowBigDecimal(etAshLow3.getText().toString(), etAshHigh3.getText().toString()));
                saveInfo.setASH02(TextUtil.getHighBigDecimal(etAshLow3.getText().toString(), etAshHigh3.getText().toString()));
                saveInfo.setGV(TextUtil.getLowInteger(etGvLow3.getText().toString(), etGvHigh3.getText().toString()));
                saveInfo.setGV02(TextUtil.getHighInteger(etGvLow3.getText().toString(), etGvHigh3.getText().toString()));
                saveInfo.setYV(TextUtil.getLowInteger(etYvLow3.getText().toString(), etYvHigh3.getText().toString()));
                saveInfo.setYV02(TextUtil.getHighInteger(etYvLow3.getText().toString(), etYvHigh3.getText().toString()));
                if (!TextUtil.isEmpty(etNcvLow3.getText()) && !TextUtil.isEmpty(etNcvHigh3.getText())) {
                    saveInfo.setNCV(TextUtil.getLowInteger(etNcvLow3.getText().toString(), etNcvHigh3.getText().toString()));
                    saveInfo.setNCV02(TextUtil.getHighInteger(etNcvLow3.getText().toString(), etNcvHigh3.getText().toString()));

                }
                if (!TextUtil.isEmpty(etRvLow3.getText()) && !TextUtil.isEmpty(etRvHigh3.getText())) {
                    saveInfo.setRV(TextUtil.getLowBigDecimal(etRvLow3.getText().toString(), etRvHigh3.getText().toString()));
                    saveInfo.setRV02(TextUtil.getHighBigDecimal(etRvLow3.getText().toString(), etRvHigh3.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAdsLow3.getText()) && !TextUtil.isEmpty(etAdsHigh3.getText())) {
                    saveInfo.setADS(TextUtil.getLowBigDecimal(etAdsLow3.getText().toString(), etAdsHigh3.getText().toString()));
                    saveInfo.setADS02(TextUtil.getHighBigDecimal(etAdsLow3.getText().toString(), etAdsHigh3.getText().toString()));
                }
                if (!TextUtil.isEmpty(etImLow3.getText()) && !TextUtil.isEmpty(etImHigh3.getText())) {
                    saveInfo.setIM(TextUtil.getLowBigDecimal(etImLow3.getText().toString(), etImHigh3.getText().toString()));
                    saveInfo.setIM02(TextUtil.getHighBigDecimal(etImLow3.getText().toString(), etImHigh3.getText().toString()));
                }

                if (!TextUtil.isEmpty(etFcLow3.getText()) && !TextUtil.isEmpty(etFcHigh3.getText())) {
                    saveInfo.setFC(TextUtil.getLowInteger(etFcLow3.getText().toString(), etFcHigh3.getText().toString()));
                    saveInfo.setFC02(TextUtil.getHighInteger(etFcLow3.getText().toString(), etFcHigh3.getText().toString()));
                }

                saveInfo.setAFT(TextUtil.isEmpty(etAft3.getText().toString()) ? null : TextUtil.getInteger(etAft3.getText().toString()));
                saveInfo.setHGI(TextUtil.isEmpty(etHgi3.getText().toString()) ? null : TextUtil.getInteger(etHgi3.getText().toString()));

                saveInfo.setPSName(!TextUtil.isEmpty(tvPs3.getText().toString()) ? tvPs3.getText().toString() : psName);
                saveInfo.setPS(intPs3);
                break;
        }

        // Place values come from fields, not from tvDeliveryplace's text. They hold either the
        // stored listing's values or the latest picker result.
        saveInfo.setDeliverymode(tvDeliverymode.getText().toString());
        saveInfo.setDeliveryprovince(strProvinces);
        saveInfo.setDeliveryplace(strPort);
        saveInfo.setProvinceId(intProvinces);
        saveInfo.setPortId(intPort);
        // The free-text harbour is copied only for the "其它" choice. For any other port,
        // Otherharbour stays unset. The other inspection organisation below follows the same
        // rule.
        if ("其它".equals(strPort)) {
            saveInfo.setOtherharbour(etOtherharbour.getText().toString());
        }
        // When called from submit, both dates have passed the non-empty checks. The Joda
        // constructor parses the displayed text.
        saveInfo.setDeliverytime1(new LocalDate(tvDeliverydateStart.getText().toString()));
        saveInfo.setDeliverytime2(new LocalDate(tvDeliverydateEnd.getText().toString()));
        // When called from submit, checkApplyamount has already required an integer of at least
        // 50.
        saveInfo.setSupplyquantity(Integer.parseInt(etApplyamount.getText().toString()));
        saveInfo.setInspectorg(tvInspectionagency.getText().toString());
        if ("其它".equals(tvInspectionagency.getText().toString())) {
            saveInfo.setOtherinspectorg(etOtherorg.getText().toString());
        }
        saveInfo.setPaymode(intPaymode);
        // The payment term is read only when the payment mode text is "账期". That is the same
        // condition under which the row is visible and checkPaymode requires it.
        if (tvPaymode.getText().toString().equals("账期")) {
            saveInfo.setPayperiod(new BigDecimal(tvPayperiod.getText().toString()));
        }
        // For a single price, only Ykj is set, so Pricelist and Jtjlast stay unset in the fresh
        // object. For a ladder, Ykj stays unset.
        if (rdAPrice.isChecked()) {
            saveInfo.setYkj(new BigDecimal(etYkj.getText().toString()));
        } else {
            priceList = new ArrayList<>();
            for (int i = 0; i < line - 1; i++) {
                PriceLadder priceLadder = new PriceLadder();
                priceLadder.setSquence(i + 1);
                priceLadder.setAmount1(Integer.parseInt(numStartList.get(i).getText().toString()));
                priceLadder.setAmount2(Integer.parseInt(numEndList.get(i).getText().toString()));
                priceLadder.setPrice(new BigDecimal(etPriceList.get(i).getText().toString()));
                priceList.add(priceLadder);
            }
            saveInfo.setPricelist(priceList);
            // min starts as the first row's price. It is replaced by a row's price whenever
            // TextUtil.compareBigDecimal(min, price) returns true, and the value left at the end
            // becomes Jtjlast.
            BigDecimal min = priceList.get(0).getPrice();
            for (int i = 0; i < priceList.size(); i++) {
                if (TextUtil.compareBigDecimal(min, priceList.get(i).getPrice())) {
                    min = priceList.get(i).getPrice();
                }
            }
            saveInfo.setJtjlast(min);
        }
        // Contact name and phone are copied only for buyer contact, so network contact leaves them
        // unset.
        saveInfo.setLinktype(rdBuyer.isChecked());
        if (rdBuyer.isChecked()) {
            saveInfo.setLinkmanname(etName.getText().toString());
            saveInfo.setLinkmanphone(etPhone.getText().toString());
        }
        // A null selectedList skips this block, so the Chemicalexam fields stay unset and the
        // upload files keep their earlier values.
        if (selectedList != null) {
            Log.i("化验报告上传", "selectedList数量是" + selectedList.size() + "picList数量是" + picList.size());
            // Reset on each call so that an image removed since the last attempt is not uploaded
            // from an old part.
            uploadFile1 = uploadFile2 = uploadFile3 = null;

            // Only the first three entries are examined. Example: entries [stored value, new photo
            // path] with picList[1].isFile true give Chemicalexam1 the stored value and
            // uploadFile2 the file, leaving uploadFile1 null.
            for (int i = 0; i < selectedList.size(); i++) {
                switch (i) {
                    case 0:
                        if (picList.get(0).isFile == true)
                            uploadFile1 = new TypedFile(picList.get(0).mimeType, new File(picList.get(0).path));
                        else
                            saveInfo.setChemicalexam1(selectedList.get(0));
                        break;
                    case 1:
                        if (picList.get(1).isFile == true)
                            uploadFile2 = new TypedFile(picList.get(1).mimeType, new File(picList.get(1).path));
                        else
                            saveInfo.setChemicalexam2(selectedList.get(1));
                        break;
                    case 2:
                        if (picList.get(2).isFile == true)
                            uploadFile3 = new TypedFile(picList.get(2).mimeType, new File(picList.get(2).path));
                        else
                            saveInfo.setChemicalexam3(selectedList.get(2));
                        break;
                }
            }
        }
        // Remarks are sent only when non-empty, so clearing them leaves Releaseremarks unset.
        if (!etRemarks.getText().toString().isEmpty())
            saveInfo.setReleaseremarks(etRemarks.getText().toString());
    }

    /*
     * submit validates the fields for the chosen coal type, sends the listing with or without
     * images, and opens PublishSellSureActivity on success.
     */

    @OnClick(R.id.bt_submit)
    public void submit() {
        // Bitwise & evaluates every operand even after one fails, so every error view is updated
        // in one tap. With && the chain would stop at the first failure and leave later errors
        // unshown.
        boolean one = checkDeliveryMode() & checkDeliveryplace() & checkDeliveryStartDate() & checkDeliveryEndDate() & checkApplyamount() & checkInspectionagency() & checkPaymode() & checkPriceType() & checkContractInfo();

        //检验有用的数据
        switch (tvCoalType.getText().toString()) {
            case "动力煤":
            case "无烟煤":
                // An optional pair counts as passed when both fields are empty. If only one is
                // filled, its check still runs and fails on the empty bound. Example: RV low "5"
                // with high empty reports the empty-RV message.
                if (one & checkCoalType() & checkOriginplace() & checkNcv(etNcvLow1, etNcvHigh1, tvNcvError1) & checkAdv(etAdvLow1, etAdvHigh1, tvAdvError1)
                        & checkRs(etRsLow1, etRsHigh1, tvRsError1) & checkTm(etTmLow1, etTmHigh1, tvTmError1)
                        & (TextUtil.isEmpty(etRvLow1.getText()) && TextUtil.isEmpty(etRvHigh1.getText()) ? true : checkRv(etRvLow1, etRvHigh1, tvRvError1))
                        & (TextUtil.isEmpty(etAdsLow1.getText()) && TextUtil.isEmpty(etAdsHigh1.getText()) ? true : checkAds(etAdsLow1, etAdsHigh1, tvAdsError1))
                        & (TextUtil.isEmpty(etImLow1.getText()) && TextUtil.isEmpty(etImHigh1.getText()) ? true : checkIm(etImLow1, etImHigh1, tvImError1))
                        & (TextUtil.isEmpty(etAshLow1.getText()) && TextUtil.isEmpty(etAshHigh1.getText()) ? true : checkAsh(etAshLow1, etAshHigh1, tvAshError1))
                        & (TextUtil.isEmpty(etFcLow1.getText()) && TextUtil.isEmpty(etFcHigh1.getText()) ? true : checkFc(etFcLow1, etFcHigh1, tvFcError1))
                        & (TextUtil.isEmpty(etGvLow1.getText()) && TextUtil.isEmpty(etGvHigh1.getText()) ? true : checkGv(etGvLow1, etGvHigh1, tvGvError1))
                        & (TextUtil.isEmpty(etYvLow1.getText()) && TextUtil.isEmpty(etYvHigh1.getText()) ? true : checkYv(etYvLow1, etYvHigh1, tvYvError1))
                        & checkAft(etAft1, tvAftError1) & checkHgi(etHgi1, tvHgiError1)
                ) {
                    // The form is copied into saveInfo and sent only after every check has passed.
                    getDataForView();
                    saveSellInfo(saveInfo);

                }
                break;
            case "喷吹煤":
                // Row 2 requires ASH, which row 1 treats as optional.
                if (one & checkCoalType() & checkOriginplace() & checkNcv(etNcvLow2, etNcvHigh2, tvNcvError2) & checkAdv(etAdvLow2, etAdvHigh2, tvAdvError2)
                        & checkRs(etRsLow2, etRsHigh2, tvRsError2) & checkTm(etTmLow2, etTmHigh2, tvTmError2) & checkAsh(etAshLow2, etAshHigh2, tvAshError2)
                        & (TextUtil.isEmpty(etRvLow2.getText()) && TextUtil.isEmpty(etRvHigh2.getText()) ? true : checkRv(etRvLow2, etRvHigh2, tvRvError2))
                        & (TextUtil.isEmpty(etAdsLow2.getText()) && TextUtil.isEmpty(etAdsHigh2.getText()) ? true : checkAds(etAdsLow2, etAdsHigh2, tvAdsError2))
                        & (TextUtil.isEmpty(etImLow2.getText()) && TextUtil.isEmpty(etImHigh2.getText()) ? true : checkIm(etImLow2, etImHigh2, tvImError2))
                        & (TextUtil.isEmpty(etFcLow2.getText()) && TextUtil.isEmpty(etFcHigh2.getText()) ? true : checkFc(etFcLow2, etFcHigh2, tvFcError2))
                        & (TextUtil.isEmpty(etGvLow2.getText()) && TextUtil.isEmpty(etGvHigh2.getText()) ? true : checkGv(etGvLow2, etGvHigh2, tvGvError2))
                        & (TextUtil.isEmpty(etYvLow2.getText()) && TextUtil.isEmpty(etYvHigh2.getText()) ? true : checkYv(etYvLow2, etYvHigh2, tvYvError2))
                        & checkAft(etAft2, tvAftError2) & checkHgi(etHgi2, tvHgiError2)
                        ) {
                    getDataForView();
                    saveSellInfo(saveInfo);
                }
                break;
            case "焦煤":
                // Row 3 requires GV and YV and treats NCV as optional.
                if (one & checkCoalType() & checkOriginplace()  & checkAdv(etAdvLow3, etAdvHigh3, tvAdvError3)
                        & checkRs(etRsLow3, etRsHigh3, tvRsError3) & checkTm(etTmLow3, etTmHigh3, tvTmError3) & checkAsh(etAshLow3, etAshHigh3, tvAshError3)
                        & checkGv(etGvLow3, etGvHigh3, tvGvError3) & checkYv(etYvLow3, etYvHigh3, tvYvError3)
                        & (TextUtil.isEmpty(etNcvLow3.getText()) && TextUtil.isEmpty(etNcvHigh3.getText()) ? true : checkNcv(etNcvLow3, etNcvHigh3, tvNcvError3))
                        & (TextUtil.isEmpty(etRvLow3.getText()) && TextUtil.isEmpty(etRvHigh3.getText()) ? true : checkRv(etRvLow3, etRvHigh3, tvRvError3))
                        & (TextUtil.isEmpty(etAdsLow3.getText()) && TextUtil.isEmpty(etAdsHigh3.getText()) ? true : checkAds(etAdsLow3, etAdsHigh3, tvAdsError3))
                        & (TextUtil.isEmpty(etImLow3.getText()) && TextUtil.isEmpty(etImHigh3.getText()) ? true : checkIm(etImLow3, etImHigh3, tvImError3))
                        & (TextUtil.isEmpty(etFcLow3.getText()) && TextUtil.isEmpty(etFcHigh3.getText()) ? true : checkFc(etFcLow3, etFcHigh3, tvFcError3))
                        & checkAft(etAft3, tvAftError3) & checkHgi(etHgi3, tvHgiError3)
                        ) {
                    getDataForView();
                    saveSellInfo(saveInfo);

                }
                break;
            // An empty or unknown coal type only shows the coal type error. The general checks
            // have already run and shown their errors, but nothing is sent.
            default:
                checkCoalType();
                break;
        }
    }

    //上传数据
    private void saveSellInfo(SellInfo saveInfo) {
        // A new dialog for the save, blocking taps outside it while the request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        // With no new local image files, the plain addSellinfo call is used, and stored images
        // travel only as the Chemicalexam values in saveInfo.
        if (uploadFile1 == null && uploadFile2 == null && uploadFile3 == null) {
            loginService.addSellinfo(saveInfo, new OnResult<ResponseResult<SellInfo, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
                        @Override
                        public void success(ResponseResult<SellInfo, Object> result, Response response) {
                            PublishSaleInfoActivity.this.progressDialog.dismiss();
                            if (result.success) {
                                // The server's returned listing replaces sellInfo and is passed to
                                // PublishSellSureActivity. finish then removes this form from the
                                // back stack.
                                PublishSaleInfoActivity.this.sellInfo = result.data1;
                                Intent intent = new Intent(PublishSaleInfoActivity.this, PublishSellSureActivity.class);
                                intent.putExtra("sellInfo", PublishSaleInfoActivity.this.sellInfo);
                                startActivity(intent);

                                PublishSaleInfoActivity.this.finish();

                            } else {
                                // On a failed result, TextUtil.getMapKey reduces the error map
                                // into the static Constants.message before MegDialog is created.
                                Constants.message = TextUtil.getMapKey(result.errors);
                                new MegDialog(PublishSaleInfoActivity.this).show();

                            }
                        }
                    }
            );
        } else {
            // Arguments are positional and must follow the declared order of addSellinfoWithPic
            // exactly. Fields that getDataForView never sets, such as Deliveryregion, RegionId and
            // Status, go out with whatever the fresh SellInfo holds.
            loginService.addSellinfoWithPic(saveInfo.getAtype(), saveInfo.getPname(), saveInfo.getOriginplace(), saveInfo.getNCV(), saveInfo.getNCV02(), saveInfo.getADS(), saveInfo.getADS02()
                    , saveInfo.getRS(), saveInfo.getRS02(), saveInfo.getTM(), saveInfo.getTM02(), saveInfo.getIM(), saveInfo.getIM02(), saveInfo.getADV(), saveInfo.getADV02()
                    , saveInfo.getRV(), saveInfo.getRV02(), saveInfo.getAFT(), saveInfo.getASH(), saveInfo.getASH02(), saveInfo.getHGI(), saveInfo.getGV(), saveInfo.getGV02()
                    , saveInfo.getYV(), saveInfo.getYV02(), saveInfo.getFC(), saveInfo.getFC02(), saveInfo.getPS(), saveInfo.getPSName()
                    , saveInfo.getDeliverymode(), saveInfo.getDeliveryregion(), saveInfo.getDeliveryprovince(), saveInfo.getDeliveryplace(), saveInfo.getRegionId(), saveInfo.getProvinceId(), saveInfo.getPortId(), saveInfo.getOtherharbour()
                    , saveInfo.getDeliverytime1(), saveInfo.getDeliverytime2(), saveInfo.getSupplyquantity(), saveInfo.getInspectorg(), saveInfo.getOtherinspectorg(), saveInfo.getPaymode(), saveInfo.getPayperiod()
                    , saveInfo.getYkj(), saveInfo.getPricelist(), saveInfo.getJtjlast(), saveInfo.isLinktype(), saveInfo.getLinkmanname(), saveInfo.getLinkmanphone(), saveInfo.getReleaseremarks()
                    , saveInfo.getId(), saveInfo.getPid(), saveInfo.getStatus(), saveInfo.getVersion(), saveInfo.getChemicalexam1(), saveInfo.getChemicalexam2(), saveInfo.getChemicalexam3()
                    , uploadFile1, uploadFile2, uploadFile3,
                    new OnResult<ResponseResult<SellInfo, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
                        @Override
                        public void success(ResponseResult<SellInfo, Object> result, Response response) {
                            PublishSaleInfoActivity.this.progressDialog.dismiss();
                            if (result.success) {
                                PublishSaleInfoActivity.this.sellInfo = result.data1;
                                Intent intent = new Intent(PublishSaleInfoActivity.this, PublishSellSureActivity.class);
                                intent.putExtra("sellInfo", PublishSaleInfoActivity.this.sellInfo);
                                startActivity(intent);

                                PublishSaleInfoActivity.this.finish();

                            } else {
                                Constants.message = TextUtil.getMapKey(result.errors);
                                new MegDialog(PublishSaleInfoActivity.this).show();

                            }
                        }
                    }
            );
        }

    }

    /**
     * Every validator reports through this method. Showing makes the view visible with the
     * message; hiding sets it GONE and clears its text.
     */
    private void setErrorMsg(TextView error, boolean show, String message) {
        if (show) {
            error.setVisibility(View.VISIBLE);
            error.setText(message);

        } else {
            error.setVisibility(View.GONE);
            error.setText("");

        }
    }

    /**
     * Returns true for any non-empty coal name. The name is not compared with the known types
     * here.
     */
    private boolean checkCoalType() {
        if (TextUtil.isEmpty(tvCoalType.getText().toString())) {
            setErrorMsg(tvCoalTypeError, true, getString(R.string.hint_coaltype));
        } else {
            setErrorMsg(tvCoalTypeError, false, null);
            return true;
        }
        return false;
    }

    private boolean checkOriginplace() {
        if (TextUtil.isEmpty(etOriginplace.getText())) {
            setErrorMsg(tvOriginplaceError, true, getString(R.string.hint_originplace));
        } else {
            setErrorMsg(tvOriginplaceError, false, null);
            return true;
        }
        return false;
    }

    /**
     * Used by the focus listeners for a single NCV field. Stages run in order: empty,
     * TextUtil.isDecimal, then TextUtil.isInteger together with compareInt3 with bounds 1 and
     * 7500. Text that isDecimal accepts but isInteger rejects falls through to hint_ncv.
     */
    private boolean checkNcv(EditText view, TextView textView) {
        if (TextUtil.isEmpty(view.getText().toString())) {
            setErrorMsg(textView, true, getString(R.string.empty_ncv));
        } else if (!TextUtil.isDecimal(view.getText().toString())) {
            setErrorMsg(textView, true, "请输入合法的格式");
        } else if (TextUtil.isInteger(view.getText().toString())
                && TextUtil.compareInt3(1, 7500, TextUtil.getInteger(view.getText().toString()))) {
            setErrorMsg(textView, false, null);
            return true;
        } else {
            setErrorMsg(textView, true, getString(R.string.hint_ncv));
        }
        return false;
    }

    /**
     * Pair version used by submit. Both fields must be non-empty and either both integers or both
     * decimals. Each value, read by TextUtil.getInteger, must then pass compareInt3 with bounds 1
     * and 7500. One error view covers both fields.
     */
    private boolean checkNcv(EditText view1, EditText view2, TextView textView) {
        if (TextUtil.isEmpty(view1.getText().toString()) || TextUtil.isEmpty(view2.getText().toString())) {
            setErrorMsg(textView, true, getString(R.string.empty_ncv));
        } else if ((TextUtil.isInteger(view1.getText().toString()) && TextUtil.isInteger(view2.getText().toString())) || (TextUtil.isDecimal(view1.getText().toString()) && TextUtil.isDecimal(view2.getText().toString()))) {
            if (TextUtil.compareInt3(1, 7500, TextUtil.getInteger(view1.getText().toString())) && TextUtil.compareInt3(1, 7500, TextUtil.getInteger(view2.getText().toString()))) {
                setErrorMsg(textView, false, null);
                return true;
            } else {
                setErrorMsg(textView, true, getString(R.string.hint_ncv));

            }
        } else {
            setErrorMsg(textView, true, "请输入合法的格式");
        }
        return false;
    }

    /**
     * Single-field RS check used on focus loss. Each stage runs only if the previous one passed,
     * so new BigDecimal only sees text that TextUtil.isDecimal accepted. Range bounds 0 and 10 go
     * through compareBigDecimal1.
     */
    private boolean checkRs(EditText view, TextView textView) {
        if (TextUtil.isEmpty(view.getText().toString())) {
            setErrorMsg(textView, true, getString(R.string.empty_rs));
        } else if (!TextUtil.isDecimal(view.getText().toString())) {
            setErrorMsg(textView, true, "请输入合法的格式");
        } else if (!TextUtil.isTowDecimal(view.getText().toString())) {
            setErrorMsg(textView, true, getString(R.string.error_rs_type));
        } else if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(view.getText().toString()))) {
            setErrorMsg(textView, true, getString(R.string.error_rs_value));
        } else {
            setErrorMsg(textView, false, null);
            return true;
        }
        return false;
    }


    /**
     * 检查Rs的值
     *
     * @param rsMain 主Rs的值
     * @param rsYnar 原Rs的值
     * @param v      错误显示的控件
     * @return 检验通过返回true, 否则false
     */
    private boolean checkRs(EditText rsMain, EditText rsYnar, TextView v) {

        // Pair version used by submit. Both fields go through the same four stages as the single
        // check, but the range uses compareBigDecimal2. The first stage that fails for either
        // field decides the message.
        if (TextUtil.isEmpty(rsMain.getText().toString()) || TextUtil.isEmpty(rsYnar.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_rs));
            return false;
        } else if (!TextUtil.isDecimal(rsMain.getText().toString()) || !TextUtil.isDecimal(rsYnar.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(rsMain.getText().toString()) || !TextUtil.isTowDecimal(rsYnar.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_rs_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(rsMain.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(rsYnar.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_rs_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Tm的值
     *
     * @param tm Tm的编辑框
     * @param v  错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkTm(EditText tm, TextView v) {
        // Same four stages as the RS check, with range bounds 0 and 50 through compareBigDecimal2.
        if (TextUtil.isEmpty(tm.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_tm));
            return false;
        } else if (!TextUtil.isDecimal(tm.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(tm.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_tm_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(tm.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_tm_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Tm的范围的值
     *
     * @param tmMainStart 范围起始值
     * @param tmYnarLast  范围结束值
     * @param v           错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkTm(EditText tmMainStart, EditText tmYnarLast, TextView v) {
        // Pair form of the TM check. A failure in either bound shows one message in the row's TM
        // error view.
        if (TextUtil.isEmpty(tmMainStart.getText().toString()) || TextUtil.isEmpty(tmYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_tm));
            return false;
        } else if (!TextUtil.isDecimal(tmMainStart.getText().toString()) || !TextUtil.isDecimal(tmYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(tmMainStart.getText().toString()) || !TextUtil.isTowDecimal(tmYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_tm_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(tmMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(tmYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_tm_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Adv的值
     *
     * @param adv Adv的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkAdv(EditText adv, TextView v) {
        // ADV single check: empty, format, TextUtil.isTowDecimal, then bounds 0 and 50.
        if (TextUtil.isEmpty(adv.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_adv));
            return false;
        } else if (!TextUtil.isDecimal(adv.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(adv.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_adv_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(adv.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_adv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Adv的范围的值
     *
     * @param advMainStart 范围起始值
     * @param advYnarLast  范围结束值
     * @param v            错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkAdv(EditText advMainStart, EditText advYnarLast, TextView v) {
        // Pair form of the ADV check, with the same bounds for both fields.
        if (TextUtil.isEmpty(advMainStart.getText().toString()) || TextUtil.isEmpty(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_adv));
            return false;
        } else if (!TextUtil.isDecimal(advMainStart.getText().toString()) || !TextUtil.isDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(advMainStart.getText().toString()) || !TextUtil.isTowDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_adv_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(advMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(advYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_adv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Ads的值
     *
     * @param ads Ads的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkAds(EditText ads, TextView v) {
        // ADS single check: empty, format, TextUtil.isTowDecimal, then bounds 0 and 10 through
        // compareBigDecimal2.
        if (TextUtil.isEmpty(ads.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_ads));
            return false;
        } else if (!TextUtil.isDecimal(ads.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isEmpty(ads.getText()) && !TextUtil.isTowDecimal(ads.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ads_type));
            return false;
        } else if (!TextUtil.isEmpty(ads.getText()) && !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(ads.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ads_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Ads的范围的值
     *
     * @param adsMainStart 范围起始值
     * @param advYnarLast  范围结束值
     * @param v            错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkAds(EditText adsMainStart, EditText advYnarLast, TextView v) {
        // Pair form of the ADS check, with bounds 0 and 10 for both fields.
        if (TextUtil.isEmpty(adsMainStart.getText().toString()) || TextUtil.isEmpty(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_ads));
            return false;
        } else if (!TextUtil.isDecimal(adsMainStart.getText().toString()) || !TextUtil.isDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(adsMainStart.getText().toString()) || !TextUtil.isTowDecimal(advYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ads_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(adsMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(advYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ads_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Rv的值
     *
     * @param rv Rv的编辑框
     * @param v  错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkRv(EditText rv, TextView v) {
        // RV single check with the same stages, bounds 0 and 50.
        if (TextUtil.isEmpty(rv.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_rv));
            return false;
        } else if (!TextUtil.isDecimal(rv.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isEmpty(rv.getText()) && !TextUtil.isTowDecimal(rv.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_rv_type));
            return false;
        } else if (!TextUtil.isEmpty(rv.getText()) && !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(rv.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_rv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Rv的范围的值
     *
     * @param rvMainStart 范围起始值
     * @param rvYnarLast  范围结束值
     * @param v           错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkRv(EditText rvMainStart, EditText rvYnarLast, TextView v) {
        // Pair form of the RV check, bounds 0 and 50 for both fields.
        if (TextUtil.isEmpty(rvMainStart.getText().toString()) || TextUtil.isEmpty(rvYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_rv));
            return false;
        } else if (!TextUtil.isDecimal(rvMainStart.getText().toString()) || !TextUtil.isDecimal(rvYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(rvMainStart.getText().toString()) || !TextUtil.isTowDecimal(rvYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_rv_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(rvMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(rvYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_rv_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检测Im的值
     *
     * @param im Im的编辑框
     * @param v  错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkIm(EditText im, TextView v) {
        // IM single check with the same stages, bounds 0 and 50.
        if (TextUtil.isEmpty(im.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_im));
            return false;
        } else if (!TextUtil.isDecimal(im.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(im.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_im_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(im.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_im_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * Im的范围值
     *
     * @param imMainStart 范围起始值
     * @param imYnarLast  范围结束值
     * @param v           错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkIm(EditText imMainStart, EditText imYnarLast, TextView v) {
        // Pair form of the IM check, bounds 0 and 50 for both fields.
        if (TextUtil.isEmpty(imMainStart.getText().toString()) || TextUtil.isEmpty(imYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_im));
            return false;
        } else if (!TextUtil.isDecimal(imMainStart.getText().toString()) || !TextUtil.isDecimal(imYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isTowDecimal(imMainStart.getText().toString()) || !TextUtil.isTowDecimal(imYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_im_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(imMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(imYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_im_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检验Aft的值
     *
     * @param aft Aft的编辑框
     * @param v   错误提醒的文本框
     * @return 检验成功返回true，否则返回false
     */
    private boolean checkAft(EditText aft, TextView v) {
        // AFT is optional: empty text returns true without touching the error view. Non-empty text
        // must pass isDecimal and then, read by getInteger, compareInt3 with bounds 900 and 1600.
        boolean result = true;
        if (!TextUtil.isEmpty(aft.getText())) {
            if (!TextUtil.isDecimal(aft.getText().toString())) {
                setErrorMsg(v, true, "请输入合法的格式");
                result = false;
            } else if (!TextUtil.isEmpty(aft.getText()) && !TextUtil.compareInt3(900, 1600, TextUtil.getInteger(aft.getText().toString()))) {
                setErrorMsg(v, true, getString(R.string.hint_aft));
                result = false;
            } else {
                setErrorMsg(v, false, null);
            }
        }
        return result;
    }

    /**
     * 检验Ash的值
     *
     * @param ash Ash的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkAsh(EditText ash, TextView v) {
        // ASH uses TextUtil.isOneDecimal instead of isTowDecimal, and its range check parses with
        // TextUtil.getBigDecimal. Bounds are 0 and 50.
        boolean result = false;
        if (TextUtil.isEmpty(ash.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_ash));
        } else if (!TextUtil.isDecimal(ash.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.isEmpty(ash.getText()) && !TextUtil.isOneDecimal(ash.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ash_type));
        } else if (!TextUtil.isEmpty(ash.getText()) && !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), TextUtil.getBigDecimal(ash.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ash_value));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * ash的范围值
     *
     * @param ashMainStart 范围起始值
     * @param ashYnarLast  范围结束值
     * @param v            错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkAsh(EditText ashMainStart, EditText ashYnarLast, TextView v) {
        // Pair ASH check, also using isOneDecimal for both fields.
        if (TextUtil.isEmpty(ashMainStart.getText().toString()) || TextUtil.isEmpty(ashYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_ash));
            return false;
        } else if (!TextUtil.isDecimal(ashMainStart.getText().toString()) || !TextUtil.isDecimal(ashYnarLast.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
            return false;
        } else if (!TextUtil.isOneDecimal(ashMainStart.getText().toString()) || !TextUtil.isOneDecimal(ashYnarLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.error_ash_type));
            return false;
        } else if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(ashMainStart.getText().toString())) ||
                !TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(ashYnarLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_ash_value));
            return false;
        }
        setErrorMsg(v, false, null);
        return true;
    }

    /**
     * 检验Hgi的值
     *
     * @param hgi Hgi的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkHgi(EditText hgi, TextView v) {
        // HGI is optional, like AFT. Non-empty text must pass isDecimal and then compareInt2 with
        // bounds 0 and 100 on its integer reading.
        boolean result = true;
        if (!TextUtil.isEmpty(hgi.getText())) {
            if (!TextUtil.isDecimal(hgi.getText().toString())) {
                setErrorMsg(v, true, "请输入合法的格式");
                result = false;
            } else if (!TextUtil.isEmpty(hgi.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(hgi.getText().toString()))) {
                setErrorMsg(v, true, getString(R.string.error_hgi));
                result = false;
            } else {
                setErrorMsg(v, false, null);
            }
        }
        return result;
    }

    /**
     * 检验FC的值
     *
     * @param fc FC的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkFc(EditText fc, TextView v) {
        // FC single check: required, isDecimal, then compareInt2 with bounds 0 and 100 on the
        // integer reading.
        boolean result = false;
        if (TextUtil.isEmpty(fc.getText())) {
            setErrorMsg(v, true, getString(R.string.empty_fc));
        } else if (!TextUtil.isDecimal(fc.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.isEmpty(fc.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(fc.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * fc的范围的值
     *
     * @param fcStart 范围起始值
     * @param fcLast  范围结束值
     * @param v       错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkFc(EditText fcStart, EditText fcLast, TextView v) {
        // Pair FC check. The format test fails only when the two texts are neither both integers
        // nor both decimals. Both integer readings must then pass compareInt2 with bounds 0 and
        // 100.
        boolean result = false;
        if (TextUtil.isEmpty(fcStart.getText().toString()) || TextUtil.isEmpty(fcLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_fc));
        } else if ((!TextUtil.isInteger(fcStart.getText().toString()) || !TextUtil.isInteger(fcLast.getText().toString())) &&
                (!TextUtil.isDecimal(fcStart.getText().toString()) || !TextUtil.isDecimal(fcLast.getText().toString()))) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.compareInt2(0, 100, TextUtil.getInteger(fcStart.getText().toString())) ||
                !TextUtil.compareInt2(0, 100, TextUtil.getInteger(fcLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_fc_value));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * 检验Gv的值
     *
     * @param gv Gv的编辑框
     * @param v   错误显示
     * @return 检验通过返回true, 否则false
     */
    private boolean checkGv(EditText gv, TextView v) {
        // GV single check: required, format, then compareInt2 with bounds 0 and 100.
        boolean result = false;
        if (TextUtil.isEmpty(gv.getText())) {
            setErrorMsg(v, true, "请输入G值");
        } else if (!TextUtil.isDecimal(gv.getText().toString())) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.isEmpty(gv.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(gv.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /**
     * gv的范围的值
     *
     * @param gvStart 范围起始值
     * @param fvLast  范围结束值
     * @param v       错误显示控件
     * @return 检测通过返回true，否则返回false
     */
    private boolean checkGv(EditText gvStart, EditText fvLast, TextView v) {
        // Pair GV check, with the same format rule as the FC pair.
        boolean result = false;
        if (TextUtil.isEmpty(gvStart.getText().toString()) || TextUtil.isEmpty(fvLast.getText().toString())) {
            setErrorMsg(v, true, getString(R.string.empty_gv));
        } else if ((!TextUtil.isInteger(gvStart.getText().toString()) || !TextUtil.isInteger(fvLast.getText().toString())) &&
                (!TextUtil.isDecimal(gvStart.getText().toString()) || !TextUtil.isDecimal(fvLast.getText().toString()))) {
            setErrorMsg(v, true, "请输入合法的格式");
        } else if (!TextUtil.compareInt2(0, 100, TextUtil.getInteger(gvStart.getText().toString())) ||
                !TextUtil.compareInt2(0, 100, TextUtil.getInteger(fvLast.getText().toString()))) {
            setErrorMsg(v, true, getString(R.string.error_gv_value));
        } else {
            setErrorMsg(v, false, null);
            result = true;
        }
        return result;
    }

    /*
     * Each check method shows or clears its own error text view and returns whether its field
     * passed, so a caller can run all checks and show every error in one pass.
     */

    @Override
    public void refreshData() {

    }

    @OnClick(R.id.tv_coaltype)
    public void coalTypeClick() {
        // Guard, because the getInit response could have replaced the list with null.
        if (cocaltypeList == null) cocaltypeList = new ArrayList<Dropdownlist>();

        // SpinnerDialog writes the chosen name into tvCoalType. The @OnTextChanged handler on that
        // view then switches the visible panel.
        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, cocaltypeList, tvCoalType).show();
    }

    @OnClick(R.id.tv_ps1)
    public void psnameClick1() {
        if (psNameList == null) psNameList = new ArrayList<Dropdownlist>();

        // The three product-name pickers share psNameList and pass their row's PS_TYPE with this
        // activity as callback, unlike the plain pickers.
        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, psNameList, tvPs1, PS_TYPE1, this).show();
    }

    @OnClick(R.id.tv_ps2)
    public void psnameClick2() {
        if (psNameList == null) psNameList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, psNameList, tvPs2, PS_TYPE2, this).show();
    }

    @OnClick(R.id.tv_ps3)
    public void psnameClick3() {
        if (psNameList == null) psNameList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, psNameList, tvPs3, PS_TYPE3, this).show();
    }

    @OnClick(R.id.tv_deliveryplace)
    public void seletePlace() {
        // Passes the current selection to FirstActivity as string extras.
        Intent intent = new Intent(this, FirstActivity.class);
        // When a listing is present, its stored place and first = "2" are sent every time. The
        // fields updated by onActivityResult are sent only when sellInfo is null.
        if (sellInfo != null) {
            intent.putExtra("strarea", sellInfo.getDeliveryregion());
            intent.putExtra("strProvinces", sellInfo.getDeliveryprovince());
            intent.putExtra("strPort", sellInfo.getDeliveryplace());
            intent.putExtra("intara", sellInfo.getRegionId() + "");
            intent.putExtra("intProvinces", sellInfo.getProvinceId() + "");
            intent.putExtra("intPort", sellInfo.getPortId() + "");
            intent.putExtra("first", "2");
        } else {
            intent.putExtra("strarea", strarea);
            intent.putExtra("strProvinces", strProvinces);
            intent.putExtra("strPort", strPort);
            intent.putExtra("intara", intara + "");
            intent.putExtra("intProvinces", intProvinces + "");
            intent.putExtra("intPort", intPort + "");
            intent.putExtra("first", first);
        }
        // REQUEST_CODE identifies this place picker when the result returns.
        startActivityForResult(intent, REQUEST_CODE);
        // Applies AnimationUtil.intoArea right after starting the picker.
        AnimationUtil.intoArea(this);
    }

    @OnClick(R.id.tv_deliverymode)
    public void deliverymodeClick() {
        if (deliverymodeList == null) deliverymodeList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, deliverymodeList, tvDeliverymode).show();
    }

    @OnClick(R.id.tv_deliverydate_start)
    public void deliverydateStartClick(View v) {
        // The start calendar receives the tapped view and today's Date as its last argument. The
        // end calendar below receives the day after the start date instead.
        Date deliverydateStart = new Date();
        MyCalendar calendar = new MyCalendar(PublishSaleInfoActivity.this, rlRootView, v, tvDeliverydateStart.getText().toString(), deliverydateStart);
        calendar.showPopupWindow();
    }

    @OnClick(R.id.tv_deliverydate_end)
    public void deliverydateEndClick(View v) {
        Date deliverydateStart;
        // With no start date yet, the end calendar falls back to today; otherwise
        // TextUtil.getNextDate(start, 1) supplies the argument.
        if (TextUtil.isEmpty(tvDeliverydateStart.getText()))
            deliverydateStart = new Date();
        else
            deliverydateStart = TextUtil.getNextDate(tvDeliverydateStart.getText().toString(), 1);
        MyCalendar calendar = new MyCalendar(PublishSaleInfoActivity.this, rlRootView, tvDeliverydateEnd, tvDeliverydateEnd.getText().toString(), deliverydateStart);
        calendar.showPopupWindow();
    }

    @OnClick(R.id.tv_inspectionagency)
    public void inspectionagencyClick() {
        if (inspectionagencyList == null) inspectionagencyList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, inspectionagencyList, tvInspectionagency).show();
    }

    @OnClick(R.id.tv_paymode)
    public void paymodeClick() {
        if (supplypaymodList == null) supplypaymodList = new ArrayList<Dropdownlist>();

        // Unlike the other plain pickers, the payment picker passes PAY_MODE_TYPE and this
        // activity, so setValue records the key in intPaymode alongside the displayed text.
        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, supplypaymodList, tvPaymode,PAY_MODE_TYPE,this).show();
    }

    @OnClick(R.id.tv_payperiod)
    public void payperiodClick() {
        if (payperiodList == null) payperiodList = new ArrayList<Dropdownlist>();

        // The payment term keeps only its text, which getDataForView parses as a BigDecimal.
        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, payperiodList, tvPayperiod).show();
    }

    private boolean checkYv(EditText editView, TextView errorView) {
        // YV single check: required, isDecimal, then compareInt2 with bounds 0 and 100 on the
        // integer reading.
        if (TextUtil.isEmpty(editView.getText())) {
            setErrorMsg(errorView, true, "请输入Y值");
            return false;
        }
        if (!TextUtil.isDecimal(editView.getText().toString())) {
            setErrorMsg(errorView, true, "请输入合法的格式");
            return false;
        }
        if (!TextUtil.isEmpty(editView.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(editView.getText().toString()))) {
            setErrorMsg(errorView, true, getString(R.string.error_hgi));
            return false;
        }

        setErrorMsg(errorView, false, null);
        return true;
    }

    private boolean checkYv(EditText editView1, EditText editView2, TextView errorView) {
        // Pair YV check. Both fields must be non-empty, either both integers or both decimals, and
        // both integer readings must pass compareInt2 with bounds 0 and 100.
        if (TextUtil.isEmpty(editView1.getText().toString()) || TextUtil.isEmpty(editView2.getText().toString())) {
            setErrorMsg(errorView, true, getString(R.string.empty_yv));
        } else if ((TextUtil.isInteger(editView1.getText().toString()) && TextUtil.isInteger(editView2.getText().toString())) || (TextUtil.isDecimal(editView1.getText().toString()) && TextUtil.isDecimal(editView2.getText().toString()))) {
            if (TextUtil.compareInt2(0, 100, TextUtil.getInteger(editView1.getText().toString())) && TextUtil.compareInt2(0, 100, TextUtil.getInteger(editView2.getText().toString()))) {
                setErrorMsg(errorView, false, null);
                return true;
            } else {
                setErrorMsg(errorView, true, getString(R.string.error_yv_value));
            }
        } else {
            setErrorMsg(errorView, true, "请输入合法的格式");
        }
        return false;
    }

    private boolean checkDeliveryMode() {
        // Checks only that some delivery mode text is present.
        if (TextUtil.isEmpty(tvDeliverymode.getText())) {
            setErrorMsg(tvDeliverymodeError, true, getString(R.string.empty_sale_deliverymode));
            return false;
        }
        setErrorMsg(tvDeliverymodeError, false, null);
        return true;
    }

    private boolean checkDeliveryplace() {
        // Empty display text means no place has been chosen.
        if (TextUtil.isEmpty(tvDeliveryplace.getText().toString())) {
            setErrorMsg(tvDeliveryplaceError, true, getString(R.string.empty_sale_deliveryplace));
            return false;
        }
        // The "其它" test uses strPort, the same value that decides whether getDataForView sends
        // Otherharbour.
        if ("其它".equals(strPort)) {
            if (TextUtil.isEmpty(etOtherharbour.getText())) {
                setErrorMsg(tvDeliveryplaceError, true, getString(R.string.empty_otherharbour));
                return false;
            }
        }
        setErrorMsg(tvDeliveryplaceError, false, null);
        return true;
    }

    private boolean checkDeliveryStartDate() {
        if (TextUtil.isEmpty(tvDeliverydateStart.getText())) {
            setErrorMsg(tvDeliverydateStartError, true, getString(R.string.empty_sale_deliverydate_start));
            return false;
        }
        setErrorMsg(tvDeliverydateStartError, false, null);
        return true;
    }

    private boolean checkDeliveryEndDate() {
        if (TextUtil.isEmpty(tvDeliverydateEnd.getText())) {
            setErrorMsg(tvDeliverydateEndError, true, getString(R.string.empty_sale_deliverydate_end));
            return false;
        }
        setErrorMsg(tvDeliverydateEndError, false, null);
        return true;
    }

    private boolean checkApplyamount() {
        // Rules run in order: not empty, TextUtil.isInteger, then at least 50 read as an int.
        if (etApplyamount.getText().toString().isEmpty()) {
            setErrorMsg(tvApplyamountError, true, getString(R.string.empty_sale_supply_amount));
            return false;
        }
        if (!TextUtil.isInteger(etApplyamount.getText().toString())) {
            setErrorMsg(tvApplyamountError, true, "请输入合法的格式");
            return false;
        }
        // Example: "49" shows the 50-ton minimum message, and "50" passes.
        if (Integer.parseInt(etApplyamount.getText().toString()) < 50) {
            setErrorMsg(tvApplyamountError, true, "供货数量不小于50吨");
            return false;
        }
        setErrorMsg(tvApplyamountError, false, null);
        return true;
    }

    private boolean checkInspectionagency() {
        if (TextUtil.isEmpty(tvInspectionagency.getText())) {
            setErrorMsg(tvInspectionagencyError, true, getString(R.string.empty_inspectionagency));
            return false;
        }
        // Choosing "其它" makes the free-text organisation required. The same text decides in
        // getDataForView whether it is sent.
        if ("其它".equals(tvInspectionagency.getText().toString())) {
            if (TextUtil.isEmpty(etOtherorg.getText())) {
                setErrorMsg(tvInspectionagencyError, true, getString(R.string.empty_otherorg));
                return false;
            }
        }
        setErrorMsg(tvInspectionagencyError, false, null);
        return true;
    }

    private boolean checkPaymode() {
        if (TextUtil.isEmpty(tvPaymode.getText().toString())) {
            setErrorMsg(tvPaymodeError, true, getString(R.string.empty_paymode));
            return false;
        }
        // The mode error is cleared before the term check, so a missing term shows only under the
        // term's own error view.
        setErrorMsg(tvPaymodeError, false, null);
        // The term is required only for the "账期" mode. For any other mode, its error view is
        // cleared.
        if ("账期".equals(tvPaymode.getText().toString())) {
            if (TextUtil.isEmpty(tvPayperiod.getText().toString())) {
                setErrorMsg(tvPayperiodError, true, getString(R.string.empty_paymode));
                return false;
            }
        }
        setErrorMsg(tvPayperiodError, false, null);
        return true;
    }

    private boolean checkJtNum(EditText endView, TextView startView) {
        // Order: end present, at least 50, not above the supply quantity when that parses as an
        // integer, and greater than the row's start. Example: with supply 500, start 100 and end
        // 100 shows "请填写大于100的整数", while end 120 passes.
        if (endView.getText().toString().isEmpty()) {
            setErrorMsg(tvJtjError, true, "请填写阶梯吨数");
            return false;
        }
        if (Integer.parseInt(endView.getText().toString()) < 50) {
            setErrorMsg(tvJtjError, true, "阶梯吨数不小于50吨");
            return false;
        }
        // The supply comparison is skipped when the supply text is not an integer;
        // checkApplyamount reports that case under its own error view.
        if (TextUtil.isInteger(etApplyamount.getText().toString())
                && Integer.parseInt(endView.getText().toString()) > Integer.parseInt(etApplyamount.getText().toString())) {
            setErrorMsg(tvJtjError, true, "阶梯吨数不能大于供应数量");
            return false;
        }
        if (Integer.parseInt(endView.getText().toString()) <= Integer.parseInt(startView.getText().toString())) {
            setErrorMsg(tvJtjError, true, "请填写大于" + Integer.parseInt(startView.getText().toString()) + "的整数");
            return false;
        }
        setErrorMsg(tvJtjError, false, null);
        return true;
    }

    private boolean checkJT() {
        // Collects every row's result with &=, so every row in the case is checked.
        boolean isValid = true;
        switch (line) {
            case 6:
                isValid &= checkJtNum(etNumEnd1, tvNumStart1);
                isValid &= checkPrice(etPrice1, tvJtjError);
                isValid &= checkJtNum(etNumEnd2, tvNumStart2);
                isValid &= checkPrice(etPrice2, tvJtjError);
                isValid &= checkJtNum(etNumEnd3, tvNumStart3);
                isValid &= checkPrice(etPrice3, tvJtjError);
                isValid &= checkJtNum(etNumEnd4, tvNumStart4);
                isValid &= checkPrice(etPrice4, tvJtjError);
                isValid &= checkJtNum(etNumEnd5, tvNumStart5);
                isValid &= checkPrice(etPrice5, tvJtjError);
                break;
            case 5:
                isValid &= checkJtNum(etNumEnd1, tvNumStart1);
                isValid &= checkPrice(etPrice1, tvJtjError);
                isValid &= checkJtNum(etNumEnd2, tvNumStart2);
                isValid &= checkPrice(etPrice2, tvJtjError);
                isValid &= checkJtNum(etNumEnd3, tvNumStart3);
                isValid &= checkPrice(etPrice3, tvJtjError);
                isValid &= checkJtNum(etNumEnd4, tvNumStart4);
                isValid &= checkPrice(etPrice4, tvJtjError);
                break;
            case 4:
                isValid &= checkJtNum(etNumEnd1, tvNumStart1);
                isValid &= checkPrice(etPrice1, tvJtjError);
                isValid &= checkJtNum(etNumEnd2, tvNumStart2);
                isValid &= checkPrice(etPrice2, tvJtjError);
                isValid &= checkJtNum(etNumEnd3, tvNumStart3);
                isValid &= checkPrice(etPrice3, tvJtjError);
                break;
            case 3:
                isValid &= checkJtNum(etNumEnd1, tvNumStart1);
                isValid &= checkPrice(etPrice1, tvJtjError);
                isValid &= checkJtNum(etNumEnd2, tvNumStart2);
                isValid &= checkPrice(etPrice2, tvJtjError);
                break;

        }

        return isValid;
    }

    /**
     * Price rules in order: present, accepted by TextUtil.isTow, then compareBigDecimal2 with
     * bounds 50 and 1200. Used for the single price and for every ladder row, with the caller
     * choosing the error view.
     */
    private boolean checkPrice(EditText editView, TextView error) {
        if (editView.getText().toString().isEmpty()) {
            setErrorMsg(error, true, "请输入单价");
            return false;
        }
        if (!TextUtil.isTow(editView.getText().toString())) {
            setErrorMsg(error, true, "价格最多输入2位小数");
            return false;
        }
        if (!TextUtil.compareBigDecimal2(new BigDecimal(50), new BigDecimal(1200), new BigDecimal(editView.getText().toString()))) {
            setErrorMsg(error, true, "价格必须是50-1200间的数");
            return false;
        }
        setErrorMsg(error, false, null);
        return true;
    }

    private boolean checkPriceType() {
        // Only the selected pricing mode is validated; the hidden one is ignored.
        if (rdAPrice.isChecked()) {
            return checkPrice(etYkj, tvYkjError);
        }
        return checkJT();
    }

    private boolean checkName() {
        if (etName.getText().toString().isEmpty()) {
            setErrorMsg(tvNameError, true, "请填写姓名");
            return false;
        }
        setErrorMsg(tvNameError, false, null);
        return true;
    }

    private boolean checkPhone() {
        if (etPhone.getText().toString().isEmpty()) {
            setErrorMsg(tvPhoneError, true, "请填写联系人号码");
            return false;
        }
        // The phone must be non-empty and accepted by TextUtil.isMobilePhone.
        if (!TextUtil.isMobilePhone(etPhone.getText().toString())) {
            setErrorMsg(tvPhoneError, true, "手机号码格式不正确");
            return false;
        }
        setErrorMsg(tvPhoneError, false, null);
        return true;
    }

    private boolean checkContractInfo() {
        // Contact fields are checked only for buyer contact. &= runs both checks, so both errors
        // can show at once.
        if (rdBuyer.isChecked()) {
            boolean isValid = checkName();
            isValid &= checkPhone();
            return isValid;
        }
        return true;
    }

    @OnClick({R.id.rd_network, R.id.rl_network, R.id.rd_buyer, R.id.rl_buyer,
            R.id.ly_ykj, R.id.rd_a_price, R.id.tv_a_price, R.id.ly_jtj, R.id.rd_jt_price,
            R.id.tv_jt_price})
    public void viewOnclick(View view) {
        // Each option can be tapped on its radio button or on its surrounding row or label, so
        // those ids share a case.
        switch (view.getId()) {
            case R.id.rd_network:
            case R.id.rl_network:
                rdNetwork.setChecked(true);
                rdBuyer.setChecked(false);
                // Switching to network contact hides the contact fields and clears their errors,
                // since those fields are no longer validated.
                lyLinkinfo.setVisibility(View.GONE);

                setErrorMsg(tvPhoneError, false, null);
                setErrorMsg(tvNameError, false, null);
                break;
            case R.id.rd_buyer:
            case R.id.rl_buyer:
                rdNetwork.setChecked(false);
                rdBuyer.setChecked(true);
                // Buyer contact reveals name and phone, which checkContractInfo then validates on
                // submit.
                lyLinkinfo.setVisibility(View.VISIBLE);

                break;
            case R.id.ly_ykj:
            case R.id.rd_a_price:
            case R.id.tv_a_price:
                rdAPrice.setChecked(true);
                rlInputPrice.setVisibility(View.VISIBLE);

                rdJtPrice.setChecked(false);
                lyInputjtPrice.setVisibility(View.GONE);

                // Switching to single price clears the shared ladder error so it does not stay
                // visible while the ladder is hidden.
                setErrorMsg(tvJtjError, false, null);
                break;
            case R.id.ly_jtj:
            case R.id.rd_jt_price:
            case R.id.tv_jt_price:
                rdAPrice.setChecked(false);
                rlInputPrice.setVisibility(View.GONE);

                rdJtPrice.setChecked(true);
                lyInputjtPrice.setVisibility(View.VISIBLE);
                // With only two rows, row 2's end is the last and mirrors the supply quantity.
                // When more rows exist, the last one already carries it from addPriceLine.
                if (line == 3) {
                    etNumEnd2.setText(etApplyamount.getText().toString());
                }

                // After the single-price error is cleared, the case falls through into default,
                // which only breaks.
                setErrorMsg(tvYkjError, false, null);
            default:
                break;
        }
    }

    //Switch more menu hidden and display
    @OnClick(R.id.tv_more1)
    public void toggle1(TextView v) {
        // isMore is flipped and the section and label are swapped together, so repeated taps
        // alternate between more and less.
        if (isMore) {
            isMore = isMore ? false : true;
            lyMore1.setVisibility(View.GONE);
            v.setText(getString(R.string.lable_more));
        } else {
            isMore = isMore ? false : true;
            lyMore1.setVisibility(View.VISIBLE);
            v.setText(getString(R.string.lable_less));
        }
    }

    //Switch more menu hidden and display
    @OnClick(R.id.tv_more2)
    public void toggle2(TextView v) {
        if (isMore2) {
            isMore2 = false;
            lyMore2.setVisibility(View.GONE);
            v.setText(getString(R.string.lable_more));
        } else {
            isMore2 = true;
            lyMore2.setVisibility(View.VISIBLE);
            v.setText(getString(R.string.lable_less));
        }
    }

    //Switch more menu hidden and display
    @OnClick(R.id.tv_more3)
    public void toggle3(TextView v) {
        if (isMore3) {
            isMore3 = false;
            lyMore3.setVisibility(View.GONE);
            v.setText(getString(R.string.lable_more));
        } else {
            isMore3 = true;
            lyMore3.setVisibility(View.VISIBLE);
            v.setText(getString(R.string.lable_less));
        }
    }

    @OnClick(R.id.btn_add)
    public void addPriceLine(Button button) {
        // Each step from 3 up to 5 reveals the next row, hands the last-row role to it and raises
        // line. At 6 all five rows are visible and nothing happens.
        switch (line) {
            case 3:
                rlAddPrice3.setVisibility(View.VISIBLE);
                etNumEnd2.setEnabled(true);
                etNumEnd2.clearAnimation();

                // Clearing the previous last end lets the user type a new boundary. Until then,
                // its watcher leaves the new row's start empty.
                etNumEnd2.setText("");
                etNumEnd3.setEnabled(false);
                // The new last row's end is locked and set to the supply quantity.
                etNumEnd3.setText(etApplyamount.getText().toString());
                line = 4;
                break;
            case 4:
                rlAddPrice4.setVisibility(View.VISIBLE);
                etNumEnd3.setEnabled(true);
                etNumEnd3.setText("");
                etNumEnd4.setEnabled(false);
                etNumEnd4.setText(etApplyamount.getText().toString());
                line = 5;
                break;
            case 5:
                rlAddPrice5.setVisibility(View.VISIBLE);
                etNumEnd4.setEnabled(true);
                etNumEnd4.setText("");
                etNumEnd5.setEnabled(false);
                etNumEnd5.setText(etApplyamount.getText().toString());
                line = 6;
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.btn_del)
    public void delPriceLine(Button button) {
        // Reverse of addPriceLine. From 4 to 6, the last row is cleared and hidden and the row
        // above becomes last again. At 3 only two rows remain and nothing happens.
        switch (line) {
            case 4:
                tvNumStart3.setText("");
                etNumEnd3.setText("");
                etNumEnd3.setEnabled(true);
                etPrice3.setText("");
                // The previous row's end returns to the supply quantity. Through its watcher, the
                // now-hidden row's start is refilled with that same value.
                etNumEnd2.setEnabled(false);
                etNumEnd2.setText(etApplyamount.getText().toString());
                rlAddPrice3.setVisibility(View.GONE);
                line = 3;
                break;
            case 5:
                tvNumStart4.setText("");
                etNumEnd4.setText("");
                etNumEnd4.setEnabled(true);
                etPrice4.setText("");
                etNumEnd3.setEnabled(false);
                etNumEnd3.setText(etApplyamount.getText().toString());
                rlAddPrice4.setVisibility(View.GONE);
                line = 4;
                break;
            case 6:
                tvNumStart5.setText("");
                etNumEnd5.setText("");
                etNumEnd5.setEnabled(true);
                etPrice5.setText("");
                etNumEnd4.setEnabled(false);
                etNumEnd4.setText(etApplyamount.getText().toString());
                rlAddPrice5.setVisibility(View.GONE);
                line = 5;
                break;
            default:
                break;
        }
    }

    @Override
    public void setValue(int type, String key, String value) {
        // parseInt throws on a non-numeric key. Other types are ignored.
        if (type == PAY_MODE_TYPE) {
            // Keys from SpinnerDialog arrive as strings and are stored as ints: the payment mode
            // in intPaymode, and each row's product key in intPs1 to intPs3.
            intPaymode = Integer.parseInt(key);
        } else if (type == PS_TYPE1) {
            intPs1 = Integer.parseInt(key);
        } else if (type == PS_TYPE2) {
            intPs2 = Integer.parseInt(key);
        } else if (type == PS_TYPE3) {
            intPs3 = Integer.parseInt(key);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same returnMethod as the on-screen return button. false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    @OnClick(R.id.ibtn_return)
    public void back() {
        returnMethod();
    }

    private void returnMethod() {
        Intent returnIntent = null;
        // Only republish mode returns to MySupplyActivity, with the back animation. Every mode
        // then finishes this activity.
        switch (jumpType) {
            case 2:
                returnIntent = new Intent(this, MySupplyActivity.class);
                break;
            default:
                break;
        }
        if (returnIntent != null) {
            startActivity(returnIntent);
            AnimationUtil.backAnimation(this);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //Receive taking or photo selection data

                case 100:
                    // photoPath was set earlier by imageValue. The file is added as a new grid
                    // item, with its name and type derived from the path.
                    mImageGridAdapter.addItem(new ImageInfo(photoPath, new File(photoPath).getName(),
                            TextUtil.getFileType(photoPath), 0L, true, false));
                    // Both lists are reloaded from the adapter so that getDataForView's index
                    // pairing matches the grid.
                    picList = mImageGridAdapter.getList();

                    selectedList = mImageGridAdapter.getSelectedList();
                    break;
                case 200:
                    // The result extras go through getBundle, which appends the returned paths and
                    // rebuilds the grid.
                    if (data != null) {
                        // Get the returned data
                        Bundle extras = data.getExtras();
                        getBundle(extras);
                    }

                    selectedList = mImageGridAdapter.getSelectedList();
                    break;
                case REQUEST_CODE:
                    // Ids arrive as strings and are parsed into ints, and names are read from the
                    // same extras further down.
                    Bundle bundle = data.getExtras();
                    intara = Integer.parseInt(bundle.getString("mAreaValue"));
                    intProvinces = Integer.parseInt(bundle.getString("mProviceValue"));
                    intPort = Integer.parseInt(bundle.getString("mPortValue"));
                    first = bundle.getString("first");
                    // A port id of -1 shows the free-text harbour, but checkDeliveryplace and
                    // getDataForView test the name "其它". The field's visibility and those checks
                    // agree only when the picker returns -1 together with that name.
                    if (intPort == -1) {
                        etOtherharbour.setVisibility(View.VISIBLE);
                    } else {
                        etOtherharbour.setVisibility(View.GONE);
                    }
                    strarea = bundle.getString("mCurrentAreaName");
                    strProvinces = bundle.getString("mCurrentProviceName");
                    strPort = bundle.getString("mCurrentPortName");
                    // The display text here uses two spaces between province and port, where
                    // setDataForView uses one.
                    tvDeliveryplace.setText(strProvinces + "  " + strPort);

                    break;
                case 300:
                    if (data != null) {
                        // Position -1 means the extra was absent, and only a non-negative position
                        // deletes an item.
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
        } else {
            // if cancel,remove add pic
            if (requestCode == 100 && photoPath != null) {
                // On a cancelled photo result, the file at photoPath is deleted if it exists, and
                // its MediaStore entry is removed by matching both path and display name.
                File deleteFile = new File(photoPath);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
                int result = this
                        .getContentResolver()
                        .delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=? and _display_name=?",
                                new String[]{deleteFile.getPath(), deleteFile.getName()});
                // result is the number of MediaStore rows deleted. The log only reports success or
                // failure.
                Log.i("OrderInfoActivity", "文件删除" + (result > 0 ? "成功" : "失败"));
            }
        }
    }

    /*
     * One of three coal-type panels is shown, chosen by the text of tvCoalType, and each field is
     * checked when it loses focus.
     */

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Reapplies the panel for the current coal text each time the activity resumes, in
        // addition to the text-change handler below.
        showViewBuyCoaltype(tvCoalType.getText().toString());
    }

    @Override
    public void imageValue(String path) {
        photoPath=path;
    }

    @OnTextChanged(R.id.tv_coaltype)
    public void coaltypeChange(CharSequence sequence, int start, int before, int count){
        // Runs on every text change of tvCoalType, including setDataForView's prefill, so the
        // panel follows the name without a separate call.
        showViewBuyCoaltype(sequence.toString());
    }

    private void showViewBuyCoaltype(String coaltype){
        switch (coaltype){
            case "动力煤":
            case "无烟煤":
                publishSaleInfo1.setVisibility(View.VISIBLE);
                publishSaleInfo2.setVisibility(View.GONE);
                publishSaleInfo3.setVisibility(View.GONE);
                break;
            case "喷吹煤":
                publishSaleInfo1.setVisibility(View.GONE);
                publishSaleInfo2.setVisibility(View.VISIBLE);
                publishSaleInfo3.setVisibility(View.GONE);
                break;
            case "焦煤":
                publishSaleInfo1.setVisibility(View.GONE);
                publishSaleInfo2.setVisibility(View.GONE);
                publishSaleInfo3.setVisibility(View.VISIBLE);
                break;
            // Any other text leaves all three panels as they were.
            default: break;
        }
    }

    private void addListener(){
        gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageInfo info = (ImageInfo) parent.getAdapter().getItem(position);
                // The add tile opens the chooser popup in single mode, with this activity as
                // ImageValueCallback. A picture tile opens a preview with its position and isFile
                // flag.
                if (info.isAddButton) {
                    ArrayList<String> list = new ArrayList<>();
                    for (ImageInfo pic : picList) {
                        if (!pic.isAddButton) {
                            list.add(pic.path);
                        }
                    }

                    // Created here when no camera bundle arrived with the intent.
                    if (cameraParameterInfo == null) {
                        cameraParameterInfo = new CameraParameterInfo();
                    }
                    cameraParameterInfo.setSingleMode(true);
                    ImageChoosePopupWindow.showPopupWindow(PublishSaleInfoActivity.this, rlRootView, null, cameraParameterInfo, PublishSaleInfoActivity.this);
                } else {
                    openCameraSDKImagePreview(info.path, position, info.isFile, true);
                }
            }
        });
        etOriginplace.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each focus listener validates only on focus loss, checking the view's own focus
                // rather than the hasFocus argument.
                if (!etOriginplace.hasFocus()){
                    checkOriginplace();
                }
            }
        });

        etNcvLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvLow1.hasFocus()){
                    // Both NCV fields of a row report into the same error view, so leaving the
                    // high field overwrites whatever message the low field left.
                    checkNcv(etNcvLow1,tvNcvError1);
                }
            }
        });

        etNcvHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvHigh1.hasFocus()){
                    checkNcv(etNcvHigh1,tvNcvError1);
                }
            }
        });

        etAdvLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdvLow1.hasFocus()){
                    checkAdv(etAdvLow1,tvAdvError1);
                }
            }
        });

        etAdvHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdvHigh1.hasFocus()){
                    checkAdv(etAdvHigh1,tvAdvError1);
                }
            }
        });

        etRsLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRsLow1.hasFocus()){
                    checkRs(etRsLow1,tvRsError1);
                }
            }
        });

        etRsHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRsHigh1.hasFocus()){
                    checkRs(etRsHigh1,tvRsError1);
                }
            }
        });

        etTmLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etTmLow1.hasFocus()){
                    checkTm(etTmLow1,tvTmError1);
                }
            }
        });

        etTmHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etTmHigh1.hasFocus()){
                    checkTm(etTmHigh1,tvTmError1);
                }
            }
        });

        etAdsLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdsLow1.hasFocus()){
                    checkAds(etAdsLow1,tvAdsError1);
                }
            }
        });

        etAdsHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdsHigh1.hasFocus()){
                    checkAds(etAdsHigh1,tvAdsError1);
                }
            }
        });

        etRvLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRvLow1.hasFocus()){
                    checkRv(etRvLow1, tvRvError1);
                }
            }
        });

        etRvHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRvHigh1.hasFocus()){
                    checkRv(etRvHigh1, tvRvError1);
                }
            }
        });

        etImLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etImLow1.hasFocus()){
                    checkIm(etImLow1,tvImError1);
                }
            }
        });

        etImHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etImHigh1.hasFocus()){
                    checkIm(etImHigh1,tvImError1);
                }
            }
        });

        etFcLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etFcLow1.hasFocus()){
                    checkFc(etFcLow1,tvFcError1);
                }
            }
        });

        etFcHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etFcHigh1.hasFocus()){
                    checkFc(etFcHigh1,tvFcError1);
                }
            }
        });

        etGvLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etGvLow1.hasFocus()){
                    checkGv(etGvLow1,tvGvError1);
                }
            }
        });

        etGvHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etGvHigh1.hasFocus()){
                    checkGv(etGvHigh1,tvGvError1);
                }
            }
        });

        etYvLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etYvLow1.hasFocus()){
                    checkYv(etYvLow1,tvYvError1);
                }
            }
        });
        etYvHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etYvHigh1.hasFocus()){
                    checkYv(etYvHigh1,tvYvError1);
                }
            }
        });
        etAft1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAft1.hasFocus()){
                    checkAft(etAft1,tvAftError1);
                }
            }
        });
        etAshLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAshLow1.hasFocus()){
                    checkAsh(etAshLow1,tvAshError1);
                }
            }
        });
        etAshHigh1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAshHigh1.hasFocus()){
                    checkAsh(etAshHigh1,tvAshError1);
                }
            }
        });
        etHgi1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etHgi1.hasFocus()){
                    checkHgi(etHgi1,tvHgiError1);
                }
            }
        });
        etNcvLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvLow2.hasFocus()){
                    checkNcv(etNcvLow2,tvNcvError2);
                }
            }
        });
        etNcvHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvHigh2.hasFocus()){
                    checkNcv(etNcvHigh2,tvNcvError2);
                }
            }
        });
        etAdvLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdvLow2.hasFocus()){
                    checkAdv(etAdvLow2,tvAdvError2);
                }
            }
        });
        etAdvHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdvHigh2.hasFocus()){
                    checkAdv(etAdvHigh2,tvAdvError2);
                }
            }
        });
        etRsLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRsLow2.hasFocus()){
                    checkRs(etRsLow2,tvRsError2);
                }
            }
        });
        etRsHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRsHigh2.hasFocus()){
                    checkRs(etRsHigh2,tvRsError2);
                }
            }
        });
        etTmLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etTmLow2.hasFocus()){
                    checkTm(etTmLow2,tvTmError2);
                }
            }
        });

        etTmHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etTmHigh2.hasFocus()){
                    checkTm(etTmHigh2,tvTmError2);
                }
            }
        });
        etAshLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAshLow2.hasFocus()){
                    checkAsh(etAshLow2,tvAshError2);
                }
            }
        });

        etAshHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAshHigh2.hasFocus()){
                    checkAsh(etAshHigh2,tvAshError2);
                }
            }
        });
        etAdsLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdsLow2.hasFocus()){
                    checkAds(etAdsLow2,tvAdsError2);
                }
            }
        });
        etAdsHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdsHigh2.hasFocus()){
                    checkAds(etAdsHigh2,tvAdsError2);
                }
            }
        });

        etRvLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRvLow2.hasFocus()){
                    checkRv(etRvLow2,tvRvError2);
                }
            }
        });
        etRvHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRvHigh2.hasFocus()){
                    checkRv(etRvHigh2,tvRvError2);
                }
            }
        });
        etImLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etImLow2.hasFocus()){
                    checkIm(etImLow2,tvImError2);
                }
            }
        });
        etImHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etImHigh2.hasFocus()){
                    checkIm(etImHigh2,tvImError2);
                }
            }
        });
        etFcLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etFcLow2.hasFocus()){
                    checkFc(etFcLow2,tvFcError2);
                }
            }
        });
        etFcHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etFcHigh2.hasFocus()){
                    checkFc(etFcHigh2,tvFcError2);
                }
            }
        });
        etGvLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etGvLow2.hasFocus()){
                    checkGv(etGvLow2,tvGvError2);
                }
            }
        });

        etGvHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etGvHigh2.hasFocus()){
                    checkGv(etGvHigh2,tvGvError2);
                }
            }
        });

        etYvLow2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etYvLow2.hasFocus()){
                    checkYv(etYvLow2,tvYvError2);
                }
            }
        });
        etYvHigh2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etYvHigh2.hasFocus()){
                    checkYv(etYvHigh2,tvYvError2);
                }
            }
        });
        etAft2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAft2.hasFocus()){
                    checkAft(etAft2,tvAftError2);
                }
            }
        });
        etHgi2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etHgi2.hasFocus()){
                    checkHgi(etHgi2,tvHgiError2);
                }
            }
        });
        // Row 3 listeners follow the same pattern for its fields, with the NCV listeners
        // registered after those for GV and YV.
        etAdvLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdvLow3.hasFocus()){
                    checkAdv(etAdvLow3,tvAdvError3);
                }
            }
        });
        etAdvHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdvHigh3.hasFocus()){
                    checkAdv(etAdvHigh3,tvAdvError3);
                }
            }
        });
        etRsLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRsLow3.hasFocus()){
                    checkRs(etRsLow3,tvRsError3);
                }
            }
        });
        etRsHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRsHigh3.hasFocus()){
                    checkRs(etRsHigh3,tvRsError3);
                }
            }
        });

        etTmLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etTmLow3.hasFocus()){
                    checkTm(etTmLow3,tvTmError3);
                }
            }
        });

        etTmHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etTmHigh3.hasFocus()){
                    checkTm(etTmHigh3,tvTmError3);
                }
            }
        });
        etAshLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAshLow3.hasFocus()){
                    checkAsh(etAshLow3,tvAshError3);
                }
            }
        });

        etAshHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAshHigh3.hasFocus()){
                    checkAsh(etAshHigh3,tvAshError3);
                }
            }
        });

        etGvLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etGvLow3.hasFocus()){
                    checkGv(etGvLow3,tvGvError3);
                }
            }
        });

        etGvHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etGvHigh3.hasFocus()){
                    checkGv(etGvHigh3,tvGvError3);
                }
            }
        });

        etYvLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etYvLow3.hasFocus()){
                    checkYv(etYvLow3,tvYvError3);
                }
            }
        });
        etYvHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etYvHigh3.hasFocus()){
                    checkYv(etYvHigh3,tvYvError3);
                }
            }
        });

        etNcvLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvLow3.hasFocus()){
                    checkNcv(etNcvLow3,tvNcvError3);
                }
            }
        });
        etNcvHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvHigh3.hasFocus()){
                    checkNcv(etNcvHigh3,tvNcvError3);
                }
            }
        });

        etRvLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRvLow3.hasFocus()){
                    checkRv(etRvLow3,tvRvError3);
                }
            }
        });
        etRvHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etRvHigh3.hasFocus()){
                    checkRv(etRvHigh3,tvRvError3);
                }
            }
        });
        etAdsLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdsLow3.hasFocus()){
                    checkAds(etAdsLow3,tvAdsError3);
                }
            }
        });
        etAdsHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAdsHigh3.hasFocus()){
                    checkAds(etAdsHigh3,tvAdsError3);
                }
            }
        });

        etImLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etImLow3.hasFocus()){
                    checkIm(etImLow3,tvImError3);
                }
            }
        });
        etImHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etImHigh3.hasFocus()){
                    checkIm(etImHigh3,tvImError3);
                }
            }
        });

        etFcLow3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etFcLow3.hasFocus()){
                    checkFc(etFcLow3,tvFcError3);
                }
            }
        });
        etFcHigh3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etFcHigh3.hasFocus()){
                    checkFc(etFcHigh3,tvFcError3);
                }
            }
        });
        etAft3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etAft3.hasFocus()){
                    checkAft(etAft3,tvAftError3);
                }
            }
        });
        etHgi3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etHgi3.hasFocus()){
                    checkHgi(etHgi3,tvHgiError3);
                }
            }
        });

        // The supply quantity is checked as soon as it loses focus, not only on submit.
        etApplyamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etApplyamount.hasFocus()){
                    checkApplyamount();
                }
            }
        });

        etApplyamount.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if (line ==3 ){
                    etNumEnd2.setText(etApplyamount.getText().toString());
                }else if (line == 4){
                    etNumEnd3.setText(etApplyamount.getText().toString());
                }else if (line == 5){
                    etNumEnd4.setText(etApplyamount.getText().toString());
                }else if (line == 6){
                    etNumEnd5.setText(etApplyamount.getText().toString());
                }
            }
        });

        // Each end field feeds the next row's start: typing 200 in row 1's end makes row 2 start
        // at 200. etNumEnd5 has no such watcher, since row 5 is the last.
        etNumEnd1.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                tvNumStart2.setText(etNumEnd1.getText().toString());
            }
        });
        etNumEnd2.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                tvNumStart3.setText(etNumEnd2.getText().toString());
            }
        });

        etNumEnd3.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                tvNumStart4.setText(etNumEnd3.getText().toString());
            }
        });
        etNumEnd4.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                tvNumStart5.setText(etNumEnd4.getText().toString());
            }
        });
        // Clearing the start clears the end. When both are set and
        // TextUtil.checkTwoDateInterval(start, end, 1) returns true, the end is cleared too, so a
        // new end date must be picked.
        tvDeliverydateStart.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtil.isEmpty(tvDeliverydateStart.getText().toString())){
                    tvDeliverydateEnd.setText("");
                }else if (!TextUtil.isEmpty(tvDeliverydateStart.getText().toString())
                        && !TextUtil.isEmpty(tvDeliverydateEnd.getText().toString())
                        && (TextUtil.checkTwoDateInterval(new LocalDate(tvDeliverydateStart.getText().toString()),
                        new LocalDate(tvDeliverydateEnd.getText().toString()),1))){
                    tvDeliverydateEnd.setText("");
                }
            }
        });
        // Shows the free-text organisation only for "其它". checkInspectionagency and getDataForView
        // use the same text test.
        tvInspectionagency.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if (tvInspectionagency.getText().toString().equals("其它")){
                    etOtherorg.setVisibility(View.VISIBLE);
                }else {
                    etOtherorg.setVisibility(View.GONE);
                }
            }
        });
        // Shows the payment-term row only for "账期", the same text that getDataForView and
        // checkPaymode test.
        tvPaymode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tvPaymode.getText().toString().equals("账期")){
                    lyPayperiod.setVisibility(View.VISIBLE);
                }else {
                    lyPayperiod.setVisibility(View.GONE);
                }
            }
        });
    }
}
