/*
 * Lets the user fill in and send a Quote for one demand, whose id, amount and coal type arrive as
 * Intent extras. onCreate picks one of three layouts from the coal type, binds the views with
 * ButterKnife and starts loginService.getInit, whose result fills psList for the salesman picker.
 * submitBtn runs its checks in a fixed order and stops at the first failure, showing that field's
 * label. It writes each accepted value into the shared quote field and finally posts it through
 * loginService.quote. The shared progressDialog covers both network calls, and a successful send
 * ends in a MegDialog that is given this activity as its RefreshCallBack.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import rui.app.domain.Dropdownlist;
import rui.app.domain.Quote;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.domain.SetValueCallBack;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MyCalendar;
import rui.app.view.MyTextWatcher;
import rui.app.view.SpinnerDialog;

/**
 * 报价
 */
public class InputPriceActivity extends Activity implements SetValueCallBack,
        RefreshCallBack {

    /**
     * Most quality indexes come as a pair of inputs, a lower one such as etNcv and an upper one
     * such as etNcvHigh1. Both inputs of a pair write to a single error TextView. These fields are
     * set only after ButterKnife.inject runs in onCreate, against whichever layout was chosen for
     * the coal type.
     */
    @InjectView(R.id.tv_deliverydate_end) //结束时间
            TextView tvDeliverydateEnd;
    @InjectView(R.id.tv_takedeliverymode_value) //交货站/港
            EditText tvTakeDeliverymodeValue;
    @InjectView(R.id.tv_takedeliverymode_error) //交货站/港提示信息
            TextView tvTakeDeliverymodeError;
    @InjectView(R.id.tv_coaltype) //煤种
            TextView tvCoaltype;
    @InjectView(R.id.tv_deliverydate_start) //开始时间
            TextView tvDeliverydateStart;
    @InjectView(R.id.tv_amount_value) //申供吨数
            EditText tvAmountValue;
    @InjectView(R.id.tv_price_value) //报价
            EditText tvPriceValue;
    @InjectView(R.id.tv_deliverymode_value) //发货站点
            EditText tvDeliverymodeValue;
    @InjectView(R.id.tv_deliverymode_error) //发货站点提示信息
            TextView tvDeliverymodeError;
    @InjectView(R.id.tv_originplace_error) //来源提示信息
            TextView tvOriginplaceError;
    @InjectView(R.id.et_originplace) //来源
            EditText etOriginplace;
    @InjectView(R.id.tv_deliverydate_start_error) //开始时间提示信息
            TextView tvDeliverydateStartError;
    @InjectView(R.id.tv_deliverydate_end_error) //结束时间提示信息
            TextView tvDeliverydateEndError;
    @InjectView(R.id.tv_amount_error) //申供吨数提示信息
            TextView tvAmountError;
    @InjectView(R.id.tv_price_error) //报价提示信息
            TextView tvPriceError;
    @InjectView(R.id.et_ncv) //低位热值
            EditText etNcv;
    /**
     * Upper input of the etNcv pair. submitBtn stores it with setNCV02, while etNcv goes to
     * setNCV, and both put their messages into tvNcvError.
     */
    @InjectView(R.id.et_ncv_high1) //低位热值
            EditText etNcvHigh1;

    @InjectView(R.id.et_rs) //收到基硫
            EditText etRs;

    @InjectView(R.id.et_tm) //全水
            EditText etTm;

    @InjectView(R.id.et_adv)
    EditText etAdv;

    @InjectView(R.id.et_ash) //灰份
            EditText etAsh;

    @InjectView(R.id.et_im) //内水份
            EditText etIm;
    @InjectView(R.id.tv_ncv_error) //低位热值提示信息
            TextView tvNcvError;
    @InjectView(R.id.et_rs_high1) //收到基硫
            EditText etRsHigh1;
    @InjectView(R.id.tv_rs_error) //收到基硫提示信息
            TextView tvRsError;
    @InjectView(R.id.et_tm_high1) //全水
            EditText etTmHigh1;
    @InjectView(R.id.tv_tm_error) //全水提示信息
            TextView tvTmError;
    @InjectView(R.id.et_adv_high1)
    EditText etAdvHigh1;
    @InjectView(R.id.tv_adv_error)
    TextView tvAdvError;
    @InjectView(R.id.et_ash_high1) //灰份
            EditText etAshHigh1;
    @InjectView(R.id.tv_ash_error) //灰份提示信息
            TextView tvAshError;
    @InjectView(R.id.et_im_high1) //内水份
            EditText etImHigh1;
    @InjectView(R.id.tv_im_error) //内水份提示信息
            TextView tvImError;
    @InjectView(R.id.et_ads) //空干基硫分
            EditText etAds;
    @InjectView(R.id.tv_ads_error) //空干基硫分提示信息
            TextView tvAdsError;
    @InjectView(R.id.et_ads_high1) //空干基硫分
            EditText etAdsHigh1;
    @InjectView(R.id.et_rv) //收到基挥发分
            EditText etRv;
    @InjectView(R.id.tv_rv_error) //收到基挥发分提示信息
            TextView tvRvError;
    @InjectView(R.id.et_rv_high1) //收到基挥发分
            EditText etRvHigh1;
    /**
     * Section holding the extra inputs. The tvToggle listener set in addListener shows and hides
     * it and records the state in isMore.
     */
    @InjectView(R.id.ly_more)
    LinearLayout lyMore;
    @InjectView(R.id.tv_toggle)
    TextView tvToggle;
    @InjectView(R.id.et_aft) //灰熔融性（熔融温度）
            EditText etAft;
    @InjectView(R.id.tv_aft_error)
    TextView tvAftError;
    @InjectView(R.id.et_fc) //固定碳
            EditText etFc;
    @InjectView(R.id.et_fc_high1) //固定碳
            EditText etFcHigh1;
    @InjectView(R.id.tv_fc_error)
    TextView tvFcError;
    @InjectView(R.id.et_hgi) //哈氏可磨性指数
            EditText etHgi;
    @InjectView(R.id.et_gv) //G值
            EditText etGv;
    @InjectView(R.id.et_gv_high1) //G值
            EditText etGvHigh1;
    @InjectView(R.id.tv_gv_error)
    TextView tvGvError;
    @InjectView(R.id.et_yv) //Y值
            EditText etyv;
    @InjectView(R.id.et_yv_high1) //Y值
            EditText etyvHigh1;

    @InjectView(R.id.tv_yv_error)
    TextView tvyvError;
    @InjectView(R.id.tv_psname_value)
    TextView tvPsnameValue;
    @InjectView(R.id.tv_hgi_error)
    TextView tvHgiError;
    @InjectView(R.id.tv_remarks_value)
    EditText tvRemarkValue;

    /**
     * ButterKnife fills this list during inject, in the order of the ids listed here. It holds
     * twenty of the index inputs, including etAft and etHgi. The etIm and etRv pairs are not in
     * it.
     */
    @InjectViews({
            R.id.et_ncv, R.id.et_ncv_high1, R.id.et_rs, R.id.et_rs_high1,
            R.id.et_tm, R.id.et_tm_high1, R.id.et_adv, R.id.et_adv_high1,
            R.id.et_ads, R.id.et_ads_high1, R.id.et_aft, R.id.et_ash,
            R.id.et_ash_high1, R.id.et_hgi, R.id.et_fc, R.id.et_fc_high1,
            R.id.et_gv, R.id.et_gv_high1, R.id.et_yv, R.id.et_yv_high1})
    List<EditText> numEndList;

    /**
     * Set by Injector.inject at the start of onCreate. init and submitBtn both call it, so
     * injection has to come before init() runs.
     */
    @Inject
    LoginService loginService;

    /**
     * True while lyMore is shown. Only the tvToggle listener flips it.
     */
    private boolean isMore = false;
    private boolean isMore2 = false;
    private boolean isMore3 = false;

    /**
     * Created once in init and then reused. init shows it while getInit loads, and submitBtn shows
     * it again with a new message while the quote is sent. Each success path shown here dismisses
     * it. The OnResult wrappers also receive it.
     */
    private ProgressDialog progressDialog;

    /**
     * Demand id kept as text from the demandid extra. submitBtn parses it into each new Quote.
     */
    private String demandid;
    /**
     * Filled from the coalType extra in onCreate. There it picks the layout; in submitBtn it picks
     * which indexes are required. It is compared with equals against four literal names.
     */
    private String coalType;
    /**
     * Demand quantity kept as text from the demandamount extra. submitBtn passes it to
     * Util.CheckAnd as the first argument when checking the entered tonnage.
     */
    private String demandAmount;

    /**
     * Starts as an empty list and is replaced by data1.psList when getInit succeeds. The
     * replacement can be null, which getps guards against before building the picker.
     */
    private List<Dropdownlist> psList = new ArrayList<>();//业务员

    /**
     * Key of the chosen salesman, parsed in setValue when a pick of type 5 arrives. It stays 0
     * until then. submitBtn copies it into the Quote only when tvPsnameValue holds text.
     */
    private int ps;

    /**
     * Replaced with a fresh Quote at the start of each submitBtn call, filled field by field and
     * sent as a whole.
     */
    private Quote quote = new Quote();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject fields such as loginService. It must run before init(), which calls
        // loginService.
        Injector.inject(this);

        Intent intent = getIntent();
        // The launching Intent has to carry coalType, because equals is called on this value right
        // below and again in submitBtn.
        coalType = intent.getStringExtra("coalType");
        // 动力煤 and 无烟煤 share activity_input_price, 喷吹煤 uses activity_input_price2 and 焦煤 uses
        // activity_input_price3. The single | evaluates both equals calls, which gives the same
        // boolean as || here because equals has no side effects.
        if (coalType.equals("动力煤") | coalType.equals("无烟煤")) {
            setContentView(R.layout.activity_input_price);
        } else if (coalType.equals("喷吹煤")) {
            setContentView(R.layout.activity_input_price2);
        } else if (coalType.equals("焦煤")) {
            setContentView(R.layout.activity_input_price3);
        }
        // Binds the @InjectView fields and @OnClick methods against the layout just set, so it has
        // to follow setContentView. Every view access after this point depends on it.
        ButterKnife.inject(this);

        // Both extras are kept as strings. demandid is parsed only on submit, so a bad value shows
        // up at that point, not here.
        demandAmount = intent.getStringExtra("demandamount");
        demandid = intent.getStringExtra("demandid");

        tvCoaltype.setText(coalType);
        // init starts the salesman-list load, and addListener wires the start-date watcher and the
        // toggle. Both rely on the views bound above.
        init();

        addListener();

    }

    /**
     * Loads the salesman list. The dialog is shown before the request goes out and is dismissed in
     * success. What happens on failure is left to OnResult, which also receives the dialog.
     */
    private void init() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // A touch outside no longer cancels the dialog. The back key is not covered by this call.
        progressDialog.setCanceledOnTouchOutside(false);
        loginService.getInit(new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(this, progressDialog, null, 1) {

            @Override
            public void success(ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand, Response response) {
                // Replaces the list built at field initialisation with the list the server
                // returned in data1.
                psList = responseReleaseDemand.data1.psList;
                // Dismissed only after psList is stored, so the salesman picker opened after this
                // sees the loaded list.
                progressDialog.dismiss();
            }
        });
    }

    private void addListener() {
        // Keeps the end date consistent with the start. Whenever the start text changes and an end
        // date is present, Util.checkTowDate(start, end) is asked; on false the end text is
        // cleared so the user must pick it again. The watcher does nothing while the end text is
        // empty. submitBtn runs the same check before sending.
        tvDeliverydateStart.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtil.isEmpty(tvDeliverydateEnd.getText().toString())) {
                    if (!Util.checkTowDate(tvDeliverydateStart.getText().toString(), tvDeliverydateEnd.getText().toString())) {
                        tvDeliverydateEnd.setText("");
                    }
                }
            }
        });
        // Each click flips isMore. It then either shows lyMore with the lable_less text or hides
        // it with the lable_more text, so the label and the visibility always change together.
        tvToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMore) {
                    isMore = false;
                    lyMore.setVisibility(View.GONE);
                    tvToggle.setText(getString(R.string.lable_more));
                } else {
                    isMore = true;
                    lyMore.setVisibility(View.VISIBLE);
                    tvToggle.setText(getString(R.string.lable_less));
                }
            }
        });
    }

    /**
     * Validates the form and sends it. Checks run in this order: origin place, the coal-type
     * indexes, start port, end port, start date, end date, tonnage, then price. The first failure
     * shows its message and returns, so later fields are not checked and nothing is sent. A label
     * made visible by an earlier submit stays visible until its own check runs again.
     */
    @OnClick(R.id.tv_submit)
    public void submitBtn() {

        // quote is rebuilt on every submit and each value is written only when its input passes,
        // so an optional input the user has emptied is not sent. demandid must be plain integer
        // text, or parseInt throws NumberFormatException.
        quote = new Quote();
        quote.setDemandid(Integer.parseInt(demandid));

        //来源
        if (Util.isEmpty(etOriginplace, 2)) {
            // Origin place is checked before any coal-type branch, so it is required whatever
            // coalType holds.
            setErrorMsg(tvOriginplaceError, true,
                    getString(R.string.hint_originplace));
            return;
        } else {
            setErrorMsg(tvOriginplaceError, false, null);
            // Read through Util.getString(etOriginplace, 2), the same reader used later for both
            // ports.
            quote.setOriginplace(Util.getString(etOriginplace, 2));
        }

        // 喷吹煤 branch. The NCV, ADV, RS, TM and ASH pairs are required on both halves. The RV, ADS,
        // IM, FC and YV pairs may be left out, but if one half is filled the other must be filled
        // too. GV, AFT, HGI and the salesman follow the rules given at their own checks below.
        if (coalType.equals("喷吹煤")) {

            //低位热值
            if (Util.isEmpty(etNcv, 2)) {
                // The lower NCV input is required in this branch and gets the valid_ncv_null
                // resource message.
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            } else if (!Util.isInteger(Util.getString(etNcv, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcv, 2))) {

                // Reached when the text fails Util.isInteger or TextUtil.compareInt2(0, 7500,
                // ...). Because || stops at the first true operand, Util.getInteger is called only
                // on text that Util.isInteger accepted.
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                // Hides the shared label and stores the lower value; the upper check just below
                // may show the same label again. Example: inputs 5000 and 5500 end up as NCV 5000
                // and NCV02 5500.
                quote.setNCV(Util.getInteger(etNcv, 2));
            }

            // The upper NCV input goes through the same checks and messages on tvNcvError, so the
            // pair reports through one label.
            if (Util.isEmpty(etNcvHigh1, 2)) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            } else if (!Util.isInteger(Util.getString(etNcvHigh1, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcvHigh1, 2))) {

                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV02(Util.getInteger(etNcvHigh1, 2));
            }

            // The ADV pair is required. Each half passes through three steps, each with its own
            // message: Util.isDecimal on the raw text, the 0 and 50 bounds through
            // TextUtil.compareBigDecimal2, and the digit test through TextUtil.isTowDecimal.
            if (Util.isEmpty(etAdv, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            } else {

                // The format check comes first because the next step builds new BigDecimal from
                // the same text. That constructor throws NumberFormatException on text it cannot
                // parse.
                if (!Util.isDecimal(etAdv.getText().toString())) {
                    setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAdv
                                .getText().toString()))) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdv.getText()
                        .toString())) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAdvError, false, null);
                    // The range and digit tests read getText() directly, while the stored value
                    // comes from Util.getBigDecimal(etAdv, 2).
                    quote.setADV(Util.getBigDecimal(etAdv, 2));
                }
            }
            // The upper ADV input repeats the lower one's checks and stores through setADV02. Its
            // messages share tvAdvError.
            if (Util.isEmpty(etAdvHigh1, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            } else {

                if (!Util.isDecimal(etAdvHigh1.getText().toString())) {
                    setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAdvHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdvHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAdvError, false, null);
                    quote.setADV02(Util.getBigDecimal(etAdvHigh1, 2));
                }
            }

            // The RS pair is required. Its range test calls TextUtil.compareBigDecimal1 with 0 and
            // 10, a different helper from the compareBigDecimal2 used for ADV, TM, ADS, IM and
            // ASH. Its two-decimal message is a literal string, not a resource.
            if (Util.isEmpty(etRs, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            } else {

                if (!Util.isDecimal(etRs.getText().toString())) {
                    setErrorMsg(tvRsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal1(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etRs
                                .getText().toString()))) {
                    setErrorMsg(tvRsError, true,
                            getString(R.string.valid_rs_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRs.getText()
                        .toString())) {
                    setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvRsError, false, null);
                    quote.setRS(Util.getBigDecimal(etRs, 2));
                }
            }
            // Upper RS input, stored as RS02 after the same compareBigDecimal1 and isTowDecimal
            // checks.
            if (Util.isEmpty(etRsHigh1, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            } else {

                if (!Util.isDecimal(etRsHigh1.getText().toString())) {
                    setErrorMsg(tvRsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal1(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etRsHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvRsError, true,
                            getString(R.string.valid_rs_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRsHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvRsError, false, null);
                    quote.setRS02(Util.getBigDecimal(etRsHigh1, 2));
                }
            }

            // The TM pair is required. It uses the same three-step check as ADV, with bounds 0 and
            // 50 and its own resource messages.
            if (Util.isEmpty(etTm, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            } else {

                if (!Util.isDecimal(etTm.getText().toString())) {
                    setErrorMsg(tvTmError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etTm
                                .getText().toString()))) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etTm.getText()
                        .toString())) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvTmError, false, null);
                    quote.setTM(Util.getBigDecimal(etTm, 2));
                }
            }
            if (Util.isEmpty(etTmHigh1, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            } else {

                if (!Util.isDecimal(etTmHigh1.getText().toString())) {
                    setErrorMsg(tvTmError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etTmHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etTmHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvTmError, false, null);
                    quote.setTM02(Util.getBigDecimal(etTmHigh1, 2));
                }
            }

            //灰份
            if (Util.isEmpty(etAsh, 2)) {
                // In this branch ash is required on both halves. Unlike the other decimal indexes,
                // its digits are limited by TextUtil.isOneDecimal, and it is stored with
                // setScale(1) instead of Util.getBigDecimal.
                setErrorMsg(tvAshError, true, "请输入灰份！");
                return;
            } else if (!Util.isDecimal(etAsh.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            } else if (!TextUtil.compareBigDecimal2(
                    new BigDecimal(0),
                    new BigDecimal(50),
                    new BigDecimal(etAsh
                            .getText().toString()))) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_error));
                return;
            } else if (!TextUtil.isOneDecimal(etAsh.getText()
                    .toString())) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                // setScale(1) without a rounding mode throws ArithmeticException when a non-zero
                // digit would be dropped, which is why isOneDecimal runs first. Example: "12"
                // becomes 12.0, and "12.50" becomes 12.5 with no rounding needed.
                quote.setASH(new BigDecimal(etAsh.getText().toString()).setScale(1));
            }
            // Upper ash input: the same required checks, stored as ASH02 at scale 1.
            if (Util.isEmpty(etAshHigh1, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰份！");
                return;
            } else if (!Util.isDecimal(etAshHigh1.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            } else if (!TextUtil.compareBigDecimal2(
                    new BigDecimal(0),
                    new BigDecimal(50),
                    new BigDecimal(etAshHigh1
                            .getText().toString()))) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_error));
                return;
            } else if (!TextUtil.isOneDecimal(etAshHigh1.getText()
                    .toString())) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH02(new BigDecimal(etAshHigh1.getText().toString()).setScale(1));
            }

            //收到基挥发
            if (Util.isEmpty(etRv, 2)) {
                // Optional-pair pattern. With the lower input empty, a filled upper input is an
                // error. With both empty, nothing is stored and RV stays unset in the new Quote.
                // The mirror check on the upper input below covers the opposite case.
                if (!Util.isEmpty(etRvHigh1, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etRv
                                .getText().toString()))) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRv.getText()
                        .toString())) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV(Util.getBigDecimal(etRv, 2));
                }
            }

            // Example: etRv is "12.5" and etRvHigh1 is empty. The block above stores RV 12.5, then
            // this block finds the upper input empty and the lower one filled and returns with the
            // message. The Quote holding RV is therefore not sent.
            if (Util.isEmpty(etRvHigh1, 2)) {
                if (!Util.isEmpty(etRv, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etRvHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRvHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV02(Util.getBigDecimal(etRvHigh1, 2));
                }
            }

            //空干基硫分
            if (Util.isEmpty(etAds, 2)) {
                // The ADS pair is optional like RV. Its bounds of 0 and 10 go to
                // compareBigDecimal2, and the two-decimal message is a literal string.
                if (!Util.isEmpty(etAdsHigh1, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAds.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etAds
                                .getText().toString()))) {
                    setErrorMsg(tvAdsError, true,
                            getString(R.string.valid_ads_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAds.getText()
                        .toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS(Util.getBigDecimal(etAds, 2));
                }
            }

            // Upper ADS input: rejected when empty while the lower one is filled, otherwise
            // checked and stored as ADS02.
            if (Util.isEmpty(etAdsHigh1, 2)) {
                if (!Util.isEmpty(etAds, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etAdsHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAdsError, true,
                            getString(R.string.valid_ads_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdsHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS02(Util.getBigDecimal(etAdsHigh1, 2));
                }
            }

            //内在水
            if (Util.isEmpty(etIm, 2)) {
                // The IM pair is optional with bounds 0 and 50. Its range message is a literal
                // string, while the digit message comes from valid_im_bigdecimal.
                if (!Util.isEmpty(etImHigh1, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {

                if (!Util.isDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etIm
                                .getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                } else if (!TextUtil.isTowDecimal(etIm.getText()
                        .toString())) {
                    setErrorMsg(tvImError, true,
                            getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM(Util.getBigDecimal(etIm, 2));
                }
            }
            // Upper IM input, stored as IM02 under the same rules.
            if (Util.isEmpty(etImHigh1, 2)) {
                if (!Util.isEmpty(etIm, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etImHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                } else if (!TextUtil.isTowDecimal(etImHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvImError, true,
                            getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM02(Util.getBigDecimal(etImHigh1, 2));
                }
            }



            //固定碳
            if (Util.isEmpty(etFc, 2)) {
                // The FC pair is optional. It holds integers, tested against 0 and 100 through
                // compareInt2.
                if (!Util.isEmpty(etFcHigh1, 2)) {
                    setErrorMsg(tvFcError, true, "请输入固定碳");
                    return;
                }
            } else {

                // Unlike the decimal indexes, no Util.isDecimal or Util.isInteger call comes
                // before Util.getInteger here; the value goes straight into the range test.
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etFc, 2))) {
                    setErrorMsg(tvFcError, true, "固定碳为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvFcError, false, null);
                    quote.setFC(Util.getInteger(etFc, 2));
                }
            }
            // Upper FC input, stored as FC02 when it passes the same range test.
            if (Util.isEmpty(etFcHigh1, 2)) {
                if (!Util.isEmpty(etFc, 2)) {
                    setErrorMsg(tvFcError, true, "请输入固定碳");
                    return;
                }
            } else {

                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etFcHigh1, 2))) {
                    setErrorMsg(tvFcError, true, "固定碳为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvFcError, false, null);
                    quote.setFC02(Util.getInteger(etFcHigh1, 2));
                }
            }

            //G值
            if (!Util.isEmpty(etGv, 2)) {
                // The lower GV value is tested only when filled, and this step has no rule tied to
                // the upper input.
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGv, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV(Util.getInteger(etGv, 2));
                }
            }
            // When the upper GV input is empty but the lower one is filled, submission stops. A
            // filled upper value is range-checked and stored as GV02 whatever the lower input
            // holds.
            if (Util.isEmpty(etGvHigh1, 2)) {
                if (!Util.isEmpty(etGv, 2)) {
                    setErrorMsg(tvGvError, true, "请输入G值");
                    return;
                }
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGvHigh1, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV02(Util.getInteger(etGvHigh1, 2));
                }
            }

            //Y值
            if (Util.isEmpty(etyv, 2)) {
                // The YV pair follows the optional-pair pattern with the 0 and 100 integer range.
                if (!Util.isEmpty(etyvHigh1, 2)) {
                    setErrorMsg(tvyvError, true, "请输入Y值");
                    return;
                }
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etyv, 2))) {
                    setErrorMsg(tvyvError, true, "Y值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvyvError, false, null);
                    quote.setYV(Util.getInteger(etyv, 2));
                }
            }
            // Upper YV input, stored as YV02 when it passes.
            if (Util.isEmpty(etyvHigh1, 2)) {
                if (!Util.isEmpty(etyv, 2)) {
                    setErrorMsg(tvyvError, true, "请输入Y值");
                    return;
                }
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etyvHigh1, 2))) {
                    setErrorMsg(tvyvError, true, "Y值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvyvError, false, null);
                    quote.setYV02(Util.getInteger(etyvHigh1, 2));
                }
            }

            //灰熔融
            if (!Util.isEmpty(etAft, 2)) {
                // AFT is a single optional input. Util.isDecimal guards the format, then
                // TextUtil.compareInt3 tests Util.getInteger(etAft, 2) against 900 and 1600.
                // compareInt3 is a different helper from the compareInt2 used for the other
                // integer ranges.
                if (!Util.isDecimal(etAft.getText().toString())) {
                    setErrorMsg(tvAftError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareInt3(900, 1600, Util.getInteger(etAft, 2))) {
                    setErrorMsg(tvAftError, true,
                            getString(R.string.valid_aft_error));
                    return;
                } else {
                    setErrorMsg(tvAftError, false, null);
                    quote.setAFT(Util.getInteger(etAft, 2));
                }
            }

            //哈氏可磨
            if (!Util.isEmpty(etHgi, 2)) {
                // HGI is a single optional input, checked like AFT but with compareInt2 and bounds
                // 0 and 100.
                if (!Util.isDecimal(etHgi.getText().toString())) {
                    setErrorMsg(tvHgiError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareInt2(0, 100, Util.getInteger(etHgi, 2))) {
                    setErrorMsg(tvHgiError, true,
                            getString(R.string.valid_hgi_error));
                    return;
                } else {
                    setErrorMsg(tvHgiError, false, null);
                    quote.setHGI(Util.getInteger(etHgi, 2));
                }
            }

            //业务员
            if (!Util.isEmpty(tvPsnameValue.getText().toString())) {
                // Salesman data is optional. Only when tvPsnameValue has text are the name and ps
                // copied into the Quote, where ps is the key last delivered to setValue with type
                // 5.
                quote.setPSName(tvPsnameValue.getText()
                        .toString());
                quote.setPS(ps);
            }

        } else if (coalType.equals("动力煤") | coalType.equals("无烟煤")) {
            //低位热值
            if (Util.isEmpty(etNcv, 2)) {
                // 动力煤/无烟煤 branch. The NCV, ADV, RS and TM pairs are required. Compared with the
                // 喷吹煤 branch, ash moves to the optional pairs next to RV, ADS, IM, FC and YV. The
                // GV, AFT, HGI and salesman steps are the same.
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            } else if (!Util.isInteger(Util.getString(etNcv, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcv, 2))) {

                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV(Util.getInteger(etNcv, 2));
            }

            if (Util.isEmpty(etNcvHigh1, 2)) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            } else if (!Util.isInteger(Util.getString(etNcvHigh1, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcvHigh1, 2))) {

                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV02(Util.getInteger(etNcvHigh1, 2));
            }

            if (Util.isEmpty(etAdv, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            } else {

                if (!Util.isDecimal(etAdv.getText().toString())) {
                    setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAdv
                                .getText().toString()))) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdv.getText()
                        .toString())) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAdvError, false, null);
                    quote.setADV(Util.getBigDecimal(etAdv, 2));
                }
            }
            if (Util.isEmpty(etAdvHigh1, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            } else {

                if (!Util.isDecimal(etAdvHigh1.getText().toString())) {
                    setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAdvHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdvHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAdvError, false, null);
                    quote.setADV02(Util.getBigDecimal(etAdvHigh1, 2));
                }
            }

            if (Util.isEmpty(etRs, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            } else {

                if (!Util.isDecimal(etRs.getText().toString())) {
                    setErrorMsg(tvRsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal1(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etRs
                                .getText().toString()))) {
                    setErrorMsg(tvRsError, true,
                            getString(R.string.valid_rs_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRs.getText()
                        .toString())) {
                    setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvRsError, false, null);
                    quote.setRS(Util.getBigDecimal(etRs, 2));
                }
            }
            if (Util.isEmpty(etRsHigh1, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            } else {

                if (!Util.isDecimal(etRsHigh1.getText().toString())) {
                    setErrorMsg(tvRsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal1(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etRsHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvRsError, true,
                            getString(R.string.valid_rs_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRsHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvRsError, false, null);
                    quote.setRS02(Util.getBigDecimal(etRsHigh1, 2));
                }
            }

            if (Util.isEmpty(etTm, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            } else {

                if (!Util.isDecimal(etTm.getText().toString())) {
                    setErrorMsg(tvTmError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etTm
                                .getText().toString()))) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etTm.getText()
                        .toString())) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvTmError, false, null);
                    quote.setTM(Util.getBigDecimal(etTm, 2));
                }
            }
            if (Util.isEmpty(etTmHigh1, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            } else {

                if (!Util.isDecimal(etTmHigh1.getText().toString())) {
                    setErrorMsg(tvTmError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etTmHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etTmHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvTmError, false, null);
                    quote.setTM02(Util.getBigDecimal(etTmHigh1, 2));
                }
            }


            //收到基挥发
            if (Util.isEmpty(etRv, 2)) {
                if (!Util.isEmpty(etRvHigh1, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etRv
                                .getText().toString()))) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRv.getText()
                        .toString())) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV(Util.getBigDecimal(etRv, 2));
                }
            }

            // Mirror check on the upper RV input, as in the 喷吹煤 branch.
            if (Util.isEmpty(etRvHigh1, 2)) {
                if (!Util.isEmpty(etRv, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etRvHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRvHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV02(Util.getBigDecimal(etRvHigh1, 2));
                }
            }

            //空干基硫分
            if (Util.isEmpty(etAds, 2)) {
                if (!Util.isEmpty(etAdsHigh1, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {

                if (!Util.isDecimal(etAds.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etAds
                                .getText().toString()))) {
                    setErrorMsg(tvAdsError, true,
                            getString(R.string.valid_ads_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAds.getText()
                        .toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS(Util.getBigDecimal(etAds, 2));
                }
            }

            if (Util.isEmpty(etAdsHigh1, 2)) {
                if (!Util.isEmpty(etAds, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etAdsHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAdsError, true,
                            getString(R.string.valid_ads_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdsHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS02(Util.getBigDecimal(etAdsHigh1, 2));
                }
            }

            //内在水
            if (Util.isEmpty(etIm, 2)) {
                if (!Util.isEmpty(etImHigh1, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {

                if (!Util.isDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etIm
                                .getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                } else if (!TextUtil.isTowDecimal(etIm.getText()
                        .toString())) {
                    setErrorMsg(tvImError, true,
                            getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM(Util.getBigDecimal(etIm, 2));
                }
            }
            if (Util.isEmpty(etImHigh1, 2)) {
                if (!Util.isEmpty(etIm, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etImHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                } else if (!TextUtil.isTowDecimal(etImHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvImError, true,
                            getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM02(Util.getBigDecimal(etImHigh1, 2));
                }
            }

            //灰份
            if (Util.isEmpty(etAsh, 2)) {
                // Ash is optional in this branch. Both halves empty is accepted and one half alone
                // is rejected; otherwise the checks match the required form.
                if (!Util.isEmpty(etAshHigh1, 2)) {
                    setErrorMsg(tvAshError, true, "请输入灰份！");
                    return;
                }
            } else {

                if (!Util.isDecimal(etAsh.getText().toString())) {
                    setErrorMsg(tvAshError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAsh
                                .getText().toString()))) {
                    setErrorMsg(tvAshError, true,
                            getString(R.string.valid_ash_error));
                    return;
                } else if (!TextUtil.isOneDecimal(etAsh.getText()
                        .toString())) {
                    setErrorMsg(tvAshError, true,
                            getString(R.string.valid_ash_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAshError, false, null);
                    // The same setScale(1) rule as in the other branch: only text that passed
                    // isOneDecimal reaches this point.
                    quote.setASH(new BigDecimal(etAsh.getText().toString()).setScale(1));
                }
            }
            if (Util.isEmpty(etAshHigh1, 2)) {
                if (!Util.isEmpty(etAsh, 2)) {
                    setErrorMsg(tvAshError, true, "请输入灰份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAshHigh1.getText().toString())) {
                    setErrorMsg(tvAshError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAshHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAshError, true,
                            getString(R.string.valid_ash_error));
                    return;
                } else if (!TextUtil.isOneDecimal(etAshHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAshError, true,
                            getString(R.string.valid_ash_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAshError, false, null);
                    quote.setASH02(new BigDecimal(etAshHigh1.getText().toString()).setScale(1));
                }
            }


            //固定碳
            if (Util.isEmpty(etFc, 2)) {
                if (!Util.isEmpty(etFcHigh1, 2)) {
                    setErrorMsg(tvFcError, true, "请输入固定碳");
                    return;
                }
            } else {

                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etFc, 2))) {
                    setErrorMsg(tvFcError, true, "固定碳为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvFcError, false, null);
                    quote.setFC(Util.getInteger(etFc, 2));
                }
            }
            if (Util.isEmpty(etFcHigh1, 2)) {
                if (!Util.isEmpty(etFc, 2)) {
                    setErrorMsg(tvFcError, true, "请输入固定碳");
                    return;
                }
            } else {

                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etFcHigh1, 2))) {
                    setErrorMsg(tvFcError, true, "固定碳为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvFcError, false, null);
                    quote.setFC02(Util.getInteger(etFcHigh1, 2));
                }
            }

            //G值
            if (!Util.isEmpty(etGv, 2)) {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGv, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV(Util.getInteger(etGv, 2));
                }
            }
            if (Util.isEmpty(etGvHigh1, 2)) {
                if (!Util.isEmpty(etGv, 2)) {
                    setErrorMsg(tvGvError, true, "请输入G值");
                    return;
                }
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGvHigh1, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV02(Util.getInteger(etGvHigh1, 2));
                }
            }

            //Y值
            if (Util.isEmpty(etyv, 2)) {
                if (!Util.isEmpty(etyvHigh1, 2)) {
                    setErrorMsg(tvyvError, true, "请输入Y值");
                    return;
                }
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etyv, 2))) {
                    setErrorMsg(tvyvError, true, "Y值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvyvError, false, null);
                    quote.setYV(Util.getInteger(etyv, 2));
                }
            }
            if (Util.isEmpty(etyvHigh1, 2)) {
                if (!Util.isEmpty(etyv, 2)) {
                    setErrorMsg(tvyvError, true, "请输入Y值");
                    return;
                }
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etyvHigh1, 2))) {
                    setErrorMsg(tvyvError, true, "Y值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvyvError, false, null);
                    quote.setYV02(Util.getInteger(etyvHigh1, 2));
                }
            }


            //灰熔融
            if (!Util.isEmpty(etAft, 2)) {
                if (!Util.isDecimal(etAft.getText().toString())) {
                    setErrorMsg(tvAftError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareInt3(900, 1600, Util.getInteger(etAft, 2))) {
                    setErrorMsg(tvAftError, true,
                            getString(R.string.valid_aft_error));
                    return;
                } else {
                    setErrorMsg(tvAftError, false, null);
                    quote.setAFT(Util.getInteger(etAft, 2));
                }
            }

            //哈氏可磨
            if (!Util.isEmpty(etHgi, 2)) {
                if (!Util.isDecimal(etHgi.getText().toString())) {
                    setErrorMsg(tvHgiError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareInt2(0, 100, Util.getInteger(etHgi, 2))) {
                    setErrorMsg(tvHgiError, true,
                            getString(R.string.valid_hgi_error));
                    return;
                } else {
                    setErrorMsg(tvHgiError, false, null);
                    quote.setHGI(Util.getInteger(etHgi, 2));
                }
            }

            //业务员
            if (!Util.isEmpty(tvPsnameValue.getText().toString())) {
                // Salesman fields are copied only when a name is shown, as in the 喷吹煤 branch.
                quote.setPSName(tvPsnameValue.getText()
                        .toString());
                quote.setPS(ps);
            }

        } else if (coalType.equals("焦煤")) {
            //焦煤
            if (Util.isEmpty(etAdv, 2)) {
                // 焦煤 branch. The ADV, RS, TM, ASH, GV and YV pairs are required, and NCV joins
                // ADS, RV, IM and FC as optional pairs. AFT, HGI and the salesman are handled as
                // in the other branches. The checks run in a different order here, so which
                // message appears first depends on the coal type.
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            } else {

                if (!Util.isDecimal(etAdv.getText().toString())) {
                    setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAdv
                                .getText().toString()))) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdv.getText()
                        .toString())) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAdvError, false, null);
                    quote.setADV(Util.getBigDecimal(etAdv, 2));
                }
            }
            if (Util.isEmpty(etAdvHigh1, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            } else {

                if (!Util.isDecimal(etAdvHigh1.getText().toString())) {
                    setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etAdvHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdvHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAdvError, true,
                            getString(R.string.valid_adv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAdvError, false, null);
                    quote.setADV02(Util.getBigDecimal(etAdvHigh1, 2));
                }
            }

            if (Util.isEmpty(etRs, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            } else {

                if (!Util.isDecimal(etRs.getText().toString())) {
                    setErrorMsg(tvRsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal1(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etRs
                                .getText().toString()))) {
                    setErrorMsg(tvRsError, true,
                            getString(R.string.valid_rs_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRs.getText()
                        .toString())) {
                    setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvRsError, false, null);
                    quote.setRS(Util.getBigDecimal(etRs, 2));
                }
            }
            if (Util.isEmpty(etRsHigh1, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            } else {

                if (!Util.isDecimal(etRsHigh1.getText().toString())) {
                    setErrorMsg(tvRsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal1(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etRsHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvRsError, true,
                            getString(R.string.valid_rs_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRsHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvRsError, false, null);
                    quote.setRS02(Util.getBigDecimal(etRsHigh1, 2));
                }
            }

            if (Util.isEmpty(etTm, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            } else {

                if (!Util.isDecimal(etTm.getText().toString())) {
                    setErrorMsg(tvTmError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etTm
                                .getText().toString()))) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etTm.getText()
                        .toString())) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvTmError, false, null);
                    quote.setTM(Util.getBigDecimal(etTm, 2));
                }
            }
            if (Util.isEmpty(etTmHigh1, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            } else {

                if (!Util.isDecimal(etTmHigh1.getText().toString())) {
                    setErrorMsg(tvTmError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etTmHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etTmHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvTmError, true,
                            getString(R.string.valid_tm_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvTmError, false, null);
                    quote.setTM02(Util.getBigDecimal(etTmHigh1, 2));
                }
            }

            if (Util.isEmpty(etAsh, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰分");
                return;
            } else if (!Util.isDecimal(etAsh.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            } else if (!TextUtil.compareBigDecimal2(
                    new BigDecimal(0),
                    new BigDecimal(50),
                    new BigDecimal(etAsh
                            .getText().toString()))) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_error));
                return;
            } else if (!TextUtil.isOneDecimal(etAsh.getText()
                    .toString())) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH(new BigDecimal(etAsh.getText().toString()).setScale(1));
            }
            if (Util.isEmpty(etAshHigh1, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰分！");
                return;
            } else if (!Util.isDecimal(etAshHigh1.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            } else if (!TextUtil.compareBigDecimal2(
                    new BigDecimal(0),
                    new BigDecimal(50),
                    new BigDecimal(etAshHigh1
                            .getText().toString()))) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_error));
                return;
            } else if (!TextUtil.isOneDecimal(etAshHigh1.getText()
                    .toString())) {
                setErrorMsg(tvAshError, true,
                        getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH02(new BigDecimal(etAshHigh1.getText().toString()).setScale(1));
            }

            //G值
            if (Util.isEmpty(etGv, 2)) {
                // GV is required on both halves in this branch, unlike the other two branches,
                // where the lower value may be left out.
                setErrorMsg(tvGvError, true, "请输入G值");
                return;
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGv, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV(Util.getInteger(etGv, 2));
                }
            }
            if (Util.isEmpty(etGvHigh1, 2)) {
                setErrorMsg(tvGvError, true, "请输入G值！");
                return;
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGvHigh1, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数！");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV02(Util.getInteger(etGvHigh1, 2));
                }
            }

            //Y值
            if (Util.isEmpty(etyv, 2)) {
                // YV is also required on both halves here.
                setErrorMsg(tvyvError, true, "请输入Y值");
                return;
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etyv, 2))) {
                    setErrorMsg(tvyvError, true, "Y值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvyvError, false, null);
                    quote.setYV(Util.getInteger(etyv, 2));
                }
            }
            if (Util.isEmpty(etyvHigh1, 2)) {
                setErrorMsg(tvyvError, true, "请输入Y值！");
                return;
            } else {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etyvHigh1, 2))) {
                    setErrorMsg(tvyvError, true, "Y值为0-100之间的正整数！");
                    return;
                } else {
                    setErrorMsg(tvyvError, false, null);
                    quote.setYV02(Util.getInteger(etyvHigh1, 2));
                }
            }

            //低位热值
            if (Util.isEmpty(etNcv, 2)) {
                // NCV is optional here. An upper value with no lower value is rejected with a
                // literal message, not the valid_ncv_null resource used where NCV is required.
                if (!Util.isEmpty(etNcvHigh1, 2)) {
                    setErrorMsg(tvNcvError, true, "请输入低位热值");
                    return;
                }
            } else {

                // Same || order as in the required form, so Util.getInteger only sees text that
                // Util.isInteger accepted.
                if (!Util.isInteger(Util.getString(etNcv, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcv, 2))) {

                    setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                    return;
                } else {
                    setErrorMsg(tvNcvError, false, null);
                    quote.setNCV(Util.getInteger(etNcv, 2));
                }
            }

            if (Util.isEmpty(etNcvHigh1, 2)) {
                if (!Util.isEmpty(etNcv, 2)) {
                    setErrorMsg(tvNcvError, true, "请输入低位热值");
                    return;
                }
            } else {

                if (!Util.isInteger(Util.getString(etNcvHigh1, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcvHigh1, 2))) {

                    setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                    return;
                } else {
                    setErrorMsg(tvNcvError, false, null);
                    quote.setNCV02(Util.getInteger(etNcvHigh1, 2));
                }
            }

            if (Util.isEmpty(etAds, 2)) {
                if (!Util.isEmpty(etAdsHigh1, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {

                if (!Util.isDecimal(etAds.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etAds
                                .getText().toString()))) {
                    setErrorMsg(tvAdsError, true,
                            getString(R.string.valid_ads_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAds.getText()
                        .toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS(Util.getBigDecimal(etAds, 2));
                }
            }

            if (Util.isEmpty(etAdsHigh1, 2)) {
                if (!Util.isEmpty(etAds, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(10),
                        new BigDecimal(etAdsHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvAdsError, true,
                            getString(R.string.valid_ads_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etAdsHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS02(Util.getBigDecimal(etAdsHigh1, 2));
                }
            }

            //收到基挥发
            if (Util.isEmpty(etRv, 2)) {
                if (!Util.isEmpty(etRvHigh1, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etRv
                                .getText().toString()))) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRv.getText()
                        .toString())) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV(Util.getBigDecimal(etRv, 2));
                }
            }

            if (Util.isEmpty(etRvHigh1, 2)) {
                if (!Util.isEmpty(etRv, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etRvHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_error));
                    return;
                } else if (!TextUtil.isTowDecimal(etRvHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvRvError, true,
                            getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV02(Util.getBigDecimal(etRvHigh1, 2));
                }
            }

            //内在水
            if (Util.isEmpty(etIm, 2)) {
                if (!Util.isEmpty(etImHigh1, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水分！");
                    return;
                }
            } else {

                if (!Util.isDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etIm
                                .getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                } else if (!TextUtil.isTowDecimal(etIm.getText()
                        .toString())) {
                    setErrorMsg(tvImError, true,
                            getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM(Util.getBigDecimal(etIm, 2));
                }
            }
            if (Util.isEmpty(etImHigh1, 2)) {
                if (!Util.isEmpty(etIm, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareBigDecimal2(
                        new BigDecimal(0),
                        new BigDecimal(50),
                        new BigDecimal(etImHigh1
                                .getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                } else if (!TextUtil.isTowDecimal(etImHigh1.getText()
                        .toString())) {
                    setErrorMsg(tvImError, true,
                            getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM02(Util.getBigDecimal(etImHigh1, 2));
                }
            }

            //固定碳
            if (Util.isEmpty(etFc, 2)) {
                if (!Util.isEmpty(etFcHigh1, 2)) {
                    setErrorMsg(tvFcError, true, "请输入固定碳！");
                    return;
                }
            } else {

                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etFc, 2))) {
                    setErrorMsg(tvFcError, true, "固定碳为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvFcError, false, null);
                    quote.setFC(Util.getInteger(etFc, 2));
                }
            }
            if (Util.isEmpty(etFcHigh1, 2)) {
                if (!Util.isEmpty(etFc, 2)) {
                    setErrorMsg(tvFcError, true, "请输入固定碳！");
                    return;
                }
            } else {

                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etFcHigh1, 2))) {
                    setErrorMsg(tvFcError, true, "固定碳为0-100之间的正整数！");
                    return;
                } else {
                    setErrorMsg(tvFcError, false, null);
                    quote.setFC02(Util.getInteger(etFcHigh1, 2));
                }
            }

            //灰熔融
            if (!Util.isEmpty(etAft, 2)) {
                if (!Util.isDecimal(etAft.getText().toString())) {
                    setErrorMsg(tvAftError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareInt3(900, 1600, Util.getInteger(etAft, 2))) {
                    setErrorMsg(tvAftError, true,
                            getString(R.string.valid_aft_error));
                    return;
                } else {
                    setErrorMsg(tvAftError, false, null);
                    quote.setAFT(Util.getInteger(etAft, 2));
                }
            }

            //哈氏可磨
            if (!Util.isEmpty(etHgi, 2)) {
                if (!Util.isDecimal(etHgi.getText().toString())) {
                    setErrorMsg(tvHgiError, true, "请输入合法的格式！");
                    return;
                } else if (!TextUtil.compareInt2(0, 100, Util.getInteger(etHgi, 2))) {
                    setErrorMsg(tvHgiError, true,
                            getString(R.string.valid_hgi_error));
                    return;
                } else {
                    setErrorMsg(tvHgiError, false, null);
                    quote.setHGI(Util.getInteger(etHgi, 2));
                }
            }

            //业务员
            if (!Util.isEmpty(tvPsnameValue.getText().toString())) {
                // Salesman fields, copied under the same condition as in the other branches.
                quote.setPSName(tvPsnameValue.getText()
                        .toString());
                quote.setPS(ps);
            }
        }


        // From here on the checks apply to every coalType. A value that matched none of the three
        // branches reaches this point with only the demand id and origin place set.
        if (Util.isEmpty(tvDeliverymodeValue, 2)) {
            setErrorMsg(tvDeliverymodeError, true, "请输入发货站/港！");
            return;
        } else {
            setErrorMsg(tvDeliverymodeError, false, null);
            // Start port, read with Util.getString(tvDeliverymodeValue, 2).
            quote.setStartport(Util.getString(tvDeliverymodeValue, 2));
        }

        //到港口岸
        if (Util.isEmpty(tvTakeDeliverymodeValue, 2)) {
            // The destination port is also required and is stored with the same reader as the
            // start port.
            setErrorMsg(tvTakeDeliverymodeError, true,
                    "请输入交货站/港！");
            return;
        } else {
            setErrorMsg(tvTakeDeliverymodeError, false, null);
            quote.setEndport(Util.getString(tvTakeDeliverymodeValue, 2));
        }

        //开始时间
        if (tvDeliverydateStart.getText().toString().isEmpty()) {
            // The date views are tested with getText().toString().isEmpty(), not Util.isEmpty, so
            // any character counts as content. The text then has to pass Util.checkdate.
            setErrorMsg(tvDeliverydateStartError, true, "请选择开始时间！");
            return;
        } else if (!Util.checkdate(tvDeliverydateStart.getText()
                .toString())) {
            setErrorMsg(tvDeliverydateStartError, true, "开始时间不能早于今天！");
            return;
        } else {
            setErrorMsg(tvDeliverydateStartError, false, null);
            // Joda's LocalDate(Object) constructor parses the string and throws
            // IllegalArgumentException on a format it does not accept, so tvDeliverydateStart has
            // to hold text in such a format.
            quote.setDeliverytime1(new LocalDate(tvDeliverydateStart.getText()
                    .toString()));
        }

        //结束时间
        if (tvDeliverydateEnd.getText().toString().isEmpty()) {
            // The end date is required and must pass Util.checkTowDate together with the start.
            // The start-date watcher in addListener uses the same test to clear it.
            setErrorMsg(tvDeliverydateEndError, true,
                    "请选择结束时间！");
            return;
        } else if (!Util.checkTowDate(tvDeliverydateStart.getText()
                .toString(), tvDeliverydateEnd.getText().toString())) {
            setErrorMsg(tvDeliverydateEndError, true,
                    "结束日期不能早于开始日期！");
            return;
        } else {
            setErrorMsg(tvDeliverydateEndError, false, null);
            // Parsed into a LocalDate the same way as the start date.
            quote.setDeliverytime2(new LocalDate(tvDeliverydateEnd.getText()
                    .toString()));
        }


        //申供吨数
        if (Util.isEmpty(tvAmountValue.getText().toString().trim())) {
            // Tonnage checks run in this order: empty after trim, Util.hasNoLeadingZero,
            // Util.isInteger, Util.CheckAnd(text, "50") with the 50-ton message, then
            // Util.CheckAnd(demandAmount, text) against the demand.
            setErrorMsg(tvAmountError, true, "请输入吨数！");
            return;
        } else if (!Util.hasNoLeadingZero(tvAmountValue.getText().toString())) {
            setErrorMsg(tvAmountError, true, "申供吨数为正整数！");
            return;
        } else if (!Util.isInteger(Util.getString(tvAmountValue, 2))) {
            setErrorMsg(tvAmountError, true,
                    "请输入正确的申供吨数！");
            return;
        } else if (!Util.CheckAnd(tvAmountValue.getText().toString(), "50")) {
            setErrorMsg(tvAmountError, true, "申供吨数不小于50吨！");
            return;
        } else if (!Util.CheckAnd(demandAmount, tvAmountValue.getText()
                .toString())) {
            // The argument order is the reverse of the previous check: demandAmount comes first
            // and the entered text second.
            setErrorMsg(tvAmountError, true, "申供吨数应小于需求数量！");
            return;
        } else {
            setErrorMsg(tvAmountError, false, null);
            // Integer.parseInt reads the raw getText() value, not the trimmed or Util.getString
            // form used by the checks above.
            quote.setSupplyton(Integer.parseInt(tvAmountValue.getText()
                    .toString()));

        }

        //报价
        if (Util.isEmpty(tvPriceValue, 2)) {
            // Price checks run in this order: empty, the exact text "0", Util.isDecimal, the 50
            // and 1200 bounds through compareBigDecimal2, then TextUtil.isTow for the digits.
            setErrorMsg(tvPriceError, true, "请输入报价！");
            return;
        } else if (tvPriceValue.getText().toString().equals("0")) {
            // Only the literal "0" is caught here. "0.0" or "00" passes this test and is handled
            // by the checks that follow.
            setErrorMsg(tvPriceError, true, "请输入正确的价格！");
            return;
        } else if (!Util.isDecimal(tvPriceValue.getText().toString())) {
            setErrorMsg(tvPriceError, true, "请输入合法的格式！");
            return;
        } else if (!TextUtil.compareBigDecimal2(
                new BigDecimal(50),
                new BigDecimal(1200), new BigDecimal(tvPriceValue
                        .getText().toString()))) {
            setErrorMsg(tvPriceError, true, "价格必须是50-1200间的数！");
            return;
        } else if (!TextUtil.isTow(tvPriceValue.getText().toString())) {
            setErrorMsg(tvPriceError, true, "价格最多输入2位小数！");
            return;
        } else {
            setErrorMsg(tvPriceError, false, null);
            // Reaching this point means every check above passed. The price text becomes a
            // BigDecimal exactly as typed. Remarks are not validated and are sent trimmed,
            // possibly empty.
            quote.setQuote(new BigDecimal(tvPriceValue.getText().toString()));
            quote.setRemarks(tvRemarkValue.getText().toString().trim());
            // Reuses the dialog from init with a new message. setCancelable(false) stops back and
            // outside touches from closing it while the quote is in flight; the callbacks below
            // dismiss it.
            progressDialog.setMessage("请稍候...");
            progressDialog.setCancelable(false);
            progressDialog.show();


            // Sends the filled quote. The OnResult wrapper receives the dialog, true and
            // Constants.LOGIN_REQUEST_CODE, and only success is overridden here.
            loginService.quote(quote,
                    new OnResult<ResponseResult<Object, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {

                        @Override
                        public void success(ResponseResult<Object, Object> result, Response response) {


                            // success() still has to read result.success. Both outcomes dismiss
                            // the dialog before building a MegDialog.
                            if (result.success) {
                                progressDialog.dismiss();
                                // The dialog text travels through the static Constants.message,
                                // not a constructor argument. It is therefore assigned before the
                                // dialog is created and shown.
                                Constants.message = "您的报价已提交，若您的报价中标，\n交易员会及时和您联系！";


                                // This constructor also gets 1 and the activity as its
                                // RefreshCallBack. refreshData opens MyPriceActivity and closes
                                // this screen.
                                MegDialog mDialog = new MegDialog(
                                        InputPriceActivity.this, 1,
                                        InputPriceActivity.this);
                                mDialog.show();

                            } else {


                                progressDialog.dismiss();
                                // Util.getMapValue turns the server's errors map into the text
                                // that the one-argument MegDialog below shows. That dialog gets no
                                // callback, and nothing here leaves the form.
                                Constants.message = Util.getMapValue(result.errors);
                                MegDialog	mDialog = new MegDialog(
                                        InputPriceActivity.this);


                                mDialog.show();
                            }
                        }
                    });


        }


    }

    /**
     * Opens a MyCalendar popup for the start date, anchored on the clicked view v and passed the
     * current time as startDate in both cases.
     */
    @OnClick(R.id.tv_deliverydate_start)
    public void deliverydateStartClick(View v) {
        // When Util.isEmpty(tvDeliverydateEnd, 1) is true, the popup gets the start text.
        // Otherwise it gets the current end text.
        if (Util.isEmpty(tvDeliverydateEnd, 1)) {
            Date startDate = new Date();
            MyCalendar myCalendar = new MyCalendar(InputPriceActivity.this, v,
                    tvDeliverydateStart.getText().toString(), startDate);
            myCalendar.showPopupWindow();
        } else {
            Date startDate = new Date();
            MyCalendar myCalendar = new MyCalendar(InputPriceActivity.this, v,
                    tvDeliverydateEnd.getText().toString(), startDate);
            myCalendar.showPopupWindow();
        }
    }

    /**
     * Opens the end-date popup with the current end text. Its startDate comes from
     * TextUtil.getNextDate on the start text with offset 1 when a start is set, or from
     * getNextDate2 on now with offset 1 when it is not.
     */
    @OnClick(R.id.tv_deliverydate_end)
    public void deliverydateEndClick(View v) {
        Date startDate;
        if (Util.isEmpty(tvDeliverydateStart, 1)) {
            startDate = TextUtil.getInstance().getNextDate2(new Date(), 1);
        } else {
            startDate = TextUtil.getInstance().getNextDate(
                    tvDeliverydateStart.getText().toString(), 1);
        }

        MyCalendar myCalendar = new MyCalendar(InputPriceActivity.this, v,
                tvDeliverydateEnd.getText().toString(), startDate);
        myCalendar.showPopupWindow();
    }

    /**
     * Opens the salesman picker. The type 5 passed here is the value setValue tests, which is how
     * a pick reaches ps.
     */
    @OnClick(R.id.ll_psname)
    public void getps() {
        // getInit may have stored null here, so the picker is given an empty list in that case,
        // and createDialog is not passed null.
        if (psList == null) {
            psList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(InputPriceActivity.this, psList, tvPsnameValue, 5, this).show();
    }

    /**
     * Shows msg in the given label when bool is true. Otherwise it hides the label and empties it,
     * so a hidden label keeps no old text.
     */
    private void setErrorMsg(TextView error, boolean bool, String msg) {
        if (bool) {
            error.setVisibility(View.VISIBLE);
            error.setText(msg);
        } else {
            error.setVisibility(View.GONE);
            error.setText("");

        }

    }

    /**
     * Header back button; leaves through the same path as the hardware back key.
     */
    @OnClick(R.id.header_back)
    public void back() {
        returnMethod();
    }

    /**
     * keyCode 4 is the value of KeyEvent.KEYCODE_BACK. super.onKeyDown is never called and false
     * comes back for every key, so Activity's own onKeyDown handling does not run for any key.
     * Back is handled only through returnMethod.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 4:
                returnMethod();
                break;
        }
        return false;
    }

    /**
     * Finishes the activity, then calls AnimationUtil.backAnimation. Both the header button and
     * the back key end up here.
     */
    private void returnMethod() {
        finish();
        AnimationUtil.backAnimation(this);
    }

    /**
     * SetValueCallBack entry used by the SpinnerDialog from getps. Only type 5 is handled; other
     * types are ignored.
     */
    @Override
    public void setValue(int type, String key, String value) {
        if (type == 5) {
            // key must be integer text, or Integer.parseInt throws NumberFormatException. value is
            // not read here.
            ps = Integer.parseInt(key);
        }
    }

    /**
     * RefreshCallBack entry given to the success MegDialog. It starts MyPriceActivity and finishes
     * this activity, so back does not return to the submitted form.
     */
    @Override
    public void refreshData() {
        startActivity(new Intent(InputPriceActivity.this,
                MyPriceActivity.class));
        finish();
    }
}
