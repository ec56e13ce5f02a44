/*
 * Collects a coal purchase demand in a form and submits it, either new or as an edit of a Demand
 * passed in the "demandInfo" extra, which init copies into the fields. Dropdown choices come from
 * buyService.getSpinnerInfo. The delivery place comes back from FirstActivity through
 * onActivityResult, and dates come from MyCalendar popups. Text watchers and the coal-type text
 * listener show or hide optional rows and one of three quality sections. On submit, confirmClick
 * runs the check* validators, getDataForView copies the visible section into saveDemand, and
 * httpRequest sends it through loginService.saveDemand, then opens PublishSureActivity on success.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.Demand;
import rui.app.domain.Dropdownlist;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.domain.SetValueCallBack;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MyCalendar;
import rui.app.view.MyTextWatcher;
import rui.app.view.SpinnerDialog;

/**
 * 采购发布页面
 */
public class PublishBuyActivity extends Activity implements RefreshCallBack, SetValueCallBack {

    /**
     * Title bar text, set in init. rlRootView is the anchor that each MyCalendar popup is shown
     * against.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_root)
    RelativeLayout rlRootView;

    /**
     * Demand amount box. checkDemandamount validates it and getDataForView converts it with
     * TextUtil.getInteger. In edit mode init fills it with String.valueOf of the loaded amount.
     */
    @InjectView(R.id.et_demandamount)
    EditText etDemandamount;
    /**
     * Single-value boxes. The suffix 1, 2 or 3 names the coal-type section (publishBuyInfo1, 2 or
     * 3) the box belongs to. checkHgi and checkAft accept them empty, and getDataForView then
     * sends null.
     */
    @InjectView(R.id.et_hgi1)
    EditText etHgi1;
    @InjectView(R.id.et_hgi2)
    EditText etHgi2;
    @InjectView(R.id.et_hgi3)
    EditText etHgi3;
    @InjectView(R.id.et_aft1)
    EditText etAft1;
    @InjectView(R.id.et_aft2)
    EditText etAft2;
    @InjectView(R.id.et_aft3)
    EditText etAft3;
    /**
     * Low/high boxes come in pairs per quality index and per section. A pair check reads both
     * boxes and reports to one shared error label with the same index and suffix. getDataForView
     * sends both texts to TextUtil's low/high helpers.
     */
    @InjectView(R.id.et_yv_low1)
    EditText etYvLow1;
    @InjectView(R.id.et_yv_high1)
    EditText etYvHigh1;
    @InjectView(R.id.et_yv_low2)
    EditText etYvLow2;
    @InjectView(R.id.et_yv_high2)
    EditText etYvHigh2;
    @InjectView(R.id.et_yv_low3)
    EditText etYvLow3;
    @InjectView(R.id.et_yv_high3)
    EditText etYvHigh3;
    @InjectView(R.id.et_gv_low1)
    EditText etGvLow1;
    @InjectView(R.id.et_gv_high1)
    EditText etGvHigh1;
    @InjectView(R.id.et_gv_low2)
    EditText etGvLow2;
    @InjectView(R.id.et_gv_high2)
    EditText etGvHigh2;
    @InjectView(R.id.et_gv_low3)
    EditText etGvLow3;
    @InjectView(R.id.et_gv_high3)
    EditText etGvHigh3;
    @InjectView(R.id.et_fc_low1)
    EditText etFcLow1;
    @InjectView(R.id.et_fc_high1)
    EditText etFcHigh1;
    @InjectView(R.id.et_fc_low2)
    EditText etFcLow2;
    @InjectView(R.id.et_fc_high2)
    EditText etFcHigh2;
    @InjectView(R.id.et_fc_low3)
    EditText etFcLow3;
    @InjectView(R.id.et_fc_high3)
    EditText etFcHigh3;
    @InjectView(R.id.et_ash_low1)
    EditText etAshLow1;
    @InjectView(R.id.et_ash_high1)
    EditText etAshHigh1;
    @InjectView(R.id.et_ash_low2)
    EditText etAshLow2;
    @InjectView(R.id.et_ash_high2)
    EditText etAshHigh2;
    @InjectView(R.id.et_ash_low3)
    EditText etAshLow3;
    @InjectView(R.id.et_ash_high3)
    EditText etAshHigh3;
    @InjectView(R.id.et_im_low1)
    EditText etImLow1;
    @InjectView(R.id.et_im_high1)
    EditText etImHigh1;
    @InjectView(R.id.et_im_low2)
    EditText etImLow2;
    @InjectView(R.id.et_im_high2)
    EditText etImHigh2;
    @InjectView(R.id.et_im_low3)
    EditText etImLow3;
    @InjectView(R.id.et_im_high3)
    EditText etImHigh3;
    @InjectView(R.id.et_ads_low1)
    EditText etAdsLow1;
    @InjectView(R.id.et_ads_high1)
    EditText etAdsHigh1;
    @InjectView(R.id.et_ads_low2)
    EditText etAdsLow2;
    @InjectView(R.id.et_ads_high2)
    EditText etAdsHigh2;
    @InjectView(R.id.et_ads_low3)
    EditText etAdsLow3;
    @InjectView(R.id.et_ads_high3)
    EditText etAdsHigh3;
    @InjectView(R.id.et_rv_low1)
    EditText etRvLow1;
    @InjectView(R.id.et_rv_high1)
    EditText etRvHigh1;
    @InjectView(R.id.et_rv_low2)
    EditText etRvLow2;
    @InjectView(R.id.et_rv_high2)
    EditText etRvHigh2;
    @InjectView(R.id.et_rv_low3)
    EditText etRvLow3;
    @InjectView(R.id.et_rv_high3)
    EditText etRvHigh3;
    @InjectView(R.id.et_tm_low1)
    EditText etTmLow1;
    @InjectView(R.id.et_tm_high1)
    EditText etTmHigh1;
    @InjectView(R.id.et_tm_low2)
    EditText etTmLow2;
    @InjectView(R.id.et_tm_high2)
    EditText etTmHigh2;
    @InjectView(R.id.et_tm_low3)
    EditText etTmLow3;
    @InjectView(R.id.et_tm_high3)
    EditText etTmHigh3;
    @InjectView(R.id.et_rs_low1)
    EditText etRsLow1;
    @InjectView(R.id.et_rs_high1)
    EditText etRsHigh1;
    @InjectView(R.id.et_rs_low2)
    EditText etRsLow2;
    @InjectView(R.id.et_rs_high2)
    EditText etRsHigh2;
    @InjectView(R.id.et_rs_low3)
    EditText etRsLow3;
    @InjectView(R.id.et_rs_high3)
    EditText etRsHigh3;
    @InjectView(R.id.et_adv_low1)
    EditText etAdvLow1;
    @InjectView(R.id.et_adv_high1)
    EditText etAdvHigh1;
    @InjectView(R.id.et_adv_low2)
    EditText etAdvLow2;
    @InjectView(R.id.et_adv_high2)
    EditText etAdvHigh2;
    @InjectView(R.id.et_adv_low3)
    EditText etAdvLow3;
    @InjectView(R.id.et_adv_high3)
    EditText etAdvHigh3;
    @InjectView(R.id.et_ncv_low1)
    EditText etNcvLow1;
    @InjectView(R.id.et_ncv_high1)
    EditText etNcvHigh1;
    @InjectView(R.id.et_ncv_low2)
    EditText etNcvLow2;
    @InjectView(R.id.et_ncv_high2)
    EditText etNcvHigh2;
    @InjectView(R.id.et_ncv_low3)
    EditText etNcvLow3;
    @InjectView(R.id.et_ncv_high3)
    EditText etNcvHigh3;
    /**
     * Free-text boxes for a delivery place or inspection agency outside the dropdown choices.
     * Their rows (lyOtherPlace, lyOtherOrg) are shown only when the matching choice is "其它". The
     * watchers clear the text when the row is hidden.
     */
    @InjectView(R.id.et_otherplace)
    EditText etOtherplace;
    @InjectView(R.id.et_otherorg)
    EditText etOtherorg;
    /**
     * Remark box. Its text, empty or not, is always sent as the release comment and is not
     * validated.
     */
    @InjectView(R.id.et_remark)
    EditText etRemark;

    /**
     * Picker-driven text views. Their text is the selected value, written by SpinnerDialog,
     * MyCalendar or onActivityResult. The watchers added in addListener react to those writes.
     */
    @InjectView(R.id.tv_quoteenddate)
    TextView tvQuoteenddate;
    @InjectView(R.id.tv_deliverymode)
    TextView tvDeliveryMode;
    @InjectView(R.id.tv_deliverydate_start)
    TextView tvDeliveryDateStart;
    @InjectView(R.id.tv_deliverydate_end)
    TextView tvDeliveryDateEnd;
    @InjectView(R.id.tv_inspectionagency)
    TextView tvInspectionagency;
    @InjectView(R.id.tv_coaltype)
    TextView tvCoaltype;
    @InjectView(R.id.tv_paymode)
    TextView tvPaymode;
    @InjectView(R.id.tv_transportmode)
    TextView tvTransportmode;
    @InjectView(R.id.tv_deliveryplace)
    TextView tvDeliveryplace;
    /**
     * PS pickers, one per coal-type section. They share psNameList, and the picked id reaches
     * intPs1..3 through setValue, not through this text.
     */
    @InjectView(R.id.tv_ps1)
    TextView tvPs1;
    @InjectView(R.id.tv_ps2)
    TextView tvPs2;
    @InjectView(R.id.tv_ps3)
    TextView tvPs3;
    /**
     * Error labels for the shared fields. setErrorMsg shows each one with a message or hides and
     * clears it, driven by the matching check method.
     */
    @InjectView(R.id.tv_coaltype_error)
    TextView tvCoaltypeError;
    @InjectView(R.id.tv_paymode_error)
    TextView tvPaymodeError;
    @InjectView(R.id.tv_transportmode_error)
    TextView tvTransportmodeError;
    @InjectView(R.id.tv_deliveryplace_error)
    TextView tvDeliveryplaceError;
    @InjectView(R.id.tv_otherplace_error)
    TextView tvOtherPlaceError;
    @InjectView(R.id.tv_quoteenddate_error)
    TextView tvQuoteenddateError;
    @InjectView(R.id.tv_deliverymode_error)
    TextView tvDeliverymodeError;
    @InjectView(R.id.tv_deliverydate_start_error)
    TextView tvDeliverydateStartError;
    @InjectView(R.id.tv_deliverydate_end_error)
    TextView tvDeliverydateEndError;
    @InjectView(R.id.tv_demandamount_error)
    TextView tvDemandamountError;
    @InjectView(R.id.tv_inspectionagency_error)
    TextView tvInspectionagencyError;
    @InjectView(R.id.tv_otherorg_error)
    TextView tvOtherOrgError;
    /**
     * Optional rows. rlDeliverydateEnd holds the end-date picker despite its prefix.
     * deliveryModeWatcher hides it for the two single-date modes, and init sets it from the loaded
     * dates.
     */
    @InjectView(R.id.ly_otherorg)
    LinearLayout lyOtherOrg;
    @InjectView(R.id.ly_deliverydate_end)
    LinearLayout rlDeliverydateEnd;
    @InjectView(R.id.ly_otherplace)
    LinearLayout lyOtherPlace;

    /**
     * Per-section error labels for the quality pairs. Each pair check writes to the label with the
     * same index and suffix.
     */
    @InjectView(R.id.tv_ncv_error1)
    TextView tvNcvError1;
    @InjectView(R.id.tv_ncv_error2)
    TextView tvNcvError2;
    @InjectView(R.id.tv_ncv_error3)
    TextView tvNcvError3;

    @InjectView(R.id.tv_adv_error1)
    TextView tvAdvError1;
    @InjectView(R.id.tv_adv_error2)
    TextView tvAdvError2;
    @InjectView(R.id.tv_adv_error3)
    TextView tvAdvError3;

    @InjectView(R.id.tv_rs_error1)
    TextView tvRsError1;
    @InjectView(R.id.tv_rs_error2)
    TextView tvRsError2;
    @InjectView(R.id.tv_rs_error3)
    TextView tvRsError3;

    @InjectView(R.id.tv_tm_error1)
    TextView tvTmError1;
    @InjectView(R.id.tv_tm_error2)
    TextView tvTmError2;
    @InjectView(R.id.tv_tm_error3)
    TextView tvTmError3;

    @InjectView(R.id.tv_rv_error1)
    TextView tvRvError1;
    @InjectView(R.id.tv_rv_error2)
    TextView tvRvError2;
    @InjectView(R.id.tv_rv_error3)
    TextView tvRvError3;

    @InjectView(R.id.tv_ads_error1)
    TextView tvAdsError1;
    @InjectView(R.id.tv_ads_error2)
    TextView tvAdsError2;
    @InjectView(R.id.tv_ads_error3)
    TextView tvAdsError3;

    @InjectView(R.id.tv_im_error1)
    TextView tvImError1;
    @InjectView(R.id.tv_im_error2)
    TextView tvImError2;
    @InjectView(R.id.tv_im_error3)
    TextView tvImError3;

    @InjectView(R.id.tv_ash_error1)
    TextView tvAshError1;
    @InjectView(R.id.tv_ash_error2)
    TextView tvAshError2;
    @InjectView(R.id.tv_ash_error3)
    TextView tvAshError3;

    @InjectView(R.id.tv_fc_error1)
    TextView tvFcError1;
    @InjectView(R.id.tv_fc_error2)
    TextView tvFcError2;
    @InjectView(R.id.tv_fc_error3)
    TextView tvFcError3;

    @InjectView(R.id.tv_gv_error1)
    TextView tvGvError1;
    @InjectView(R.id.tv_gv_error2)
    TextView tvGvError2;
    @InjectView(R.id.tv_gv_error3)
    TextView tvGvError3;

    @InjectView(R.id.tv_yv_error1)
    TextView tvYvError1;
    @InjectView(R.id.tv_yv_error2)
    TextView tvYvError2;
    @InjectView(R.id.tv_yv_error3)
    TextView tvYvError3;

    @InjectView(R.id.tv_aft_error1)
    TextView tvAftError1;
    @InjectView(R.id.tv_aft_error2)
    TextView tvAftError2;
    @InjectView(R.id.tv_aft_error3)
    TextView tvAftError3;

    @InjectView(R.id.tv_hgi_error1)
    TextView tvHgiError1;
    @InjectView(R.id.tv_hgi_error2)
    TextView tvHgiError2;
    @InjectView(R.id.tv_hgi_error3)
    TextView tvHgiError3;

    /**
     * The three coal-type sections. showViewBuyCoaltype makes exactly one of them visible for a
     * recognised coal type. Each section's boxes keep their text while hidden, but only the
     * visible section is validated and sent.
     */
    @InjectView(R.id.publish_buy_info1)
    LinearLayout publishBuyInfo1;
    @InjectView(R.id.publish_buy_info2)
    LinearLayout publishBuyInfo2;
    @InjectView(R.id.publish_buy_info3)
    LinearLayout publishBuyInfo3;
    /**
     * Collapsible extra rows inside each section. toggle1..3 flip them and swap the label of the
     * view that was tapped.
     */
    @InjectView(R.id.ly_more1)
    LinearLayout lyMore1;
    @InjectView(R.id.ly_more2)
    LinearLayout lyMore2;
    @InjectView(R.id.ly_more3)
    LinearLayout lyMore3;

    @InjectView(R.id.ly_check)
    LinearLayout ly_check;         //审核错误提示
    /**
     * Shows the audit comment of an edited demand. init shows ly_check only when that comment is
     * non-empty.
     */
    @InjectView(R.id.checkresult)
    TextView checkresult;

    /**
     * Field-injected by Injector.inject in onCreate. That call has to run before getInitData uses
     * this service.
     */
    @Inject
    BuyService buyService;
    /**
     * Sends the form in httpRequest. It is injected together with buyService.
     */
    @Inject
    LoginService loginService;

    /**
     * Passed to startActivityForResult for the FirstActivity place picker and matched again in
     * onActivityResult. Results carrying other codes are ignored.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Tags passed to SpinnerDialog by the ps pickers of the three coal-type sections and matched
     * in setValue.
     */
    private final int PS_TYPE1 = 1;
    private final int PS_TYPE2 = 2;
    private final int PS_TYPE3 = 3;
    /**
     * Id of the ps entry each coal-type section shows, written by setValue or, in edit mode, taken
     * from the loaded demand.
     */
    private Integer intPs1, intPs2, intPs3;
    /**
     * Ids of the delivery region, province and port picked last. onActivityResult sets them from
     * the picker result, and in edit mode init seeds the province and port from the loaded demand.
     * They stay null until one of those runs.
     */
    private Integer intAra;
    private Integer intProvinces;
    private Integer intPort;
    /**
     * Names of the picked region, province and port. portString also decides whether the
     * other-place row shows and whether otherplace is sent. "其它" is the value that turns both on.
     */
    private String areaString;
    private String provinceString;
    private String portString;

    /**
     * The demand being edited, or null for a new one. When it is non-null, deliveryplaceClick
     * seeds the place picker from it instead of from the last picked values.
     */
    private Demand demand;
    /**
     * This single object is filled by getDataForView and sent by httpRequest. It is rebuilt on
     * each submit tap, keeping only the id copied from an edited demand. Any field getDataForView
     * skips, such as an optional pair left empty, stays unset.
     */
    private Demand saveDemand = new Demand();
    /**
     * Loading dialog, replaced by a new instance for each request. The OnResult callbacks also
     * receive it.
     */
    private ProgressDialog progressDialog;
    /**
     * Dropdown sources, null until getInitData's response arrives. The click handlers swap a null
     * list for an empty one, so a picker opened before the response shows no choices instead of
     * failing.
     */
    private List<Dropdownlist> cocaltypeList = null; //煤种类型
    private List<Dropdownlist> psNameList = null;
    private List<Dropdownlist> paymodeList = null;
    private List<Dropdownlist> transportList = null;
    private List<Dropdownlist> deliverymodeList = null;
    private List<Dropdownlist> inspectionagencyList = null;
    /**
     * Created during construction so addListener can register it. It maps each delivery-place text
     * change to deliveryPlaceWatcher.
     */
    private final MyTextWatcher deliveryplaceWatcher = getDeliveryplaceWatcher();
    /**
     * Sent to FirstActivity as the "first" extra and replaced by the "first" value the picker
     * returns. In edit mode deliveryplaceClick sends "2" instead.
     */
    private String first = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan keeps the focused box visible above the soft keyboard by panning the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Order matters here. Injection fills the services, ButterKnife binds views and listeners,
        // init fills the form, and addListener attaches the watchers only after that. The text
        // init writes therefore does not trigger those watchers, and onResume applies their
        // visibility rules later. The coal-type listener is bound by ButterKnife, so it does fire
        // during init.
        Injector.inject(this);
        setContentView(R.layout.activity_publish_buy);
        ButterKnife.inject(this);

        init();
        addListener();
        getInitData();
    }

    private void init() {
        tvTitle.setText(getString(R.string.publish_buy_title));

        // A null extra means a new demand. Otherwise every field is pre-filled, and the id is kept
        // so that the submit updates that demand.
        demand = (Demand) getIntent().getSerializableExtra("demandInfo");

        if(demand!=null){
            saveDemand.setId(demand.getId());
            intProvinces = demand.getProvinceId();
            intPort = demand.getPortId();
            provinceString = demand.getDeliveryprovince();
            portString = demand.getDeliveryplace();

            //煤种
            tvCoaltype.setText(demand.getCoaltype());
            // Fills only the section that matches the loaded coal type. Because tvCoaltype was set
            // just above, the bound text listener has already made that section the visible one.
            switch (demand.getCoaltype()){
                case "动力煤":
                case "无烟煤":
                    // A value that is empty or zero is shown as an empty box and not as "0". Some
                    // values are compared with == 0 and others are passed to TextUtil.isZero. A
                    // non-zero value is formatted by TextUtil.getPrettyNumber.
                    etNcvLow1.setText(TextUtil.isEmpty(demand.getNCV()) || demand.getNCV()==0 ?"":TextUtil.getPrettyNumber(demand.getNCV()));
                    etNcvHigh1.setText(TextUtil.isEmpty(demand.getNCV02()) || demand.getNCV02()==0?"":TextUtil.getPrettyNumber(demand.getNCV02()));
                    etAdvLow1.setText(TextUtil.isEmpty(demand.getADV()) || TextUtil.isZero(demand.getADV())?"":TextUtil.getPrettyNumber(demand.getADV()));
                    etAdvHigh1.setText(TextUtil.isEmpty(demand.getADV02()) || TextUtil.isZero(demand.getADV02())?"":TextUtil.getPrettyNumber(demand.getADV02()));
                    etRsLow1.setText(TextUtil.isEmpty(demand.getRS()) || TextUtil.isZero(demand.getRS())?"":TextUtil.getPrettyNumber(demand.getRS()));
                    etRsHigh1.setText(TextUtil.isEmpty(demand.getRS02()) || TextUtil.isZero(demand.getRS02())?"":TextUtil.getPrettyNumber(demand.getRS02()));
                    etTmLow1.setText(TextUtil.isEmpty(demand.getTM()) || TextUtil.isZero(demand.getTM())?"":TextUtil.getPrettyNumber(demand.getTM()));
                    etTmHigh1.setText(TextUtil.isEmpty(demand.getTM02()) || TextUtil.isZero(demand.getTM02())?"":TextUtil.getPrettyNumber(demand.getTM02()));
                    etRvLow1.setText(TextUtil.isEmpty(demand.getRV()) || TextUtil.isZero(demand.getRV())?"":TextUtil.getPrettyNumber(demand.getRV()));
                    etRvHigh1.setText(TextUtil.isEmpty(demand.getRV02()) || TextUtil.isZero(demand.getRV02())?"":TextUtil.getPrettyNumber(demand.getRV02()));
                    etAdsLow1.setText(TextUtil.isEmpty(demand.getADS()) || TextUtil.isZero(demand.getADS())?"":TextUtil.getPrettyNumber(demand.getADS()));
                    etAdsHigh1.setText(TextUtil.isEmpty(demand.getADS02()) || TextUtil.isZero(demand.getADS02())?"":TextUtil.getPrettyNumber(demand.getADS02()));
                    etImLow1.setText(TextUtil.isEmpty(demand.getIM()) || TextUtil.isZero(demand.getIM())?"":TextUtil.getPrettyNumber(demand.getIM()));
                    etImHigh1.setText(TextUtil.isEmpty(demand.getIM02()) || TextUtil.isZero(demand.getIM02())?"":TextUtil.getPrettyNumber(demand.getIM02()));
                    etAshLow1.setText(TextUtil.isEmpty(demand.getASH()) || TextUtil.isZero(demand.getASH())?"":TextUtil.getPrettyNumber(demand.getASH()));
                    etAshHigh1.setText(TextUtil.isEmpty(demand.getASH02()) || TextUtil.isZero(demand.getASH02())?"":TextUtil.getPrettyNumber(demand.getASH02()));
                    etFcLow1.setText(TextUtil.isEmpty(demand.getFC()) || demand.getFC()==0?"":TextUtil.getPrettyNumber(demand.getFC()));
                    etFcHigh1.setText(TextUtil.isEmpty(demand.getFC02()) || demand.getFC02()==0?"":TextUtil.getPrettyNumber(demand.getFC02()));
                    etGvLow1.setText(TextUtil.isEmpty(demand.getGV()) || demand.getGV()==0?"":TextUtil.getPrettyNumber(demand.getGV()));
                    etGvHigh1.setText(TextUtil.isEmpty(demand.getGV02()) || demand.getGV02()==0?"":TextUtil.getPrettyNumber(demand.getGV02()));
                    etYvLow1.setText(TextUtil.isEmpty(demand.getYV()) || demand.getYV()==0?"":TextUtil.getPrettyNumber(demand.getYV()));
                    etYvHigh1.setText(TextUtil.isEmpty(demand.getYV02()) || demand.getYV02()==0?"":TextUtil.getPrettyNumber(demand.getYV02()));
                    etAft1.setText(TextUtil.isEmpty(demand.getAFT()) || demand.getAFT()==0?"":TextUtil.getPrettyNumber(demand.getAFT()));
                    etHgi1.setText(TextUtil.isEmpty(demand.getHGI()) || demand.getHGI()==0?"":TextUtil.getPrettyNumber(demand.getHGI()));
                    // The name is shown in the picker view, while the id goes to intPs1, because
                    // getDataForView sends both and the picker callback updates only the id.
                    tvPs1.setText(demand.getPSName());
                    intPs1 = demand.getPS();
                    break;
                case "喷吹煤":
                    etNcvLow2.setText(TextUtil.isEmpty(demand.getNCV()) || demand.getNCV()==0 ?"":TextUtil.getPrettyNumber(demand.getNCV()));
                    etNcvHigh2.setText(TextUtil.isEmpty(demand.getNCV02()) || demand.getNCV02()==0?"":TextUtil.getPrettyNumber(demand.getNCV02()));
                    etAdvLow2.setText(TextUtil.isEmpty(demand.getADV()) || TextUtil.isZero(demand.getADV())?"":TextUtil.getPrettyNumber(demand.getADV()));
                    etAdvHigh2.setText(TextUtil.isEmpty(demand.getADV02()) || TextUtil.isZero(demand.getADV02())?"":TextUtil.getPrettyNumber(demand.getADV02()));
                    etRsLow2.setText(TextUtil.isEmpty(demand.getRS()) || TextUtil.isZero(demand.getRS())?"":TextUtil.getPrettyNumber(demand.getRS()));
                    etRsHigh2.setText(TextUtil.isEmpty(demand.getRS02()) || TextUtil.isZero(demand.getRS02())?"":TextUtil.getPrettyNumber(demand.getRS02()));
                    etTmLow2.setText(TextUtil.isEmpty(demand.getTM()) || TextUtil.isZero(demand.getTM())?"":TextUtil.getPrettyNumber(demand.getTM()));
                    etTmHigh2.setText(TextUtil.isEmpty(demand.getTM02()) || TextUtil.isZero(demand.getTM02())?"":TextUtil.getPrettyNumber(demand.getTM02()));
                    etRvLow2.setText(TextUtil.isEmpty(demand.getRV()) || TextUtil.isZero(demand.getRV())?"":TextUtil.getPrettyNumber(demand.getRV()));
                    etRvHigh2.setText(TextUtil.isEmpty(demand.getRV02()) || TextUtil.isZero(demand.getRV02())?"":TextUtil.getPrettyNumber(demand.getRV02()));
                    etAdsLow2.setText(TextUtil.isEmpty(demand.getADS()) || TextUtil.isZero(demand.getADS())?"":TextUtil.getPrettyNumber(demand.getADS()));
                    etAdsHigh2.setText(TextUtil.isEmpty(demand.getADS02()) || TextUtil.isZero(demand.getADS02())?"":TextUtil.getPrettyNumber(demand.getADS02()));
                    etImLow2.setText(TextUtil.isEmpty(demand.getIM()) || TextUtil.isZero(demand.getIM())?"":TextUtil.getPrettyNumber(demand.getIM()));
                    etImHigh2.setText(TextUtil.isEmpty(demand.getIM02()) || TextUtil.isZero(demand.getIM02())?"":TextUtil.getPrettyNumber(demand.getIM02()));
                    etAshLow2.setText(TextUtil.isEmpty(demand.getASH()) || TextUtil.isZero(demand.getASH())?"":TextUtil.getPrettyNumber(demand.getASH()));
                    etAshHigh2.setText(TextUtil.isEmpty(demand.getASH02()) || TextUtil.isZero(demand.getASH02())?"":TextUtil.getPrettyNumber(demand.getASH02()));
                    etFcLow2.setText(TextUtil.isEmpty(demand.getFC()) || demand.getFC()==0?"":TextUtil.getPrettyNumber(demand.getFC()));
                    etFcHigh2.setText(TextUtil.isEmpty(demand.getFC02()) || demand.getFC02()==0?"":TextUtil.getPrettyNumber(demand.getFC02()));
                    etGvLow2.setText(TextUtil.isEmpty(demand.getGV()) || demand.getGV()==0?"":TextUtil.getPrettyNumber(demand.getGV()));
                    etGvHigh2.setText(TextUtil.isEmpty(demand.getGV02()) || demand.getGV02()==0?"":TextUtil.getPrettyNumber(demand.getGV02()));
                    etYvLow2.setText(TextUtil.isEmpty(demand.getYV()) || demand.getYV()==0?"":TextUtil.getPrettyNumber(demand.getYV()));
                    etYvHigh2.setText(TextUtil.isEmpty(demand.getYV02()) || demand.getYV02()==0?"":TextUtil.getPrettyNumber(demand.getYV02()));
                    etAft2.setText(TextUtil.isEmpty(demand.getAFT()) || demand.getAFT()==0?"":TextUtil.getPrettyNumber(demand.getAFT()));
                    etHgi2.setText(TextUtil.isEmpty(demand.getHGI()) || demand.getHGI()==0?"":TextUtil.getPrettyNumber(demand.getHGI()));
                    tvPs2.setText(demand.getPSName());
                    intPs2 = demand.getPS();
                    break;
                case "焦煤":
                    etNcvLow3.setText(TextUtil.isEmpty(demand.getNCV()) || demand.getNCV()==0 ?"":TextUtil.getPrettyNumber(demand.getNCV()));
                    etNcvHigh3.setText(TextUtil.isEmpty(demand.getNCV02()) || demand.getNCV02()==0?"":TextUtil.getPrettyNumber(demand.getNCV02()));
                    etAdvLow3.setText(TextUtil.isEmpty(demand.getADV()) || TextUtil.isZero(demand.getADV())?"":TextUtil.getPrettyNumber(demand.getADV()));
                    etAdvHigh3.setText(TextUtil.isEmpty(demand.getADV02()) || TextUtil.isZero(demand.getADV02())?"":TextUtil.getPrettyNumber(demand.getADV02()));
                    etRsLow3.setText(TextUtil.isEmpty(demand.getRS()) || TextUtil.isZero(demand.getRS())?"":TextUtil.getPrettyNumber(demand.getRS()));
                    etRsHigh3.setText(TextUtil.isEmpty(demand.getRS02()) || TextUtil.isZero(demand.getRS02())?"":TextUtil.getPrettyNumber(demand.getRS02()));
                    etTmLow3.setText(TextUtil.isEmpty(demand.getTM()) || TextUtil.isZero(demand.getTM())?"":TextUtil.getPrettyNumber(demand.getTM()));
                    etTmHigh3.setText(TextUtil.isEmpty(demand.getTM02()) || TextUtil.isZero(demand.getTM02())?"":TextUtil.getPrettyNumber(demand.getTM02()));
                    etRvLow3.setText(TextUtil.isEmpty(demand.getRV()) || TextUtil.isZero(demand.getRV())?"":TextUtil.getPrettyNumber(demand.getRV()));
                    etRvHigh3.setText(TextUtil.isEmpty(demand.getRV02()) || TextUtil.isZero(demand.getRV02())?"":TextUtil.getPrettyNumber(demand.getRV02()));
                    etAdsLow3.setText(TextUtil.isEmpty(demand.getADS()) || TextUtil.isZero(demand.getADS())?"":TextUtil.getPrettyNumber(demand.getADS()));
                    etAdsHigh3.setText(TextUtil.isEmpty(demand.getADS02()) || TextUtil.isZero(demand.getADS02())?"":TextUtil.getPrettyNumber(demand.getADS02()));
                    etImLow3.setText(TextUtil.isEmpty(demand.getIM()) || TextUtil.isZero(demand.getIM())?"":TextUtil.getPrettyNumber(demand.getIM()));
                    etImHigh3.setText(TextUtil.isEmpty(demand.getIM02()) || TextUtil.isZero(demand.getIM02())?"":TextUtil.getPrettyNumber(demand.getIM02()));
                    etAshLow3.setText(TextUtil.isEmpty(demand.getASH()) || TextUtil.isZero(demand.getASH())?"":TextUtil.getPrettyNumber(demand.getASH()));
                    etAshHigh3.setText(TextUtil.isEmpty(demand.getASH02()) || TextUtil.isZero(demand.getASH02())?"":TextUtil.getPrettyNumber(demand.getASH02()));
                    etFcLow3.setText(TextUtil.isEmpty(demand.getFC()) || demand.getFC()==0?"":TextUtil.getPrettyNumber(demand.getFC()));
                    etFcHigh3.setText(TextUtil.isEmpty(demand.getFC02()) || demand.getFC02()==0?"":TextUtil.getPrettyNumber(demand.getFC02()));
                    etGvLow3.setText(TextUtil.isEmpty(demand.getGV()) || demand.getGV()==0?"":TextUtil.getPrettyNumber(demand.getGV()));
                    etGvHigh3.setText(TextUtil.isEmpty(demand.getGV02()) || demand.getGV02()==0?"":TextUtil.getPrettyNumber(demand.getGV02()));
                    etYvLow3.setText(TextUtil.isEmpty(demand.getYV()) || demand.getYV()==0?"":TextUtil.getPrettyNumber(demand.getYV()));
                    etYvHigh3.setText(TextUtil.isEmpty(demand.getYV02()) || demand.getYV02()==0?"":TextUtil.getPrettyNumber(demand.getYV02()));
                    etAft3.setText(TextUtil.isEmpty(demand.getAFT()) || demand.getAFT()==0?"":TextUtil.getPrettyNumber(demand.getAFT()));
                    etHgi3.setText(TextUtil.isEmpty(demand.getHGI()) || demand.getHGI()==0?"":TextUtil.getPrettyNumber(demand.getHGI()));
                    tvPs3.setText(demand.getPSName());
                    intPs3 = demand.getPS();
                    break;
            }
            tvPaymode.setText(demand.getPaymode());

            tvTransportmode.setText(demand.getTransportmode());
            // Shows the stored province and delivery place joined by one space, the same format
            // onActivityResult writes after a new pick.
            tvDeliveryplace.setText(demand.getDeliveryprovince()+" "+demand.getDeliveryplace());

            //其他
            if(!TextUtil.isEmpty(demand.getOtherplace())){
                lyOtherPlace.setVisibility(View.VISIBLE);
                etOtherplace.setText(demand.getOtherplace());
            }

            // Dates appear as yyyy-MM-dd text, the form that getDataForView later parses back with
            // new LocalDate.
            tvQuoteenddate.setText(demand.getQuoteenddate().toString("yyyy-MM-dd"));
            tvDeliveryMode.setText(demand.getDeliverymode());
            // An empty single delivery date means the demand stored a start/end range, so the end
            // row is shown with both dates. Otherwise only the single date is shown, in the start
            // view, and the end row is hidden.
            if(TextUtil.isEmpty(demand.getDeliverydate())){
                rlDeliverydateEnd.setVisibility(View.VISIBLE);
                tvDeliveryDateStart.setText(demand.getDeliverydatestart().toString("yyyy-MM-dd"));
                tvDeliveryDateEnd.setText(demand.getDeliverydateend().toString("yyyy-MM-dd"));
            }else{
                rlDeliverydateEnd.setVisibility(View.GONE);
                tvDeliveryDateStart.setText(demand.getDeliverydate().toString("yyyy-MM-dd"));
            }
            etDemandamount.setText(String.valueOf(demand.getDemandamount()));
            tvInspectionagency.setText(demand.getInspectionagency());
            // With the agency "其它", the free-text row is shown and filled from the stored other
            // organisation.
            if ("其它".equals(demand.getInspectionagency())) {
                lyOtherOrg.setVisibility(View.VISIBLE);
                etOtherorg.setText(demand.getOtherorg());
            }else{
                tvInspectionagency.setText(demand.getInspectionagency());
            }
            etRemark.setText(demand.getReleasecomment());

            // Shows or hides the audit comment panel.
            if(TextUtil.isEmpty(demand.getComment())){
                ly_check.setVisibility(View.GONE);
            }else {
                ly_check.setVisibility(View.VISIBLE);
                checkresult.setText(demand.getComment());
            }
        }
    }

    /**
     * 装货地点文本改变
     * @return
     */
    private MyTextWatcher getDeliveryplaceWatcher() {
        // Runs after every text change of tvDeliveryplace, including the write from
        // onActivityResult.
        return new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                deliveryPlaceWatcher();
            }
        };
    }

    /**
     * Decides by portString, not by the view text, so the rule holds even when the shown text
     * joins province and port. Hiding also clears the box, so text typed for "其它" is dropped once
     * another port is picked.
     */
    private void deliveryPlaceWatcher() {
        if ("其它".equals(portString)) {
            lyOtherPlace.setVisibility(View.VISIBLE);
        } else {
            lyOtherPlace.setVisibility(View.GONE);
            etOtherplace.setText("");
        }
    }

    /**
     * The two modes "港口平仓" and "到岸舱底" use a single delivery date, so the end-date row is hidden
     * for them. Every other mode, and an empty mode, shows it.
     */
    private void deliveryModeWatcher() {
        if ("港口平仓".equals(tvDeliveryMode.getText().toString()) || "到岸舱底".equals(tvDeliveryMode.getText().toString())) {
            rlDeliverydateEnd.setVisibility(View.GONE);
        } else {
            rlDeliverydateEnd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 报价截止日期 比较
     */
    private void quoteenddateWatcher() {
        // Runs only when both dates are filled. If TextUtil.checkTwoDateInterval on the quote end
        // date and the delivery start with 3 returns true, the start is cleared, which then makes
        // the start watcher clear the end date too.
        if (!TextUtil.isEmpty(tvQuoteenddate.getText().toString()) && !TextUtil.isEmpty(tvDeliveryDateStart.getText().toString())) {
            if (TextUtil.checkTwoDateInterval(new LocalDate(tvQuoteenddate.getText().toString()), new LocalDate(tvDeliveryDateStart.getText().toString()), 3)) {
                tvDeliveryDateStart.setText("");
            }
        }
    }

    /**
     * Same rule as deliveryPlaceWatcher for the inspection agency, but it reads the shown text
     * directly. Picking anything other than "其它" hides the row and empties it.
     */
    private void inspectionagencyWatcher() {
        if ("其它".equals(tvInspectionagency.getText().toString())) {
            lyOtherOrg.setVisibility(View.VISIBLE);
        } else {
            lyOtherOrg.setVisibility(View.GONE);
            etOtherorg.setText("");
        }
    }

    /**
     * ButterKnife binds this to tv_coaltype's text change, so every write by the coal-type picker,
     * or by init in edit mode, switches the visible section.
     */
    @OnTextChanged(value = R.id.tv_coaltype, callback = OnTextChanged.Callback.TEXT_CHANGED) //注解做文本监听
    public void coaltypeChange(CharSequence s, int start, int before, int count) {
        showViewBuyCoaltype(s.toString());
    }

    /**
     * 根据不同煤种 加载不同布局
     */
    private void showViewBuyCoaltype(String str) {
        // A text matching none of the cases, such as an empty one, changes nothing, and whatever
        // section was shown stays shown. "动力煤" and "无烟煤" share the first section.
        switch (str) {
            case "动力煤":
            case "无烟煤":
                publishBuyInfo1.setVisibility(View.VISIBLE);
                publishBuyInfo2.setVisibility(View.GONE);
                publishBuyInfo3.setVisibility(View.GONE);
                break;
            case "喷吹煤":
                publishBuyInfo1.setVisibility(View.GONE);
                publishBuyInfo2.setVisibility(View.VISIBLE);
                publishBuyInfo3.setVisibility(View.GONE);
                break;
            case "焦煤":
                publishBuyInfo1.setVisibility(View.GONE);
                publishBuyInfo2.setVisibility(View.GONE);
                publishBuyInfo3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 加载监听事件
     */
    private void addListener() {
        // Watchers for the pickers that drive other rows. The delivery-place watcher is the shared
        // field. The others are created here.
        tvDeliveryplace.addTextChangedListener(deliveryplaceWatcher);

        tvDeliveryMode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                deliveryModeWatcher();
            }
        });

        // Re-checks the delivery start against a newly picked quote end date.
        tvQuoteenddate.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                quoteenddateWatcher();
            }
        });

        // An empty start clears the end date. When both are filled, TextUtil.checkTwoDateInterval
        // on start and end with 1 decides whether the end is cleared. Clearing the end changes no
        // other view.
        tvDeliveryDateStart.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable gitDirEditText) {
                if (TextUtil.isEmpty(tvDeliveryDateStart.getText().toString())) {
                    tvDeliveryDateEnd.setText("");
                }else if(!TextUtil.isEmpty(tvDeliveryDateStart.getText().toString()) && !TextUtil.isEmpty(tvDeliveryDateEnd.getText().toString())){
                    if (TextUtil.checkTwoDateInterval(new LocalDate(tvDeliveryDateStart.getText().toString()), new LocalDate(tvDeliveryDateEnd.getText().toString()), 1)) {
                        tvDeliveryDateEnd.setText("");
                    }
                }
            }
        });

        tvInspectionagency.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                inspectionagencyWatcher();
            }
        });
    }

    @OnClick(2131034621)
    public void coaltypeClick() {
        // Opens the coal-type picker, which writes the chosen text into tvCoaltype. That write
        // fires coaltypeChange and swaps the visible section.
        if (cocaltypeList == null) {
            cocaltypeList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, cocaltypeList, tvCoaltype).show();
    }

    @OnClick(R.id.tv_ps1)
    public void psnameClick1() {
        if (psNameList == null) {
            psNameList = new ArrayList<>();
        }
        // PS_TYPE1 routes the chosen key to setValue, with this activity as the callback.
        SpinnerDialog.createDialog(this, psNameList, tvPs1, PS_TYPE1, this).show();
    }

    @OnClick(R.id.tv_ps2)
    public void psnameClick2() {
        if (psNameList == null) {
            psNameList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, psNameList, tvPs2, PS_TYPE2, this).show();
    }

    @OnClick(R.id.tv_ps3)
    public void psnameClick3() {
        if (psNameList == null) {
            psNameList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, psNameList, tvPs3, PS_TYPE3, this).show();
    }

    /**
     * Payment and transport pickers write their choice straight into the views. checkPaymode and
     * checkTransportMode later test only that the text is non-empty.
     */
    @OnClick(R.id.tv_paymode)
    public void paymodeClick() {
        if (paymodeList == null) {
            paymodeList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, paymodeList, tvPaymode).show();
    }

    @OnClick(R.id.tv_transportmode)
    public void transportmodeClick() {
        if (transportList == null) {
            transportList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, transportList, tvTransportmode).show();
    }

    @OnClick(R.id.tv_deliveryplace)
    public void deliveryplaceClick() {
        // Opens the region/province/port picker. All extras are strings, so the ids are joined
        // with "" and a null id travels as the text "null". The choice comes back through
        // onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(PublishBuyActivity.this, FirstActivity.class);
        if(demand!=null){
            // In edit mode the picker is always seeded from the loaded demand's original place and
            // "first" is "2", even after the user has picked a new place here.
            intent.putExtra("strarea", demand.getDeliverydistrict());
            intent.putExtra("strProvinces", demand.getDeliveryprovince());
            intent.putExtra("strPort", demand.getDeliveryplace());
            intent.putExtra("intara", ""+demand.getRegionId());
            intent.putExtra("intProvinces", ""+demand.getProvinceId());
            intent.putExtra("intPort", ""+demand.getPortId());
            intent.putExtra("first", "2");
        }else{
            intent.putExtra("strarea", areaString);
            intent.putExtra("strProvinces", provinceString);
            intent.putExtra("strPort", portString);
            intent.putExtra("intara", ""+intAra);
            intent.putExtra("intProvinces", ""+intProvinces);
            intent.putExtra("intPort", ""+intPort);
            intent.putExtra("first", first);
        }
        startActivityForResult(intent, REQUEST_CODE);

        //动画
        AnimationUtil.intoArea(PublishBuyActivity.this);
    }

    @OnClick(R.id.tv_quoteenddate)
    public void quoteenddateClick(View v) {
        // The last argument given to MyCalendar here is today. The current text is passed in as
        // well, so an already chosen date is handed back to the calendar.
        MyCalendar calendar = new MyCalendar(PublishBuyActivity.this, rlRootView, tvQuoteenddate, tvQuoteenddate.getText().toString(), new Date());
        calendar.showPopupWindow();
    }

    @OnClick(R.id.tv_deliverymode)
    public void deliverymodeClick() {
        if (deliverymodeList == null) {
            deliverymodeList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, deliverymodeList, tvDeliveryMode).show();
    }

    @OnClick(R.id.tv_deliverydate_start)
    public void deliverydatestartClick(View v) {
        Date date;
        // Without a quote end date the calendar gets today. Otherwise it gets TextUtil.getNextDate
        // of the quote end date with 3, the same 3 that quoteenddateWatcher uses when it compares
        // those two dates.
        if (TextUtil.isEmpty(tvQuoteenddate.getText())) {
            date = new Date();
        } else {
            date = TextUtil.getNextDate(tvQuoteenddate.getText().toString(), 3);
        }
        MyCalendar calendar = new MyCalendar(PublishBuyActivity.this, rlRootView, tvDeliveryDateStart, tvDeliveryDateStart.getText().toString(), date);
        calendar.showPopupWindow();
    }

    @OnClick(R.id.tv_deliverydate_end)
    public void deliverydateendClick(View v) {
        Date date;
        // The same pattern one step later: the end-date calendar gets TextUtil.getNextDate of the
        // start date with 1, matching the 1 in the start-date watcher, or today when no start is
        // set.
        if (TextUtil.isEmpty(tvDeliveryDateStart.getText())) {
            date = new Date();
        } else {
            date = TextUtil.getNextDate(tvDeliveryDateStart.getText().toString(), 1);
        }
        MyCalendar calendar = new MyCalendar(PublishBuyActivity.this, rlRootView, tvDeliveryDateEnd, tvDeliveryDateEnd.getText().toString(), date);
        calendar.showPopupWindow();
    }

    @OnClick(R.id.tv_inspectionagency)
    public void inspectionagencyClick() {
        // A null list becomes empty so the dialog can open before the dropdown data arrives.
        // Choosing "其它" shows the other-organisation row through inspectionagencyWatcher.
        if (inspectionagencyList == null) {
            inspectionagencyList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, inspectionagencyList, tvInspectionagency).show();
    }

    /**
     * 获取界面资源数据
     */
    private void getInitData() {
        // Shows a loading dialog and requests all dropdown lists in one call. Only the success
        // path is overridden here, and it dismisses the dialog before storing the lists.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();

        buyService.getSpinnerInfo(new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(PublishBuyActivity.this, progressDialog) {
            @Override
            public void success(final ResponseResult<ResponseReleaseDemand, Object> result, Response response) {
                progressDialog.dismiss();

                // Each list is replaced as a whole from data1. A list that comes back null is
                // replaced by an empty one at the next picker tap.
                cocaltypeList = result.data1.cocaltypeList;
                psNameList = result.data1.psList;
                paymodeList = result.data1.paymodList;
                transportList = result.data1.transportmodeList;
                deliverymodeList = result.data1.deliverymodeList;
                inspectionagencyList = result.data1.inspectionagencyList;
            }
        });
    }

    /**
     * 设置错误提示显示隐藏 以及 内容
     *
     * @param errorMsgView
     * @param flag
     * @param content
     */
    private void setErrorMsg(TextView errorMsgView, boolean flag, String content) {
        // flag true shows the label with content. flag false hides it and empties it, so a hidden
        // label keeps no old message.
        if (flag) {
            errorMsgView.setVisibility(View.VISIBLE);
            errorMsgView.setText(content);
        } else {
            errorMsgView.setVisibility(View.GONE);
            errorMsgView.setText("");
        }
    }

    /**
     * 煤种验证
     * @return
     */
    private boolean checkCoalType() {
        // Called inside confirmClick's coal-type cases and its default case, so its error label is
        // also updated while the coal type is empty.
        boolean flag = false;
        if (TextUtil.isEmpty(tvCoaltype.getText().toString())) {
            setErrorMsg(tvCoaltypeError, true, getString(R.string.hint_coaltype));
        } else {
            setErrorMsg(tvCoaltypeError, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * 低位热值 验证
     * @return
     */
    private boolean checkNcv(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_ncv));
        } else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        } else if (TextUtil.isInteger(et.getText().toString()) == true && TextUtil.compareInt3(1, 7500, TextUtil.getInteger(et.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else {
            setErrorMsg(tv, true, getString(R.string.hint_ncv));
        }

        return flag;
    }

    /**
     * Validates a required low/high pair. Either box empty gives empty_ncv. The format error
     * appears only when the two are neither both accepted by TextUtil.isInteger nor both accepted
     * by Util.isDecimal. Then each value, converted by TextUtil.getInteger, has to pass
     * TextUtil.compareInt3 with the bounds 1 and 7500. Example: "5000" and "6000" clear the label
     * and return true, and "5000" with an empty high box shows empty_ncv.
     */
    private boolean checkNcv(EditText et1, EditText et2, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_ncv));
        } else if(!(TextUtil.isInteger(et1.getText().toString()) && TextUtil.isInteger(et2.getText().toString())) && !(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
        } else if (TextUtil.compareInt3(1, 7500, TextUtil.getInteger(et1.getText().toString()))
                && TextUtil.compareInt3(1, 7500, TextUtil.getInteger(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else {
            setErrorMsg(tv, true, getString(R.string.hint_ncv));
        }
        return flag;
    }

    /**
     * rs 验证
     * @return
     */
    private boolean checkRs(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText().toString())){
            setErrorMsg(tv, true, getString(R.string.empty_rs));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if(TextUtil.isTowDecimal(et.getText().toString()) == false){
            setErrorMsg(tv, true, getString(R.string.error_rs_type));
        }else if (TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(et.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else {
            setErrorMsg(tv, true, getString(R.string.error_rs_value));
        }
        return flag;
    }

    /**
     * Required RS pair, checked in this order: both filled, both accepted by Util.isDecimal, both
     * pass TextUtil.isTowDecimal, then each passes TextUtil.compareBigDecimal2 with 0 and 10. The
     * first failing step decides the message. The flag starts true and each failure sets it false,
     * so only a full pass clears the label and returns true.
     */
    private boolean checkRs(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_rs));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        }else if(TextUtil.isTowDecimal(et1.getText().toString()) == false || TextUtil.isTowDecimal(et2.getText().toString()) == false) { //isTowDecimal  小数点 两位
            setErrorMsg(tv, true, getString(R.string.error_rs_type));
            flag = false;
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_rs_value));
            flag = false;
        }
        return flag;
    }

    /**
     * tm 验证
     * @return
     */
    private boolean checkTm(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_tm));
        } else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        } else if (TextUtil.isTowDecimal(et.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_tm_type));
        }else if(TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et.getText().toString()))){
            setErrorMsg(tv, false, null);
            flag = true;
        }else {
            setErrorMsg(tv, true, getString(R.string.error_tm_value));
        }
        return flag;
    }

    /**
     * Same order as checkRs, with TextUtil.compareBigDecimal2 bounds of 0 and 50 and the tm
     * messages. Both boxes must be filled, so "12" with an empty high box stops at empty_tm.
     */
    private boolean checkTm(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_tm));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        }else if(TextUtil.isTowDecimal(et1.getText().toString()) == false || TextUtil.isTowDecimal(et2.getText().toString()) == false){
            setErrorMsg(tv, true, getString(R.string.error_tm_type));
            flag = false;
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_tm_value));
            flag = false;
        }
        return flag;
    }

    /**
     * adv 验证
     * @return
     */
    private boolean checkAdv(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_adv));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (TextUtil.isTowDecimal(et.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_adv_type));
        }else if(TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et.getText().toString()))){
            setErrorMsg(tv, false, null);
            flag = true;
        }else {
            setErrorMsg(tv, true, getString(R.string.error_adv_value));
        }
        return flag;
    }

    /**
     * Same four-step pair check as checkTm with the adv messages and the bounds 0 and 50. It is
     * required for every coal type, and confirmClick calls it unconditionally in all three
     * sections.
     */
    private boolean checkAdv(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_adv));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        } else if (TextUtil.isTowDecimal(et1.getText().toString()) == false || TextUtil.isTowDecimal(et2.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_adv_type));
            flag = false;
        }else if(TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_adv_value));
            flag = false;
        }
        return flag;
    }

    /**
     * ads 验证
     * @return
     */
    private boolean checkAds(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_ads));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (!TextUtil.isEmpty(et.getText()) && TextUtil.isTowDecimal(et.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_ads_type));
        } else if (!TextUtil.isEmpty(et.getText()) && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(et.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else if (!TextUtil.isEmpty(et.getText())){
            setErrorMsg(tv, true, getString(R.string.error_ads_value));
        }
        return flag;
    }

    /**
     * Pair check for ADS with bounds 0 and 10. confirmClick calls it only when at least one of the
     * two boxes has text, so one filled box and one empty box give empty_ads, while two empty
     * boxes skip it and count as valid.
     */
    private boolean checkAds(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_ads));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        } else if (TextUtil.isTowDecimal(et1.getText().toString()) == false || TextUtil.isTowDecimal(et2.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_ads_type));
            flag = false;
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_ads_value));
            flag = false;
        }
        return flag;
    }

    /**
     * rv 验证
     * @return
     */
    private boolean checkRv(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_rv));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (!TextUtil.isEmpty(et.getText()) && TextUtil.isTowDecimal(et.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_rv_type));
        } else if (!TextUtil.isEmpty(et.getText()) && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else if (!TextUtil.isEmpty(et.getText())){
            setErrorMsg(tv, true, getString(R.string.error_rv_value));
        }
        return flag;
    }

    /**
     * Pair check for RV with bounds 0 and 50. Like ADS it is optional in every section, and
     * confirmClick runs it only when at least one of the pair is filled.
     */
    private boolean checkRv(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_rv));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        } else if (TextUtil.isTowDecimal(et1.getText().toString()) == false || TextUtil.isTowDecimal(et2.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_rv_type));
            flag = false;
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_rv_value));
            flag = false;
        }
        return flag;
    }

    /**
     * im 验证
     * @return
     */
    private boolean checkIm(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_im));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (TextUtil.isTowDecimal(et.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_im_type));
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        }else{
            setErrorMsg(tv, true, getString(R.string.error_im_value));
        }
        return flag;
    }

    /**
     * Pair check for IM with bounds 0 and 50. It is optional in all three sections and uses the
     * same empty, format, decimal-places and range order as the other decimal pairs.
     */
    private boolean checkIm(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_im));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        } else if (TextUtil.isTowDecimal(et1.getText().toString()) == false || TextUtil.isTowDecimal(et2.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_im_type));
            flag = false;
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_im_value));
            flag = false;
        }
        return flag;
    }

    /**
     * aft 验证
     * @return
     */
    private boolean checkAft(EditText et, TextView tv) {
        // Single optional box. Empty returns true and leaves the label as it was. Otherwise the
        // text must pass Util.isDecimal, and its TextUtil.getInteger value must pass
        // TextUtil.compareInt3 with 900 and 1600. Otherwise hint_aft is shown.
        boolean flag = true;
        if (!TextUtil.isEmpty(et.getText())) {
            if(!Util.isDecimal(et.getText().toString())){
                setErrorMsg(tv, true, "请输入合法的格式");
                flag = false;
            }else if (!TextUtil.isEmpty(et.getText()) && !TextUtil.compareInt3(900, 1600, TextUtil.getInteger(et.getText().toString()))) {
                setErrorMsg(tv, true, getString(R.string.hint_aft));
                flag = false;
            } else {
                setErrorMsg(tv, false, null);
            }
        }
        return flag;
    }

    /**
     * ash 验证
     * @return
     */
    private boolean checkAsh(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_ash));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (!TextUtil.isEmpty(et.getText()) && TextUtil.isOneDecimal(et.getText().toString()) == false) {
            setErrorMsg(tv, true, getString(R.string.error_ash_type));
        } else if (!TextUtil.isEmpty(et.getText()) && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), TextUtil.getBigDecimal(et.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        }else if (!TextUtil.isEmpty(et.getText())){
            setErrorMsg(tv, true, getString(R.string.error_ash_value));
        }
        return flag;
    }

    /**
     * Decimal pair with the precision test TextUtil.isOneDecimal in place of isTowDecimal and
     * bounds 0 and 50. It is required for the second and third sections and optional for the
     * first.
     */
    private boolean checkAsh(EditText et1, EditText et2, TextView tv) {
        boolean flag = true;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_ash));
            flag = false;
        }else if(!(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
            flag = false;
        } else if (TextUtil.isOneDecimal(et1.getText().toString()) == false
                || TextUtil.isOneDecimal(et2.getText().toString()) == false) { // isOneDecimal 小数点一位
            setErrorMsg(tv, true, getString(R.string.error_ash_type));
            flag = false;
        } else if (TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et1.getText().toString()))
                && TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
        } else {
            setErrorMsg(tv, true, getString(R.string.error_ash_value));
            flag = false;
        }
        return flag;
    }

    /**
     * hgi 验证
     * @return
     */
    private boolean checkHgi(EditText et, TextView tv) {
        // Single optional box like checkAft. A non-empty value must pass Util.isDecimal and then
        // TextUtil.compareInt2 with 0 and 100 on its TextUtil.getInteger value, or error_hgi is
        // shown.
        boolean flag = true;
        if (!TextUtil.isEmpty(et.getText())) {
            if(!Util.isDecimal(et.getText().toString())){
                setErrorMsg(tv, true, "请输入合法的格式");
                flag = false;
            }else if (!TextUtil.isEmpty(et.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(et.getText().toString()))) {
                setErrorMsg(tv, true, getString(R.string.error_hgi));
                flag = false;
            } else {
                setErrorMsg(tv, false, null);
            }
        }
        return flag;
    }

    /**
     * fc 验证
     * @return
     */
    private boolean checkFc(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, getString(R.string.empty_fc));
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (!TextUtil.isEmpty(et.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(et.getText().toString()))) {
            setErrorMsg(tv, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(tv, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Integer-style pair: the same empty and format tests as the NCV pair, then
     * TextUtil.compareInt2 with 0 and 100 on each value. It is optional in every section, so
     * confirmClick skips it when both boxes are empty.
     */
    private boolean checkFc(EditText et1, EditText et2, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_fc));
        }else if(!(TextUtil.isInteger(et1.getText().toString()) && TextUtil.isInteger(et2.getText().toString())) && !(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
        } else if (TextUtil.compareInt2(0, 100, TextUtil.getInteger(et1.getText().toString()))
                && TextUtil.compareInt2(0, 100, TextUtil.getInteger(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else {
            setErrorMsg(tv, true, getString(R.string.error_fc_value));
        }
        return flag;
    }


    /**
     * gv 验证
     * @return
     */
    private boolean checkGv(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, "请输入G值");
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (!TextUtil.isEmpty(et.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(et.getText().toString()))) {
            setErrorMsg(tv, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(tv, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Integer-style pair with bounds 0 and 100, the same structure as checkFc. It is required in
     * the third section and optional in the first two.
     */
    private boolean checkGv(EditText et1, EditText et2, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_gv));
        }else if(!(TextUtil.isInteger(et1.getText().toString()) && TextUtil.isInteger(et2.getText().toString())) && !(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
        } else if (TextUtil.compareInt2(0, 100, TextUtil.getInteger(et1.getText().toString()))
                && TextUtil.compareInt2(0, 100, TextUtil.getInteger(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else {
            setErrorMsg(tv, true, getString(R.string.error_gv_value));
        }
        return flag;
    }

    /**
     * yv 验证
     * @return
     */
    private boolean checkYv(EditText et, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et.getText())) {
            setErrorMsg(tv, true, "请输入Y值");
        }else if(!Util.isDecimal(et.getText().toString())){
            setErrorMsg(tv, true, "请输入合法的格式");
        }else if (!TextUtil.isEmpty(et.getText()) && !TextUtil.compareInt2(0, 100, TextUtil.getInteger(et.getText().toString()))) {
            setErrorMsg(tv, true, getString(R.string.error_hgi));
        } else {
            setErrorMsg(tv, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Integer-style pair with bounds 0 and 100, the same structure as checkFc and checkGv. Like GV
     * it is required only in the third section.
     */
    private boolean checkYv(EditText et1, EditText et2, TextView tv) {
        boolean flag = false;
        if (TextUtil.isEmpty(et1.getText().toString()) || TextUtil.isEmpty(et2.getText().toString())) {
            setErrorMsg(tv, true, getString(R.string.empty_yv));
        }else if(!(TextUtil.isInteger(et1.getText().toString()) && TextUtil.isInteger(et2.getText().toString())) && !(Util.isDecimal(et1.getText().toString()) && Util.isDecimal(et2.getText().toString()))){
            setErrorMsg(tv, true, "请输入合法的格式");
        } else if (TextUtil.compareInt2(0, 100, TextUtil.getInteger(et1.getText().toString()))
                && TextUtil.compareInt2(0, 100, TextUtil.getInteger(et2.getText().toString()))) {
            setErrorMsg(tv, false, null);
            flag = true;
        } else {
            setErrorMsg(tv, true, getString(R.string.error_yv_value));
        }
        return flag;
    }

    /**
     * The checks for the shared pickers test only that the shown text is non-empty. These methods
     * (payment, transport, place, dates, mode, agency) each write to their own error label.
     */
    private boolean checkPaymode() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvPaymode.getText().toString())) {
            setErrorMsg(tvPaymodeError, true, getString(R.string.empty_paymode));
        } else {
            setErrorMsg(tvPaymodeError, false, null);
            flag = true;
        }
        return flag;
    }

    private boolean checkTransportMode() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvTransportmode.getText().toString())) {
            setErrorMsg(tvTransportmodeError, true, getString(R.string.empty_transportmode));
        } else {
            setErrorMsg(tvTransportmodeError, false, null);
            flag = true;
        }
        return flag;
    }

    private boolean checkDeliveryplace() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvDeliveryplace.getText().toString())) {
            setErrorMsg(tvDeliveryplaceError, true, getString(R.string.empty_deliveryplace));
        } else {
            setErrorMsg(tvDeliveryplaceError, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Requires the other-place text only when the picked port name is "其它". For any other port the
     * label is cleared and the check passes.
     */
    private boolean checkOtherPlace() {
        boolean flag = false;
        if ("其它".equals(portString) && TextUtil.isEmpty(etOtherplace.getText())) {
            setErrorMsg(tvOtherPlaceError, true, getString(R.string.empty_otherplace));
        } else {
            setErrorMsg(tvOtherPlaceError, false, null);
            flag = true;
        }
        return flag;
    }

    private boolean checkQuoteenddate() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvQuoteenddate.getText())) {
            setErrorMsg(tvQuoteenddateError, true, getString(R.string.empty_quoteenddate));
        } else {
            setErrorMsg(tvQuoteenddateError, false, null);
            flag = true;
        }
        return flag;
    }

    private boolean checkDeliveryMode() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvDeliveryMode.getText())) {
            setErrorMsg(tvDeliverymodeError, true, getString(R.string.empty_deliverymode));
        } else {
            setErrorMsg(tvDeliverymodeError, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Called for every delivery mode. The end date is checked only for "车板交货" and "场地自提" (see
     * confirmClick).
     */
    private boolean checkDeliveryStartDate() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvDeliveryDateStart.getText())) {
            setErrorMsg(tvDeliverydateStartError, true, getString(R.string.empty_deliverydate_start));
        } else {
            setErrorMsg(tvDeliverydateStartError, false, null);
            flag = true;
        }
        return flag;
    }

    private boolean checkDeliveryEndDate() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvDeliveryDateEnd.getText())) {
            setErrorMsg(tvDeliverydateEndError, true, getString(R.string.empty_deliverydate_end));
        } else {
            setErrorMsg(tvDeliverydateEndError, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Requires a non-empty amount accepted by TextUtil.isDecimal, then an integer per
     * TextUtil.isInteger of at least 50. Example: "80" passes, while "30" shows the message that
     * the amount must be an integer of 50 or more.
     */
    private boolean checkDemandamount() {
        boolean flag = false;
        if (TextUtil.isEmpty(etDemandamount.getText())) {
            setErrorMsg(tvDemandamountError, true, getString(R.string.empty_demandamount));
        }else if(!TextUtil.isDecimal(etDemandamount.getText().toString())){
            setErrorMsg(tvDemandamountError, true, "请输入合法的格式");
        } else if (TextUtil.isInteger(etDemandamount.getText().toString()) && Integer.parseInt(etDemandamount.getText().toString()) >= 50) {
            setErrorMsg(tvDemandamountError, false, null);
            flag = true;
        } else {
            setErrorMsg(tvDemandamountError, true, "需求数量是大于或等于50的整数");
        }
        return flag;
    }

    private boolean checkInspectionagency() {
        boolean flag = false;
        if (TextUtil.isEmpty(tvInspectionagency.getText())) {
            setErrorMsg(tvInspectionagencyError, true, getString(R.string.empty_inspectionagency));
        } else {
            setErrorMsg(tvInspectionagencyError, false, null);
            flag = true;
        }
        return flag;
    }

    /**
     * Mirrors checkOtherPlace for the inspection agency. Only the choice "其它" makes the free-text
     * box required.
     */
    private boolean checkOtherOrg() {
        boolean flag = false;
        if ("其它".equals(tvInspectionagency.getText().toString()) && TextUtil.isEmpty(etOtherorg.getText())) {
            setErrorMsg(tvOtherOrgError, true, getString(R.string.empty_otherorg));
        } else {
            setErrorMsg(tvOtherOrgError, false, null);
            flag = true;
        }
        return flag;
    }

    private void getDataForView() {
        // Builds a new Demand on each call and copies only the id across, so values from an
        // earlier submit or from the loaded demand cannot leak into fields this call leaves unset.
        Demand freshDemand = new Demand();
        freshDemand.setId(saveDemand.getId());
        saveDemand = freshDemand;
        // The coal-type text decides which section's boxes are read. confirmClick calls this only
        // for the three recognised types, so one of the cases always matches.
        saveDemand.setCoaltype(tvCoaltype.getText().toString());

        switch (tvCoaltype.getText().toString()) {
            case "动力煤":
            case "无烟煤":
                // A required pair is written without an emptiness test because confirmClick has
                // already validated it. Both texts go to TextUtil's low and high helpers, which
                // supply the two stored bounds.
                saveDemand.setNCV(TextUtil.getLowInteger(etNcvLow1.getText().toString(), etNcvHigh1.getText().toString()));
                saveDemand.setNCV02(TextUtil.getHighInteger(etNcvLow1.getText().toString(), etNcvHigh1.getText().toString()));
                saveDemand.setADV(TextUtil.getLowBigDecimal(etAdvLow1.getText().toString(), etAdvHigh1.getText().toString()));
                saveDemand.setADV02(TextUtil.getHighBigDecimal(etAdvLow1.getText().toString(), etAdvHigh1.getText().toString()));
                saveDemand.setRS(TextUtil.getLowBigDecimal(etRsLow1.getText().toString(), etRsHigh1.getText().toString()));
                saveDemand.setRS02(TextUtil.getHighBigDecimal(etRsLow1.getText().toString(), etRsHigh1.getText().toString()));
                saveDemand.setTM(TextUtil.getLowBigDecimal(etTmLow1.getText().toString(), etTmHigh1.getText().toString()));
                saveDemand.setTM02(TextUtil.getHighBigDecimal(etTmLow1.getText().toString(), etTmHigh1.getText().toString()));
                // An optional pair is written only when both fields are filled. A pair left empty
                // stays unset in the fresh saveDemand.
                if (!TextUtil.isEmpty(etRvLow1.getText()) && !TextUtil.isEmpty(etRvHigh1.getText())) {
                    saveDemand.setRV(TextUtil.getLowBigDecimal(etRvLow1.getText().toString(), etRvHigh1.getText().toString()));
                    saveDemand.setRV02(TextUtil.getHighBigDecimal(etRvLow1.getText().toString(), etRvHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAdsLow1.getText()) && !TextUtil.isEmpty(etAdsHigh1.getText())) {
                    saveDemand.setADS(TextUtil.getLowBigDecimal(etAdsLow1.getText().toString(), etAdsHigh1.getText().toString()));
                    saveDemand.setADS02(TextUtil.getHighBigDecimal(etAdsLow1.getText().toString(), etAdsHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etImLow1.getText()) && !TextUtil.isEmpty(etImHigh1.getText())) {
                    saveDemand.setIM(TextUtil.getLowBigDecimal(etImLow1.getText().toString(), etImHigh1.getText().toString()));
                    saveDemand.setIM02(TextUtil.getHighBigDecimal(etImLow1.getText().toString(), etImHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAshLow1.getText()) && !TextUtil.isEmpty(etAshHigh1.getText())) {
                    saveDemand.setASH(TextUtil.getLowBigDecimal(etAshLow1.getText().toString(), etAshHigh1.getText().toString()));
                    saveDemand.setASH02(TextUtil.getHighBigDecimal(etAshLow1.getText().toString(), etAshHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etFcLow1.getText()) && !TextUtil.isEmpty(etFcHigh1.getText())) {
                    saveDemand.setFC(TextUtil.getLowInteger(etFcLow1.getText().toString(), etFcHigh1.getText().toString()));
                    saveDemand.setFC02(TextUtil.getHighInteger(etFcLow1.getText().toString(), etFcHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etGvLow1.getText()) && !TextUtil.isEmpty(etGvHigh1.getText())) {
                    saveDemand.setGV(TextUtil.getLowInteger(etGvLow1.getText().toString(), etGvHigh1.getText().toString()));
                    saveDemand.setGV02(TextUtil.getHighInteger(etGvLow1.getText().toString(), etGvHigh1.getText().toString()));
                }
                if (!TextUtil.isEmpty(etYvLow1.getText()) && !TextUtil.isEmpty(etYvHigh1.getText())) {
                    saveDemand.setYV(TextUtil.getLowInteger(etYvLow1.getText().toString(), etYvHigh1.getText().toString()));
                    saveDemand.setYV02(TextUtil.getHighInteger(etYvLow1.getText().toString(), etYvHigh1.getText().toString()));
                }
                // A single optional value becomes null when its box is empty. Otherwise it becomes
                // the TextUtil.getInteger result.
                saveDemand.setAFT(TextUtil.isEmpty(etAft1.getText().toString()) ? null : TextUtil.getInteger(etAft1.getText().toString()));
                saveDemand.setHGI(TextUtil.isEmpty(etHgi1.getText().toString()) ? null : TextUtil.getInteger(etHgi1.getText().toString()));
                // An empty PS name is sent as null, and the id comes from intPs1, which only
                // setValue or edit-mode init set. It stays null if the user never picked one.
                saveDemand.setPSName(TextUtil.isEmpty(tvPs1.getText().toString()) ? null : tvPs1.getText().toString());
                saveDemand.setPS(intPs1);
                break;
            case "喷吹煤":
                saveDemand.setNCV(TextUtil.getLowInteger(etNcvLow2.getText().toString(), etNcvHigh2.getText().toString()));
                saveDemand.setNCV02(TextUtil.getHighInteger(etNcvLow2.getText().toString(), etNcvHigh2.getText().toString()));
                saveDemand.setADV(TextUtil.getLowBigDecimal(etAdvLow2.getText().toString(), etAdvHigh2.getText().toString()));
                saveDemand.setADV02(TextUtil.getHighBigDecimal(etAdvLow2.getText().toString(), etAdvHigh2.getText().toString()));
                saveDemand.setRS(TextUtil.getLowBigDecimal(etRsLow2.getText().toString(), etRsHigh2.getText().toString()));
                saveDemand.setRS02(TextUtil.getHighBigDecimal(etRsLow2.getText().toString(), etRsHigh2.getText().toString()));
                saveDemand.setTM(TextUtil.getLowBigDecimal(etTmLow2.getText().toString(), etTmHigh2.getText().toString()));
                saveDemand.setTM02(TextUtil.getHighBigDecimal(etTmLow2.getText().toString(), etTmHigh2.getText().toString()));
                // In this section the ASH pair is required, so it is written directly. RV, ADS,
                // IM, FC, GV and YV stay optional below.
                saveDemand.setASH(TextUtil.getLowBigDecimal(etAshLow2.getText().toString(), etAshHigh2.getText().toString()));
                saveDemand.setASH02(TextUtil.getHighBigDecimal(etAshLow2.getText().toString(), etAshHigh2.getText().toString()));
                if (!TextUtil.isEmpty(etRvLow2.getText()) && !TextUtil.isEmpty(etRvHigh2.getText())) {
                    saveDemand.setRV(TextUtil.getLowBigDecimal(etRvLow2.getText().toString(), etRvHigh2.getText().toString()));
                    saveDemand.setRV02(TextUtil.getHighBigDecimal(etRvLow2.getText().toString(), etRvHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAdsLow2.getText()) && !TextUtil.isEmpty(etAdsHigh2.getText())) {
                    saveDemand.setADS(TextUtil.getLowBigDecimal(etAdsLow2.getText().toString(), etAdsHigh2.getText().toString()));
                    saveDemand.setADS02(TextUtil.getHighBigDecimal(etAdsLow2.getText().toString(), etAdsHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etImLow2.getText()) && !TextUtil.isEmpty(etImHigh2.getText())) {
                    saveDemand.setIM(TextUtil.getLowBigDecimal(etImLow2.getText().toString(), etImHigh2.getText().toString()));
                    saveDemand.setIM02(TextUtil.getHighBigDecimal(etImLow2.getText().toString(), etImHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etFcLow2.getText()) && !TextUtil.isEmpty(etFcHigh2.getText())) {
                    saveDemand.setFC(TextUtil.getLowInteger(etFcLow2.getText().toString(), etFcHigh2.getText().toString()));
                    saveDemand.setFC02(TextUtil.getHighInteger(etFcLow2.getText().toString(), etFcHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etGvLow2.getText()) && !TextUtil.isEmpty(etGvHigh2.getText())) {
                    saveDemand.setGV(TextUtil.getLowInteger(etGvLow2.getText().toString(), etGvHigh2.getText().toString()));
                    saveDemand.setGV02(TextUtil.getHighInteger(etGvLow2.getText().toString(), etGvHigh2.getText().toString()));
                }
                if (!TextUtil.isEmpty(etYvLow2.getText()) && !TextUtil.isEmpty(etYvHigh2.getText())) {
                    saveDemand.setYV(TextUtil.getLowInteger(etYvLow2.getText().toString(), etYvHigh2.getText().toString()));
                    saveDemand.setYV02(TextUtil.getHighInteger(etYvLow2.getText().toString(), etYvHigh2.getText().toString()));
                }
                saveDemand.setAFT(TextUtil.isEmpty(etAft2.getText().toString()) ? null : TextUtil.getInteger(etAft2.getText().toString()));
                saveDemand.setHGI(TextUtil.isEmpty(etHgi2.getText().toString()) ? null : TextUtil.getInteger(etHgi2.getText().toString()));
                saveDemand.setPSName(TextUtil.isEmpty(tvPs2.getText().toString()) ? null : tvPs2.getText().toString());
                saveDemand.setPS(intPs2);
                break;
            case "焦煤":
                // This section has no required NCV. ADV, RS, TM, ASH, GV and YV are required, and
                // NCV joins the optional pairs.
                saveDemand.setADV(TextUtil.getLowBigDecimal(etAdvLow3.getText().toString(), etAdvHigh3.getText().toString()));
                saveDemand.setADV02(TextUtil.getHighBigDecimal(etAdvLow3.getText().toString(), etAdvHigh3.getText().toString()));
                saveDemand.setRS(TextUtil.getLowBigDecimal(etRsLow3.getText().toString(), etRsHigh3.getText().toString()));
                saveDemand.setRS02(TextUtil.getHighBigDecimal(etRsLow3.getText().toString(), etRsHigh3.getText().toString()));
                saveDemand.setTM(TextUtil.getLowBigDecimal(etTmLow3.getText().toString(), etTmHigh3.getText().toString()));
                saveDemand.setTM02(TextUtil.getHighBigDecimal(etTmLow3.getText().toString(), etTmHigh3.getText().toString()));
                saveDemand.setASH(TextUtil.getLowBigDecimal(etAshLow3.getText().toString(), etAshHigh3.getText().toString()));
                saveDemand.setASH02(TextUtil.getHighBigDecimal(etAshLow3.getText().toString(), etAshHigh3.getText().toString()));
                saveDemand.setGV(TextUtil.getLowInteger(etGvLow3.getText().toString(), etGvHigh3.getText().toString()));
                saveDemand.setGV02(TextUtil.getHighInteger(etGvLow3.getText().toString(), etGvHigh3.getText().toString()));
                saveDemand.setYV(TextUtil.getLowInteger(etYvLow3.getText().toString(), etYvHigh3.getText().toString()));
                saveDemand.setYV02(TextUtil.getHighInteger(etYvLow3.getText().toString(), etYvHigh3.getText().toString()));

                if (!TextUtil.isEmpty(etNcvLow3.getText()) && !TextUtil.isEmpty(etNcvHigh3.getText())) {
                    saveDemand.setNCV(TextUtil.getLowInteger(etNcvLow3.getText().toString(), etNcvHigh3.getText().toString()));
                    saveDemand.setNCV02(TextUtil.getHighInteger(etNcvLow3.getText().toString(), etNcvHigh3.getText().toString()));
                }
                if (!TextUtil.isEmpty(etRvLow3.getText()) && !TextUtil.isEmpty(etRvHigh3.getText())) {
                    saveDemand.setRV(TextUtil.getLowBigDecimal(etRvLow3.getText().toString(), etRvHigh3.getText().toString()));
                    saveDemand.setRV02(TextUtil.getHighBigDecimal(etRvLow3.getText().toString(), etRvHigh3.getText().toString()));
                }
                if (!TextUtil.isEmpty(etAdsLow3.getText()) && !TextUtil.isEmpty(etAdsHigh3.getText())) {
                    saveDemand.setADS(TextUtil.getLowBigDecimal(etAdsLow3.getText().toString(), etAdsHigh3.getText().toString()));
                    saveDemand.setADS02(TextUtil.getHighBigDecimal(etAdsLow3.getText().toString(), etAdsHigh3.getText().toString()));
                }
                if (!TextUtil.isEmpty(etImLow3.getText()) && !TextUtil.isEmpty(etImHigh3.getText())) {
                    saveDemand.setIM(TextUtil.getLowBigDecimal(etImLow3.getText().toString(), etImHigh3.getText().toString()));
                    saveDemand.setIM02(TextUtil.getHighBigDecimal(etImLow3.getText().toString(), etImHigh3.getText().toString()));
                }
                if (!TextUtil.isEmpty(etFcLow3.getText()) && !TextUtil.isEmpty(etFcHigh3.getText())) {
                    saveDemand.setFC(TextUtil.getLowInteger(etFcLow3.getText().toString(), etFcHigh3.getText().toString()));
                    saveDemand.setFC02(TextUtil.getHighInteger(etFcLow3.getText().toString(), etFcHigh3.getText().toString()));
                }
                saveDemand.setAFT(TextUtil.isEmpty(etAft3.getText().toString()) ? null : TextUtil.getInteger(etAft3.getText().toString()));
                saveDemand.setHGI(TextUtil.isEmpty(etHgi3.getText().toString()) ? null : TextUtil.getInteger(etHgi3.getText().toString()));
                saveDemand.setPSName(TextUtil.isEmpty(tvPs3.getText().toString()) ? null : tvPs3.getText().toString());
                saveDemand.setPS(intPs3);
                break;
        }

        // An empty pick is sent as null, as TextUtil.isEmpty on the view decides, not as an empty
        // string.
        saveDemand.setPaymode(TextUtil.isEmpty(tvPaymode) ? null : tvPaymode.getText().toString());
        saveDemand.setTransportmode(TextUtil.isEmpty(tvTransportmode) ? null : tvTransportmode.getText().toString());

        // The place comes from the fields that the picker result or edit-mode init set, not from
        // the shown text. In edit mode without a new pick, the region id is not sent at all.
        saveDemand.setDeliveryprovince(provinceString);
        saveDemand.setDeliveryplace(portString);
        saveDemand.setProvinceId(intProvinces);
        saveDemand.setPortId(intPort);
        // otherplace is written only for the port "其它". Otherwise it stays unset.
        if ("其它".equals(portString)) {
            saveDemand.setOtherplace(etOtherplace.getText().toString());
        }
        // The shown yyyy-MM-dd text is parsed back into a LocalDate. checkQuoteenddate has already
        // made sure it is not empty.
        saveDemand.setQuoteenddate(new LocalDate(tvQuoteenddate.getText().toString()));
        saveDemand.setDeliverymode(tvDeliveryMode.getText().toString());
        // The single-date modes send only deliverydate. Every other mode sends a start and an end,
        // parsed from the two views.
        if ("港口平仓".equals(tvDeliveryMode.getText().toString()) || "到岸舱底".equals(tvDeliveryMode.getText().toString())) {
            saveDemand.setDeliverydate(new LocalDate(tvDeliveryDateStart.getText().toString()));
        } else {
            saveDemand.setDeliverydatestart(new LocalDate(tvDeliveryDateStart.getText().toString()));
            saveDemand.setDeliverydateend(new LocalDate(tvDeliveryDateEnd.getText().toString()));
        }
        // Sent as the TextUtil.getInteger value of the box, which checkDemandamount has already
        // accepted.
        saveDemand.setDemandamount(TextUtil.getInteger(etDemandamount.getText().toString()));
        saveDemand.setInspectionagency(tvInspectionagency.getText().toString());
        if ("其它".equals(tvInspectionagency.getText().toString())) {
            saveDemand.setOtherorg(etOtherorg.getText().toString());
        }
        // The remark is sent as typed, and an empty box gives an empty string, not null.
        saveDemand.setReleasecomment(etRemark.getText().toString());
    }

    /**
     * Validates the whole form and submits only when every check passes. The checks are joined
     * with the non-short-circuit & so that every one runs and every error label is updated in a
     * single tap. With && the first failure would stop the chain and leave the later fields'
     * errors unshown. With an empty or unlisted coal type only the coal-type check runs, so its
     * error is shown and nothing is sent.
     */
    @OnClick(R.id.tv_saveDemand1)
    public void confirmClick() {
        boolean flag = true;
        boolean flag_base,flag_deliveryMode,flag_date,flag_coal;
        // These shared checks run before the switch for every coal type, the empty one included,
        // so their labels update on every tap. Each partial flag folds in the one before it, so
        // flag_date ends up holding every shared result.
        flag_base = checkPaymode() & checkTransportMode() & checkDeliveryplace() & checkOtherPlace() & checkQuoteenddate();
        flag_deliveryMode = checkDeliveryMode() & flag_base ;
        // The end date is validated only for "车板交货" and "场地自提". Any other mode checks just the
        // start. Example: with "车板交货", a start date but no end date makes flag_date false and
        // shows the end-date error.
        flag_date = ("车板交货".equals(tvDeliveryMode.getText().toString()) || "场地自提".equals(tvDeliveryMode.getText().toString())
                ? checkDeliveryStartDate() & checkDeliveryEndDate() : checkDeliveryStartDate()) & flag_deliveryMode
                & checkDemandamount() & checkInspectionagency() & checkOtherOrg();

        switch (tvCoaltype.getText().toString()) {
            case "动力煤":
            case "无烟煤":
                // The required pairs of this section are checked unconditionally. Each optional
                // pair is checked only when at least one of its boxes has text: a pair with both
                // boxes empty yields true without calling its check, so its label is not touched.
                flag_coal = checkCoalType() & checkNcv(etNcvLow1, etNcvHigh1, tvNcvError1)
                        & checkAdv(etAdvLow1, etAdvHigh1, tvAdvError1) & checkRs(etRsLow1, etRsHigh1, tvRsError1) ;
                flag_coal = checkTm(etTmLow1, etTmHigh1, tvTmError1) & flag_coal
                        & (TextUtil.isEmpty(etRvLow1.getText()) && TextUtil.isEmpty(etRvHigh1.getText())?true:checkRv(etRvLow1, etRvHigh1, tvRvError1))
                        & (TextUtil.isEmpty(etAdsLow1.getText()) && TextUtil.isEmpty(etAdsHigh1.getText())?true:checkAds(etAdsLow1, etAdsHigh1, tvAdsError1));
                flag_coal = (TextUtil.isEmpty(etImLow1.getText()) && TextUtil.isEmpty(etImHigh1.getText())?true:checkIm(etImLow1, etImHigh1, tvImError1)) & flag_coal
                        & (TextUtil.isEmpty(etAshLow1.getText()) && TextUtil.isEmpty(etAshHigh1.getText())?true:checkAsh(etAshLow1, etAshHigh1, tvAshError1))
                        & (TextUtil.isEmpty(etFcLow1.getText()) && TextUtil.isEmpty(etFcHigh1.getText())?true:checkFc(etFcLow1, etFcHigh1, tvFcError1));
                flag_coal = (TextUtil.isEmpty(etGvLow1.getText()) && TextUtil.isEmpty(etGvHigh1.getText())?true:checkGv(etGvLow1, etGvHigh1, tvGvError1)) & flag_coal
                        & (TextUtil.isEmpty(etYvLow1.getText()) && TextUtil.isEmpty(etYvHigh1.getText())?true:checkYv(etYvLow1, etYvHigh1, tvYvError1));
                // AFT and HGI are single boxes, and their checks already accept empty input, so
                // they need no emptiness guard.
                flag_coal =  checkAft(etAft1, tvAftError1) & flag_coal & checkHgi(etHgi1, tvHgiError1);
                // Only the shared and section results together allow sending. getDataForView must
                // run before httpRequest because httpRequest sends the saveDemand it builds.
                flag = flag_coal & flag_date;
                if (flag) {
                    getDataForView();
                    httpRequest();
                }
                break;
            case "喷吹煤":
                flag_coal = checkCoalType() & checkNcv(etNcvLow2, etNcvHigh2, tvNcvError2)
                        & checkAdv(etAdvLow2, etAdvHigh2, tvAdvError2) & checkRs(etRsLow2, etRsHigh2, tvRsError2)
                        & checkTm(etTmLow2, etTmHigh2, tvTmError2);
                // The second section adds ASH to the required checks. The rest of the chain
                // follows the pattern of the first section.
                flag_coal = checkAsh(etAshLow2, etAshHigh2, tvAshError2) & flag_coal
                        & (TextUtil.isEmpty(etRvLow2.getText()) && TextUtil.isEmpty(etRvHigh2.getText())? true: checkRv(etRvLow2, etRvHigh2, tvRvError2))
                        & (TextUtil.isEmpty(etAdsLow2.getText()) && TextUtil.isEmpty(etAdsHigh2.getText())?true:checkAds(etAdsLow2, etAdsHigh2, tvAdsError2));
                flag_coal = (TextUtil.isEmpty(etImLow2.getText()) && TextUtil.isEmpty(etImHigh2.getText())?true:checkIm(etImLow2, etImHigh2, tvImError2))
                        & flag_coal
                        & (TextUtil.isEmpty(etFcLow2.getText()) && TextUtil.isEmpty(etFcHigh2.getText())?true:checkFc(etFcLow2, etFcHigh2, tvFcError2));
                flag_coal = (TextUtil.isEmpty(etGvLow2.getText()) && TextUtil.isEmpty(etGvHigh2.getText())?true:checkGv(etGvLow2, etGvHigh2, tvGvError2)) & flag_coal
                        & (TextUtil.isEmpty(etYvLow2.getText()) && TextUtil.isEmpty(etYvHigh2.getText())?true:checkYv(etYvLow2, etYvHigh2, tvYvError2));
                flag_coal = checkAft(etAft2, tvAftError2) & flag_coal & checkHgi(etHgi2, tvHgiError2);
                flag = flag_coal & flag_date;

                if (flag) {
                    getDataForView();
                    httpRequest();
                }
                break;
            case "焦煤":
                // The third section requires ADV, RS, TM, ASH, GV and YV, and NCV moves to the
                // optional group, matching the case that getDataForView writes for it.
                flag_coal = checkCoalType() & checkAdv(etAdvLow3, etAdvHigh3, tvAdvError3)
                        & checkRs(etRsLow3, etRsHigh3, tvRsError3) & checkTm(etTmLow3, etTmHigh3, tvTmError3)
                        & checkAsh(etAshLow3, etAshHigh3, tvAshError3) & checkGv(etGvLow3, etGvHigh3, tvGvError3);
                flag_coal = checkYv(etYvLow3, etYvHigh3, tvYvError3) & flag_coal
                        & (TextUtil.isEmpty(etNcvLow3.getText()) && TextUtil.isEmpty(etNcvHigh3.getText())?true:checkNcv(etNcvLow3, etNcvHigh3, tvNcvError3))
                        & (TextUtil.isEmpty(etRvLow3.getText()) && TextUtil.isEmpty(etRvHigh3.getText())?true:checkRv(etRvLow3, etRvHigh3, tvRvError3))
                        & (TextUtil.isEmpty(etAdsLow3.getText()) && TextUtil.isEmpty(etAdsHigh3.getText())?true:checkAds(etAdsLow3, etAdsHigh3, tvAdsError3));
                flag_coal = (TextUtil.isEmpty(etImLow3.getText()) && TextUtil.isEmpty(etImHigh3.getText())?true:checkIm(etImLow3, etImHigh3, tvImError3)) & flag_coal
                        & (TextUtil.isEmpty(etFcLow3.getText()) && TextUtil.isEmpty(etFcHigh3.getText())?true:checkFc(etFcLow3, etFcHigh3, tvFcError3));
                flag_coal = checkAft(etAft3, tvAftError3) & flag_coal & checkHgi(etHgi3, tvHgiError3);
                flag = flag_coal & flag_date;
                if (flag) {
                    getDataForView();
                    httpRequest();
                }
                break;
            // An empty or unrecognised coal type only refreshes the coal-type label, so nothing is
            // submitted whatever the other results are.
            default:
                checkCoalType();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void httpRequest() {
        // A fresh dialog replaces the one from getInitData. Besides the activity and the dialog,
        // OnResult gets true and Constants.LOGIN_REQUEST_CODE.
        progressDialog = new ProgressDialog(PublishBuyActivity.this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        loginService.saveDemand(saveDemand, new OnResult<ResponseResult<String, Object>>(PublishBuyActivity.this,progressDialog,true , Constants.LOGIN_REQUEST_CODE) {
                    @Override
                    public void success(ResponseResult<String, Object> result, Response arg1) {
                        progressDialog.dismiss();
                        if (result.success) {
                            // On success the demand code from data1 goes to the confirmation
                            // screen with jumpType 1 and myInterest "0", and this form is finished
                            // so back does not return to it.
                            startActivity(new Intent(PublishBuyActivity.this, PublishSureActivity.class).putExtra("jumpType", 1).putExtra("demandCode", result.data1).putExtra("myInterest", "0"));
                            finish();
                        } else {
                            // On failure Constants.message is set from TextUtil.getMapKey of the
                            // errors before the MegDialog is created and shown, and the form stays
                            // open with its input.
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(PublishBuyActivity.this).show();
                        }
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        // Re-applies the three visibility rules every time the screen resumes, which covers
        // edit-mode data written before the watchers were attached. onActivityResult runs before
        // onResume, so after a place pick the other-place row ends up following the portString
        // check.
        super.onResume();
        deliveryModeWatcher();
        deliveryPlaceWatcher();
        inspectionagencyWatcher();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs returnMethod, which finishes the activity. The method returns false for every
        // key code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    @OnClick(R.id.ly_back)
    public void back() {
        returnMethod();
    }

    @OnClick(R.id.tv_saveDemand2)
    public void toggle1(TextView tvSaveDemand) {
        // ButterKnife passes the tapped view in, and its label is switched between the more and
        // less strings so it matches the new visibility of lyMore1.
        if (lyMore1.getVisibility() == View.VISIBLE) {
            lyMore1.setVisibility(View.GONE);
            tvSaveDemand.setText(getString(R.string.lable_more));
        } else {
            lyMore1.setVisibility(View.VISIBLE);
            tvSaveDemand.setText(getString(R.string.lable_less));
        }
    }

    @OnClick(R.id.tv_saveDemand3)
    public void toggle2(TextView tvSaveDemand) {
        if (lyMore2.getVisibility() == View.VISIBLE) {
            lyMore2.setVisibility(View.GONE);
            tvSaveDemand.setText(getString(R.string.lable_more));
        } else {
            lyMore2.setVisibility(View.VISIBLE);
            tvSaveDemand.setText(getString(R.string.lable_less));
        }
    }

    @OnClick(R.id.tv_saveDemand4)
    public void toggle3(TextView tvSaveDemand) {
        if (lyMore3.getVisibility() == View.VISIBLE) {
            lyMore3.setVisibility(View.GONE);
            tvSaveDemand.setText(getString(R.string.lable_more));
        } else {
            lyMore3.setVisibility(View.VISIBLE);
            tvSaveDemand.setText(getString(R.string.lable_less));
        }
    }

    private void returnMethod() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_CODE is read. Each id string is parsed with
        // Integer.parseInt, so a missing or non-numeric value throws NumberFormatException.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            Bundle bundle = data.getExtras();
            intAra = Integer.parseInt(bundle.getString("mAreaValue"));
            intProvinces = Integer.parseInt(bundle.getString("mProviceValue"));
            intPort = Integer.parseInt(bundle.getString("mPortValue"));
            areaString = bundle.getString("mCurrentAreaName");
            provinceString = bundle.getString("mCurrentProviceName");
            portString = bundle.getString("mCurrentPortName");
            // Stored so the next deliveryplaceClick sends this value back to the picker, unless a
            // demand is being edited.
            first = bundle.getString("first");
            // The names and ids are all stored before the text is set. The delivery-place watcher
            // fired by setText reads portString, so it has to see the new port.
            portWatcher();
            tvDeliveryplace.setText(provinceString+" "+portString);
        }
    }

    private void portWatcher() {
        // Shows the other-place row when the picked port id is -1, using the id rather than the
        // name. The null test has to come first because intPort is unboxed for the comparison.
        if(intPort!=null && intPort == -1 ){
            lyOtherPlace.setVisibility(View.VISIBLE);
        }else{
            lyOtherPlace.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after onResume and re-applies the section choice for the current coal-type text, in
        // case a section's visibility changed while the screen was away.
        showViewBuyCoaltype(tvCoaltype.getText().toString());
    }

    /**
     * Only the three PS_TYPE tags are handled. The key is parsed as the ps id of the picker's section,
     * and a non-numeric key throws NumberFormatException.
     */
    @Override
    public void setValue(int tag, String key, String value) {
        switch (tag){
            case PS_TYPE1:
                intPs1 = Integer.parseInt(key);
                break;
            case PS_TYPE2:
                intPs2 = Integer.parseInt(key);
                break;
            case PS_TYPE3:
                intPs3 = Integer.parseInt(key);
                break;
        }
    }
}
