/*
 * Lets a user edit an existing quote against a coal demand and submit it again. onCreate reads a
 * Quote and a Demand from the launching Intent, picks one of three layouts by the demand's coal
 * type, binds the views with ButterKnife, requests the PS dropdown list, fills the form from the
 * quote and wires the listeners. submitBtn checks the form one field at a time and writes each
 * accepted value straight into the shared quote object. Only after every check passes does it send
 * that object through LoginService.quote. A success dialog leads back through refreshData, and PS
 * picks arrive through setValue and are kept in ps.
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
import rui.app.domain.Demand;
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
 * Serves as the SetValueCallBack given to the PS SpinnerDialog in getps and as the RefreshCallBack
 * given to the success MegDialog in submitBtn. Both callbacks change state that submitBtn and
 * navigation depend on.
 */
public class MyPriceEditActivity extends Activity implements SetValueCallBack, RefreshCallBack {

    /**
     * Filled by Injector.inject in onCreate. It serves both the dropdown request in init and the
     * final quote submission, so injection has to happen before init runs.
     */
    @Inject
    LoginService loginService;
    /**
     * Id of the selected PS entry. initView seeds it from quote.getPS(), or sets 0 when the quote
     * has no PS name, and setValue overwrites it when the user picks from the dialog. It reaches
     * the quote only when tvPsnameValue is non-empty at submit time.
     */
    private int ps;
    private Demand demand;
    /**
     * demandAmount is the demand's amount as text; submitBtn compares the supply tonnage against
     * it with Util.CheckAnd. coalType picks both the layout family and the validation branch.
     */
    private String demandid, demandAmount, coalType;
    /**
     * True while lyMore is expanded. It starts false and the tvToggle listener flips it together
     * with the panel visibility and the toggle label.
     */
    private boolean isMore = false;
    /**
     * Replaced in onCreate by the Intent's quote extra, so this initial instance is only a
     * placeholder until then. After that the same object is edited in place by submitBtn, one
     * setter per passed check, and sent as a whole.
     */
    private Quote quote = new Quote();
    /**
     * Each measured property has a low box and a _high1 box. submitBtn checks both and stores them
     * through the plain setter and its 02 counterpart; for example, etNcv goes to setNCV and
     * etNcvHigh1 to setNCV02.
     */
    @InjectView(R.id.et_originplace)
    EditText etOriginplace;
    @InjectView(R.id.tv_coaltype)
    TextView tvCoaltype;
    @InjectView(R.id.et_ncv)
    EditText etNcv;
    @InjectView(R.id.et_ncv_high1)
    EditText etNcvHigh1;
    @InjectView(R.id.et_adv)
    EditText etAdv;
    @InjectView(R.id.et_adv_high1)
    EditText etAdvHigh1;
    @InjectView(R.id.et_rs)
    EditText etRs;
    @InjectView(R.id.et_rs_high1)
    EditText etRsHigh1;
    @InjectView(R.id.et_tm)
    EditText etTm;
    @InjectView(R.id.et_tm_high1)
    EditText etTmHigh1;
    @InjectView(R.id.et_ash)
    EditText etAsh;
    @InjectView(R.id.et_ash_high1)
    EditText etAshHigh1;
    @InjectView(R.id.et_rv)
    EditText etRv;
    @InjectView(R.id.et_rv_high1)
    EditText etRvHigh1;
    @InjectView(R.id.et_ads)
    EditText etAds;
    @InjectView(R.id.et_ads_high1)
    EditText etAdsHigh1;
    @InjectView(R.id.et_im_high1)
    EditText etImHigh1;
    @InjectView(R.id.et_im)
    EditText etIm;
    @InjectView(R.id.et_fc)
    EditText etFc;
    @InjectView(R.id.et_fc_high1)
    EditText etFcHigh1;
    @InjectView(R.id.et_gv)
    EditText etGv;
    @InjectView(R.id.et_gv_high1)
    EditText etGvHigh1;
    @InjectView(R.id.et_yv)
    EditText etyv;
    @InjectView(R.id.et_yv_high1)
    EditText etyvHigh1;
    @InjectView(R.id.et_aft)
    EditText etAft;
    @InjectView(R.id.et_hgi)
    EditText etHgi;
    /**
     * One error label serves both boxes of a pair. A later success on the high box therefore hides
     * a label that the low box's check touched moments before, and only the last message written
     * stays visible.
     */
    @InjectView(R.id.tv_originplace_error)
    TextView tvOriginplaceError;
    @InjectView(R.id.tv_ncv_error)
    TextView tvNcvError;
    @InjectView(R.id.tv_adv_error)
    TextView tvAdvError;
    @InjectView(R.id.tv_rs_error)
    TextView tvRsError;
    @InjectView(R.id.tv_tm_error)
    TextView tvTmError;
    @InjectView(R.id.tv_ash_error)
    TextView tvAshError;
    @InjectView(R.id.tv_aft_error)
    TextView tvAftError;
    @InjectView(R.id.tv_rv_error)
    TextView tvRvError;
    @InjectView(R.id.tv_ads_error)
    TextView tvAdsError;
    @InjectView(R.id.tv_im_error)
    TextView tvImError;
    @InjectView(R.id.tv_fc_error)
    TextView tvFcError;
    @InjectView(R.id.tv_yv_error)
    TextView tvyvError;
    @InjectView(R.id.tv_gv_error)
    TextView tvGvError;
    @InjectView(R.id.tv_hgi_error)
    TextView tvHgiError;
    /**
     * These four are EditTexts despite the tv prefix. submitBtn reads them with Util.isEmpty and
     * Util.getString, passing the same second argument 2 as for the other input boxes.
     */
    @InjectView(R.id.tv_deliverymode_value)
    EditText tvDeliverymodeValue;
    @InjectView(R.id.tv_takedeliverymode_value)
    EditText tvTakeDeliverymodeValue;
    @InjectView(R.id.tv_amount_value)
    EditText tvAmountValue;
    @InjectView(R.id.tv_price_value)
    EditText tvPriceValue;
    @InjectView(R.id.tv_deliverymode_error)
    TextView tvDeliverymodeError;
    @InjectView(R.id.tv_takedeliverymode_error)
    TextView tvTakeDeliverymodeError;
    @InjectView(R.id.tv_amount_error)
    TextView tvAmountError;
    @InjectView(R.id.tv_price_error)
    TextView tvPriceError;
    /**
     * The delivery dates are TextViews filled by the MyCalendar popups, not typed. The text
     * watcher in addListener clears the end date whenever the pair stops passing
     * Util.checkTowDate.
     */
    @InjectView(R.id.tv_deliverydate_start)
    TextView tvDeliverydateStart;
    @InjectView(R.id.tv_deliverydate_end)
    TextView tvDeliverydateEnd;
    @InjectView(R.id.tv_deliverydate_start_error)
    TextView tvDeliverydateStartError;
    @InjectView(R.id.tv_deliverydate_end_error)
    TextView tvDeliverydateEndError;
    @InjectView(R.id.tv_remarks_value)
    EditText tvRemarkValue;
    /**
     * lyMore is the collapsible section whose visibility follows isMore; tvToggle is the label
     * that switches it.
     */
    @InjectView(R.id.ly_more)
    LinearLayout lyMore;
    @InjectView(R.id.tv_toggle)
    TextView tvToggle;
    /**
     * Shows the chosen PS name. At submit, this label's text, not the value of ps, decides whether
     * a PS name and id are written into the quote.
     */
    @InjectView(R.id.tv_psname_value)
    TextView tvPsnameValue;
    /**
     * Entries for the PS dialog. It starts empty so that getps works before init's request
     * returns, and init's success replaces the whole list reference with the server's list.
     */
    private List<Dropdownlist> psList = new ArrayList<>();
    /**
     * Created only in submitBtn, right before the quote request, so it is null until the first
     * full submit. That null is what init hands to its OnResult.
     */
    private ProgressDialog progressDialog;

    /**
     * The order of the steps matters. Injection must come before init uses loginService, and the
     * extras must be read before the coal type can choose a layout. ButterKnife.inject must follow
     * setContentView so that the views exist when initView and addListener use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        Intent intent = getIntent();
        // Both extras are needed. demand is dereferenced on the next line and quote throughout
        // initView, so a missing extra fails with a NullPointerException during onCreate.
        quote = (Quote) intent.getSerializableExtra("quote");
        demand = (Demand) intent.getSerializableExtra("demand");
        // submitBtn's branches test the same coal type strings. A demand of type 喷吹煤, for example,
        // gets activity_input_price2 here and the second validation branch there. Both lists have
        // to change together when a type is added or renamed.
        if (demand.getCoaltype().equals("动力煤") || demand.getCoaltype().equals("无烟煤")) {
            setContentView(R.layout.activity_input_price);
        } else if (demand.getCoaltype().equals("喷吹煤")) {
            setContentView(R.layout.activity_input_price2);
        } else if (demand.getCoaltype().equals("焦煤")) {
            setContentView(R.layout.activity_input_price3);
        }
        // Binds every @InjectView field and the @OnClick handlers. One field set serves all three
        // layouts, so each layout must contain every injected id for the binding to succeed.
        ButterKnife.inject(this);
        init();
        initView();
        addListener();
    }

    /**
     * Asks the server for initial data and keeps only data1.psList. The call is asynchronous, so
     * until success runs psList keeps its previous value, and the PS dialog opened in that window
     * shows that earlier list.
     */
    private void init() {
        // progressDialog has not been assigned yet, so this OnResult receives null for it; the
        // trailing 1 is passed through as given.
        loginService.getInit(new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(this, progressDialog, null, 1) {
            @Override
            public void success(ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand, Response response) {
                // Replaces the list reference wholesale. If the server's payload has no list this
                // becomes null, and getps turns null back into an empty list before opening the
                // dialog.
                psList = responseReleaseDemand.data1.psList;
            }
        });
    }

    /**
     * Copies the incoming quote into the form. Numeric properties follow one display rule: empty
     * or zero shows an empty box, and anything else is formatted into text. A stored 0 therefore
     * looks the same as a missing value, and optional boxes left empty are not written back by
     * submitBtn.
     */
    private void initView() {
        tvCoaltype.setText(demand.getCoaltype());
        coalType = demand.getCoaltype();
        // Kept as text because Util.CheckAnd in submitBtn compares strings; a demand amount of
        // 1000 becomes "1000".
        demandAmount = demand.getDemandamount() + "";
        etOriginplace.setText(quote.getOriginplace());
        tvDeliverymodeValue.setText(quote.getStartport());
        tvTakeDeliverymodeValue.setText(quote.getEndport());
        // Dates are shown by string concatenation, so the text is whatever the stored values print
        // as. submitBtn later parses this text back with new LocalDate, so both ends have to agree
        // on the format.
        tvDeliverydateStart.setText(quote.getDeliverytime1() + "");
        tvDeliverydateEnd.setText(quote.getDeliverytime2() + "");
        tvAmountValue.setText(quote.getSupplyton() + "");
        tvPriceValue.setText(quote.getQuote() + "");
        // Empty remarks give an empty box, so the field never shows placeholder text for a missing
        // value.
        if (Util.isEmpty(quote.getRemarks())) {
            tvRemarkValue.setText("");
        } else {
            tvRemarkValue.setText(quote.getRemarks());
        }
        // The emptiness test runs first and short-circuits, so the == 0 comparison only sees
        // values that passed it. For example, NCV 5500 shows "5500" and NCV 0 shows an empty box;
        // the high value below follows the same rule.
        if (Util.isEmpty(quote.getNCV()) || quote.getNCV() == 0) {
            etNcv.setText("");
        } else {
            etNcv.setText(quote.getNCV() + "");
        }
        if (Util.isEmpty(quote.getNCV02()) || quote.getNCV02() == 0) {
            etNcvHigh1.setText("");
        } else {
            etNcvHigh1.setText(quote.getNCV02() + "");
        }
        // Decimal properties use Util.isZero instead of == and are displayed through
        // TextUtil.getMoneyText. The ADV, RS, TM and RV pairs all use these Util helpers for the
        // empty-or-zero test.
        if (Util.isEmpty(quote.getADV()) || Util.isZero(quote.getADV())) {
            etAdv.setText("");
        } else {
            etAdv.setText(TextUtil.getMoneyText(quote.getADV()) + "");
        }
        if (Util.isEmpty(quote.getADV02()) || Util.isZero(quote.getADV02())) {
            etAdvHigh1.setText("");
        } else {
            etAdvHigh1.setText(TextUtil.getMoneyText(quote.getADV02()) + "");
        }
        if (Util.isEmpty(quote.getRS()) || Util.isZero(quote.getRS())) {
            etRs.setText("");
        } else {
            etRs.setText(TextUtil.getMoneyText(quote.getRS()) + "");
        }
        if (Util.isEmpty(quote.getRS02()) || Util.isZero(quote.getRS02())) {
            etRsHigh1.setText("");
        } else {
            etRsHigh1.setText(TextUtil.getMoneyText(quote.getRS02()) + "");
        }
        if (Util.isEmpty(quote.getTM()) || Util.isZero(quote.getTM())) {
            etTm.setText("");
        } else {
            etTm.setText(TextUtil.getMoneyText(quote.getTM()) + "");
        }
        if (Util.isEmpty(quote.getTM02()) || Util.isZero(quote.getTM02())) {
            etTmHigh1.setText("");
        } else {
            etTmHigh1.setText(TextUtil.getMoneyText(quote.getTM02()) + "");
        }
        if (Util.isEmpty(quote.getRV()) || Util.isZero(quote.getRV())) {
            etRv.setText("");
        } else {
            etRv.setText(TextUtil.getMoneyText(quote.getRV()) + "");
        }
        if (Util.isEmpty(quote.getRV02()) || Util.isZero(quote.getRV02())) {
            etRvHigh1.setText("");
        } else {
            etRvHigh1.setText(TextUtil.getMoneyText(quote.getRV02()) + "");
        }
        // ADS, IM and ASH switch to the TextUtil variants of isEmpty and isZero for the same
        // empty-or-zero test. Display still goes through getMoneyText.
        if (TextUtil.isEmpty(quote.getADS()) || TextUtil.isZero(quote.getADS())) {
            etAds.setText("");
        } else {
            etAds.setText(TextUtil.getMoneyText(quote.getADS()) + "");
        }
        if (TextUtil.isEmpty(quote.getADS02()) || TextUtil.isZero(quote.getADS02())) {
            etAdsHigh1.setText("");
        } else {
            etAdsHigh1.setText(TextUtil.getMoneyText(quote.getADS02()) + "");
        }
        if (TextUtil.isEmpty(quote.getIM()) || TextUtil.isZero(quote.getIM())) {
            etIm.setText("");
        } else {
            etIm.setText(TextUtil.getMoneyText(quote.getIM()) + "");
        }
        if (TextUtil.isEmpty(quote.getIM02()) || TextUtil.isZero(quote.getIM02())) {
            etImHigh1.setText("");
        } else {
            etImHigh1.setText(TextUtil.getMoneyText(quote.getIM02()) + "");
        }
        if (TextUtil.isEmpty(quote.getASH()) || TextUtil.isZero(quote.getASH())) {
            etAsh.setText("");
        } else {
            etAsh.setText(TextUtil.getMoneyText(quote.getASH()) + "");
        }
        if (TextUtil.isEmpty(quote.getASH02()) || TextUtil.isZero(quote.getASH02())) {
            etAshHigh1.setText("");
        } else {
            etAshHigh1.setText(TextUtil.getMoneyText(quote.getASH02()) + "");
        }
        // FC, GV and YV are compared with == 0 like NCV but displayed through getMoneyText without
        // concatenation. AFT and HGI below are shown by plain string concatenation instead.
        if (Util.isEmpty(quote.getFC()) || quote.getFC() == 0) {
            etFc.setText("");
        } else {
            etFc.setText(TextUtil.getMoneyText(quote.getFC()));
        }
        if (Util.isEmpty(quote.getFC02()) || quote.getFC02() == 0) {
            etFcHigh1.setText("");
        } else {
            etFcHigh1.setText(TextUtil.getMoneyText(quote.getFC02()));
        }
        if (Util.isEmpty(quote.getGV()) || quote.getGV() == 0) {
            etGv.setText("");
        } else {
            etGv.setText(TextUtil.getMoneyText(quote.getGV()));
        }
        if (Util.isEmpty(quote.getGV02()) || quote.getGV02() == 0) {
            etGvHigh1.setText("");
        } else {
            etGvHigh1.setText(TextUtil.getMoneyText(quote.getGV02()));
        }
        if (Util.isEmpty(quote.getYV()) || quote.getYV() == 0) {
            etyv.setText("");
        } else {
            etyv.setText(TextUtil.getMoneyText(quote.getYV()));
        }
        if (Util.isEmpty(quote.getYV02()) || quote.getYV02() == 0) {
            etyvHigh1.setText("");
        } else {
            etyvHigh1.setText(TextUtil.getMoneyText(quote.getYV02()));
        }
        if (Util.isEmpty(quote.getAFT()) || quote.getAFT() == 0) {
            etAft.setText("");
        } else {
            etAft.setText(quote.getAFT() + "");
        }
        if (Util.isEmpty(quote.getHGI()) || quote.getHGI() == 0) {
            etHgi.setText("");
        } else {
            etHgi.setText(quote.getHGI() + "");
        }
        // The PS name decides whether the id is taken as well. With no name, ps is reset to 0, so
        // an id stored without a name is not carried into the form.
        if (Util.isEmpty(quote.getPSName())) {
            tvPsnameValue.setText("");
            ps = 0;
        } else {
            tvPsnameValue.setText(quote.getPSName());
            ps = quote.getPS();
        }
    }

    private void addListener() {
        tvDeliverydateStart.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Acts only once an end date exists. If the new start no longer passes
                // Util.checkTowDate against the end, the end is cleared and the user must pick it
                // again, which keeps the pair in the order submitBtn's date stage checks.
                if (!TextUtil.isEmpty(tvDeliverydateEnd.getText().toString())) {
                    if (!Util.checkTowDate(tvDeliverydateStart.getText().toString(), tvDeliverydateEnd.getText().toString())) {
                        tvDeliverydateEnd.setText("");
                    }
                }
            }
        });
        // Two states: collapsed (isMore false, lyMore GONE, label lable_more) and expanded (isMore
        // true, VISIBLE, label lable_less). Two presses return the panel to where it started.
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
     * Checks run in a fixed order. The origin comes first, then the block for the coal type, which
     * returns at its first error. Then a nested chain checks ports, dates, amount and price and
     * shows the first error it meets, without returning. Each passed step hides its label and
     * writes to quote at once, so a rejected press can leave earlier quote fields updated. The
     * network request is made only at the innermost branch.
     */
    @OnClick(R.id.bu_inputprice_submit)
    public void submitBtn() {
        // Cleared on every press, before any check, so it stays null even when the press stops at
        // the very first field.
        quote.setLastupdatetime(null);
        // The origin is required for every coal type and is checked before the branch choice. Its
        // message therefore appears before any property error.
        if (Util.isEmpty(etOriginplace, 2)) {
            setErrorMsg(tvOriginplaceError, true, getString(R.string.hint_originplace));
            return;
        } else {
            setErrorMsg(tvOriginplaceError, false, null);
            quote.setOriginplace(Util.getString(etOriginplace, 2));
        }
        // First branch (动力煤 or 无烟煤). NCV, ADV, RS and TM need both low and high values. RV, ADS,
        // IM, ASH, FC and YV are optional pairs, where filling one half requires the other. GV,
        // AFT and HGI have looser rules, described below.
        if (coalType.equals("动力煤") || coalType.equals("无烟煤")) {
            if (Util.isEmpty(etNcv, 2)) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            }
            // The || short-circuits, so Util.getInteger and the range test run only when the text
            // passed Util.isInteger. The range goes to TextUtil.compareInt2 as 0 and 7500, and the
            // value is stored only after both tests pass.
            if (!Util.isInteger(Util.getString(etNcv, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcv, 2))) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV(Util.getInteger(etNcv, 2));
            }
            // The high NCV repeats the low box's checks but writes to the same tvNcvError. A valid
            // low value followed by a bad high value still ends with the message visible.
            if (Util.isEmpty(etNcvHigh1, 2)) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            }
            // The same integer-then-range guard as the low box. NCV02 is assigned only when the
            // high text passes both tests.
            if (!Util.isInteger(Util.getString(etNcvHigh1, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcvHigh1, 2))) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV02(Util.getInteger(etNcvHigh1, 2));
            }
            if (Util.isEmpty(etAdv, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            }
            // The format test comes before new BigDecimal parses the text, because that
            // constructor throws NumberFormatException on text it cannot read. The range and
            // precision tests below therefore only ever receive parseable input.
            if (!Util.isDecimal(etAdv.getText().toString())) {
                setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                return;
            }
            // ADV hands bounds 0 and 50 to TextUtil.compareBigDecimal2. RS below uses
            // compareBigDecimal1 instead, so keep each field's helper when editing these blocks.
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAdv.getText().toString()))) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_error));
                return;
            }
            // Precision is tested last. An input that fails both the range test and the
            // two-decimal test reports the range message, and the precision message appears only
            // for in-range values.
            if (!TextUtil.isTowDecimal(etAdv.getText().toString())) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAdvError, false, null);
                // The checks above parse the raw text, but the stored value comes from
                // Util.getBigDecimal with the same second argument used elsewhere.
                quote.setADV(Util.getBigDecimal(etAdv, 2));
            }
            if (Util.isEmpty(etAdvHigh1, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            }
            // The high ADV repeats the four steps in the same order: present, parseable, in range,
            // at most two decimals. Each step has its own message on tvAdvError.
            if (!Util.isDecimal(etAdvHigh1.getText().toString())) {
                setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAdvHigh1.getText().toString()))) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etAdvHigh1.getText().toString())) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAdvError, false, null);
                quote.setADV02(Util.getBigDecimal(etAdvHigh1, 2));
            }
            // RS has the same four-step shape. Its range test passes 0 and 10 to
            // compareBigDecimal1, and its precision message is an inline string rather than a
            // resource.
            if (Util.isEmpty(etRs, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            }
            if (!Util.isDecimal(etRs.getText().toString())) {
                setErrorMsg(tvRsError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etRs.getText().toString()))) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etRs.getText().toString())) {
                setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                return;
            } else {
                setErrorMsg(tvRsError, false, null);
                quote.setRS(Util.getBigDecimal(etRs, 2));
            }
            // The high RS is required too; an empty box stops the submit with the same null
            // message the low box uses.
            if (Util.isEmpty(etRsHigh1, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            }
            if (!Util.isDecimal(etRsHigh1.getText().toString())) {
                setErrorMsg(tvRsError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etRsHigh1.getText().toString()))) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etRsHigh1.getText().toString())) {
                setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                return;
            } else {
                setErrorMsg(tvRsError, false, null);
                quote.setRS02(Util.getBigDecimal(etRsHigh1, 2));
            }
            // TM is the last required pair in this branch. Every property after it may be left
            // blank, subject to the pairing rules.
            if (Util.isEmpty(etTm, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            }
            if (!Util.isDecimal(etTm.getText().toString())) {
                setErrorMsg(tvTmError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etTm.getText().toString()))) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etTm.getText().toString())) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_bigdecimal));
                return;
            } else {
                setErrorMsg(tvTmError, false, null);
                quote.setTM(Util.getBigDecimal(etTm, 2));
            }
            // The high TM mirrors the low box. Once it is stored, the branch moves on to the
            // optional pairs.
            if (Util.isEmpty(etTmHigh1, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            }
            if (!Util.isDecimal(etTmHigh1.getText().toString())) {
                setErrorMsg(tvTmError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etTmHigh1.getText().toString()))) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etTmHigh1.getText().toString())) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_bigdecimal));
                return;
            } else {
                setErrorMsg(tvTmError, false, null);
                quote.setTM02(Util.getBigDecimal(etTmHigh1, 2));
            }
            // Pattern for optional pairs. If the low box is empty, a filled high box stops the
            // submit with a request for the low value. If the low box is filled, it is fully
            // checked and stored. For example, RV blank with RV high 20 stops here, while both
            // blank skips both blocks and leaves quote's RV values as they were.
            if (Util.isEmpty(etRv, 2)) {
                if (!Util.isEmpty(etRvHigh1, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                // Inside the filled branch the format, range and precision tests are the same as
                // for a required field.
                if (!Util.isDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etRv.getText().toString()))) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV(Util.getBigDecimal(etRv, 2));
                }
            }
            // Mirror of the block above. A filled low box with an empty high box stops here, so
            // together the two blocks accept only both-empty or both-filled.
            if (Util.isEmpty(etRvHigh1, 2)) {
                if (!Util.isEmpty(etRv, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etRvHigh1.getText().toString()))) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV02(Util.getBigDecimal(etRvHigh1, 2));
                }
            }
            // ADS follows the optional-pair pattern with bounds 0 and 10 handed to
            // compareBigDecimal2, and its messages are inline strings.
            if (Util.isEmpty(etAds, 2)) {
                if (!Util.isEmpty(etAdsHigh1, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAds.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etAds.getText().toString()))) {
                    setErrorMsg(tvAdsError, true, getString(R.string.valid_ads_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etAds.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS(Util.getBigDecimal(etAds, 2));
                }
            }
            // The ADS mirror block requires the high box once the low one is filled.
            if (Util.isEmpty(etAdsHigh1, 2)) {
                if (!Util.isEmpty(etAds, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etAdsHigh1.getText().toString()))) {
                    setErrorMsg(tvAdsError, true, getString(R.string.valid_ads_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS02(Util.getBigDecimal(etAdsHigh1, 2));
                }
            }
            // IM is an optional pair with bounds 0 and 50 and an inline range message. It keeps
            // the two-decimal rule through isTowDecimal.
            if (Util.isEmpty(etIm, 2)) {
                if (!Util.isEmpty(etImHigh1, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etIm.getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                }
                if (!TextUtil.isTowDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM(Util.getBigDecimal(etIm, 2));
                }
            }
            // The IM mirror block; a low value without a high value stops the submit here.
            if (Util.isEmpty(etImHigh1, 2)) {
                if (!Util.isEmpty(etIm, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etImHigh1.getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                }
                if (!TextUtil.isTowDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM02(Util.getBigDecimal(etImHigh1, 2));
                }
            }
            // ASH allows one decimal place, not two. isOneDecimal must pass before setScale(1),
            // because BigDecimal.setScale without a rounding mode throws ArithmeticException when
            // digits would be lost, as with 12.34. Accepted input such as 12 is stored as 12.0,
            // and 12.3 stays 12.3.
            if (Util.isEmpty(etAsh, 2)) {
                if (!Util.isEmpty(etAshHigh1, 2)) {
                    setErrorMsg(tvAshError, true, "请输入灰份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAsh.getText().toString())) {
                    setErrorMsg(tvAshError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAsh.getText().toString()))) {
                    setErrorMsg(tvAshError, true, getString(R.string.valid_ash_error));
                    return;
                }
                if (!TextUtil.isOneDecimal(etAsh.getText().toString())) {
                    setErrorMsg(tvAshError, true, getString(R.string.valid_ash_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAshError, false, null);
                    quote.setASH(new BigDecimal(etAsh.getText().toString()).setScale(1));
                }
            }
            // The ASH mirror block uses the same one-decimal path and setScale(1) for ASH02.
            if (Util.isEmpty(etAshHigh1, 2)) {
                if (!Util.isEmpty(etAsh, 2)) {
                    setErrorMsg(tvAshError, true, "请输入灰份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAshHigh1.getText().toString())) {
                    setErrorMsg(tvAshError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAshHigh1.getText().toString()))) {
                    setErrorMsg(tvAshError, true, getString(R.string.valid_ash_error));
                    return;
                }
                if (!TextUtil.isOneDecimal(etAshHigh1.getText().toString())) {
                    setErrorMsg(tvAshError, true, getString(R.string.valid_ash_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvAshError, false, null);
                    quote.setASH02(new BigDecimal(etAshHigh1.getText().toString()).setScale(1));
                }
            }
            // FC is an integer pair. The text goes straight from Util.getInteger to compareInt2
            // with 0 and 100, without the separate format test the decimal fields have.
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
            // The FC mirror block; a filled low box requires the high box.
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
            // A low GV is checked only when filled. No block rejects a blank low box paired with a
            // filled high box: in that case the high value is checked, stored as GV02, and no
            // error is shown. The next block does require a high value once a low value exists.
            if (!Util.isEmpty(etGv, 2)) {
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGv, 2))) {
                    setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                    return;
                } else {
                    setErrorMsg(tvGvError, false, null);
                    quote.setGV(Util.getInteger(etGv, 2));
                }
            }
            // This one-sided check is the only pairing rule for GV in this branch. It stops the
            // submit when a low value exists without a high one.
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
            // YV uses the full optional-pair pattern with integer bounds 0 and 100 handed to
            // compareInt2.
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
            // The YV mirror completes the pairing, so YV accepts only both-empty or both-filled.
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
            // AFT and HGI are single optional values, and a blank box skips them. AFT's text must
            // pass isDecimal but is stored through getInteger, with bounds 900 and 1600 handed to
            // compareInt3.
            if (!Util.isEmpty(etAft, 2)) {
                if (!Util.isDecimal(etAft.getText().toString())) {
                    setErrorMsg(tvAftError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareInt3(900, 1600, Util.getInteger(etAft, 2))) {
                    setErrorMsg(tvAftError, true, getString(R.string.valid_aft_error));
                    return;
                } else {
                    setErrorMsg(tvAftError, false, null);
                    quote.setAFT(Util.getInteger(etAft, 2));
                }
            }
            // HGI has the same shape as AFT but uses compareInt2 with bounds 0 and 100.
            if (!Util.isEmpty(etHgi, 2)) {
                if (!Util.isDecimal(etHgi.getText().toString())) {
                    setErrorMsg(tvHgiError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etHgi, 2))) {
                    setErrorMsg(tvHgiError, true, getString(R.string.valid_hgi_error));
                    return;
                } else {
                    setErrorMsg(tvHgiError, false, null);
                    quote.setHGI(Util.getInteger(etHgi, 2));
                }
            }
            // The PS is copied only when a name is shown. An empty label leaves quote's PS name
            // and id untouched.
            if (!Util.isEmpty(tvPsnameValue.getText().toString())) {
                quote.setPSName(tvPsnameValue.getText().toString());
                quote.setPS(ps);
            }
        } else if (coalType.equals("喷吹煤")) {
            // NCV is required here exactly as in the first branch, with the same integer guard and
            // 0 to 7500 bounds.
            if (Util.isEmpty(etNcv, 2)) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            }
            if (!Util.isInteger(Util.getString(etNcv, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcv, 2))) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV(Util.getInteger(etNcv, 2));
            }
            if (Util.isEmpty(etNcvHigh1, 2)) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_null));
                return;
            }
            if (!Util.isInteger(Util.getString(etNcvHigh1, 2)) || !TextUtil.compareInt2(0, 7500, Util.getInteger(etNcvHigh1, 2))) {
                setErrorMsg(tvNcvError, true, getString(R.string.valid_ncv_error));
                return;
            } else {
                setErrorMsg(tvNcvError, false, null);
                quote.setNCV02(Util.getInteger(etNcvHigh1, 2));
            }
            // ADV, RS and TM follow in the same order and with the same helpers as the first
            // branch, so a change to one branch's rule usually has to be repeated here.
            if (Util.isEmpty(etAdv, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            }
            if (!Util.isDecimal(etAdv.getText().toString())) {
                setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAdv.getText().toString()))) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etAdv.getText().toString())) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAdvError, false, null);
                quote.setADV(Util.getBigDecimal(etAdv, 2));
            }
            if (Util.isEmpty(etAdvHigh1, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            }
            if (!Util.isDecimal(etAdvHigh1.getText().toString())) {
                setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAdvHigh1.getText().toString()))) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etAdvHigh1.getText().toString())) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAdvError, false, null);
                quote.setADV02(Util.getBigDecimal(etAdvHigh1, 2));
            }
            if (Util.isEmpty(etRs, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            }
            if (!Util.isDecimal(etRs.getText().toString())) {
                setErrorMsg(tvRsError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etRs.getText().toString()))) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etRs.getText().toString())) {
                setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                return;
            } else {
                setErrorMsg(tvRsError, false, null);
                quote.setRS(Util.getBigDecimal(etRs, 2));
            }
            if (Util.isEmpty(etRsHigh1, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            }
            if (!Util.isDecimal(etRsHigh1.getText().toString())) {
                setErrorMsg(tvRsError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etRsHigh1.getText().toString()))) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etRsHigh1.getText().toString())) {
                setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                return;
            } else {
                setErrorMsg(tvRsError, false, null);
                quote.setRS02(Util.getBigDecimal(etRsHigh1, 2));
            }
            if (Util.isEmpty(etTm, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            }
            if (!Util.isDecimal(etTm.getText().toString())) {
                setErrorMsg(tvTmError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etTm.getText().toString()))) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etTm.getText().toString())) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_bigdecimal));
                return;
            } else {
                setErrorMsg(tvTmError, false, null);
                quote.setTM(Util.getBigDecimal(etTm, 2));
            }
            if (Util.isEmpty(etTmHigh1, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            }
            if (!Util.isDecimal(etTmHigh1.getText().toString())) {
                setErrorMsg(tvTmError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etTmHigh1.getText().toString()))) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etTmHigh1.getText().toString())) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_bigdecimal));
                return;
            } else {
                setErrorMsg(tvTmError, false, null);
                quote.setTM02(Util.getBigDecimal(etTmHigh1, 2));
            }
            // Required ASH. A blank low or high box stops the submit here instead of being
            // skipped, and the one-decimal rule still comes before setScale(1).
            if (Util.isEmpty(etAsh, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰份！");
                return;
            }
            if (!Util.isDecimal(etAsh.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAsh.getText().toString()))) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_error));
                return;
            }
            if (!TextUtil.isOneDecimal(etAsh.getText().toString())) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH(new BigDecimal(etAsh.getText().toString()).setScale(1));
            }
            // The high ASH is required in this branch as well, with the same message as the low
            // box.
            if (Util.isEmpty(etAshHigh1, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰份！");
                return;
            }
            if (!Util.isDecimal(etAshHigh1.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAshHigh1.getText().toString()))) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_error));
                return;
            }
            if (!TextUtil.isOneDecimal(etAshHigh1.getText().toString())) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH02(new BigDecimal(etAshHigh1.getText().toString()).setScale(1));
            }
            // From RV on, the optional pairs repeat the first branch's rules and order.
            if (Util.isEmpty(etRv, 2)) {
                if (!Util.isEmpty(etRvHigh1, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etRv.getText().toString()))) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_bigdecimal));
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etRvHigh1.getText().toString()))) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV02(Util.getBigDecimal(etRvHigh1, 2));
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etAds.getText().toString()))) {
                    setErrorMsg(tvAdsError, true, getString(R.string.valid_ads_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etAds.getText().toString())) {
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etAdsHigh1.getText().toString()))) {
                    setErrorMsg(tvAdsError, true, getString(R.string.valid_ads_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS02(Util.getBigDecimal(etAdsHigh1, 2));
                }
            }
            if (Util.isEmpty(etIm, 2)) {
                if (!Util.isEmpty(etImHigh1, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水份！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etIm.getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                }
                if (!TextUtil.isTowDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, getString(R.string.valid_im_bigdecimal));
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etImHigh1.getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                }
                if (!TextUtil.isTowDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM02(Util.getBigDecimal(etImHigh1, 2));
                }
            }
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
            // GV here has the same one-sided rule as in the first branch: only a low value forces
            // a high value.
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
            // AFT and HGI are optional single values, as in the first branch.
            if (!Util.isEmpty(etAft, 2)) {
                if (!Util.isDecimal(etAft.getText().toString())) {
                    setErrorMsg(tvAftError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareInt3(900, 1600, Util.getInteger(etAft, 2))) {
                    setErrorMsg(tvAftError, true, getString(R.string.valid_aft_error));
                    return;
                } else {
                    setErrorMsg(tvAftError, false, null);
                    quote.setAFT(Util.getInteger(etAft, 2));
                }
            }
            if (!Util.isEmpty(etHgi, 2)) {
                if (!Util.isDecimal(etHgi.getText().toString())) {
                    setErrorMsg(tvHgiError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etHgi, 2))) {
                    setErrorMsg(tvHgiError, true, getString(R.string.valid_hgi_error));
                    return;
                } else {
                    setErrorMsg(tvHgiError, false, null);
                    quote.setHGI(Util.getInteger(etHgi, 2));
                }
            }
            // Same PS rule as the other branches: the label's text decides whether the name and id
            // are copied.
            if (!Util.isEmpty(tvPsnameValue.getText().toString())) {
                quote.setPSName(tvPsnameValue.getText().toString());
                quote.setPS(ps);
            }
        } else if (coalType.equals("焦煤")) {
            if (Util.isEmpty(etAdv, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            }
            if (!Util.isDecimal(etAdv.getText().toString())) {
                setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAdv.getText().toString()))) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etAdv.getText().toString())) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAdvError, false, null);
                quote.setADV(Util.getBigDecimal(etAdv, 2));
            }
            if (Util.isEmpty(etAdvHigh1, 2)) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_null));
                return;
            }
            if (!Util.isDecimal(etAdvHigh1.getText().toString())) {
                setErrorMsg(tvAdvError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAdvHigh1.getText().toString()))) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etAdvHigh1.getText().toString())) {
                setErrorMsg(tvAdvError, true, getString(R.string.valid_adv_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAdvError, false, null);
                quote.setADV02(Util.getBigDecimal(etAdvHigh1, 2));
            }
            if (Util.isEmpty(etRs, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            }
            if (!Util.isDecimal(etRs.getText().toString())) {
                setErrorMsg(tvRsError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etRs.getText().toString()))) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etRs.getText().toString())) {
                setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                return;
            } else {
                setErrorMsg(tvRsError, false, null);
                quote.setRS(Util.getBigDecimal(etRs, 2));
            }
            if (Util.isEmpty(etRsHigh1, 2)) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_null));
                return;
            }
            if (!Util.isDecimal(etRsHigh1.getText().toString())) {
                setErrorMsg(tvRsError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal1(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etRsHigh1.getText().toString()))) {
                setErrorMsg(tvRsError, true, getString(R.string.valid_rs_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etRsHigh1.getText().toString())) {
                setErrorMsg(tvRsError, true, "收到基硫分最多输入两位小数！");
                return;
            } else {
                setErrorMsg(tvRsError, false, null);
                quote.setRS02(Util.getBigDecimal(etRsHigh1, 2));
            }
            if (Util.isEmpty(etTm, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            }
            if (!Util.isDecimal(etTm.getText().toString())) {
                setErrorMsg(tvTmError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etTm.getText().toString()))) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etTm.getText().toString())) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_bigdecimal));
                return;
            } else {
                setErrorMsg(tvTmError, false, null);
                quote.setTM(Util.getBigDecimal(etTm, 2));
            }
            if (Util.isEmpty(etTmHigh1, 2)) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_null));
                return;
            }
            if (!Util.isDecimal(etTmHigh1.getText().toString())) {
                setErrorMsg(tvTmError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etTmHigh1.getText().toString()))) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_error));
                return;
            }
            if (!TextUtil.isTowDecimal(etTmHigh1.getText().toString())) {
                setErrorMsg(tvTmError, true, getString(R.string.valid_tm_bigdecimal));
                return;
            } else {
                setErrorMsg(tvTmError, false, null);
                quote.setTM02(Util.getBigDecimal(etTmHigh1, 2));
            }
            // ASH is required here, with the one-decimal rule and setScale(1). Its empty-box
            // messages use different wording from the other branches.
            if (Util.isEmpty(etAsh, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰分");
                return;
            }
            if (!Util.isDecimal(etAsh.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAsh.getText().toString()))) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_error));
                return;
            }
            if (!TextUtil.isOneDecimal(etAsh.getText().toString())) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH(new BigDecimal(etAsh.getText().toString()).setScale(1));
            }
            if (Util.isEmpty(etAshHigh1, 2)) {
                setErrorMsg(tvAshError, true, "请输入灰分！");
                return;
            }
            if (!Util.isDecimal(etAshHigh1.getText().toString())) {
                setErrorMsg(tvAshError, true, "请输入合法的格式！");
                return;
            }
            if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etAshHigh1.getText().toString()))) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_error));
                return;
            }
            if (!TextUtil.isOneDecimal(etAshHigh1.getText().toString())) {
                setErrorMsg(tvAshError, true, getString(R.string.valid_ash_bigdecimal));
                return;
            } else {
                setErrorMsg(tvAshError, false, null);
                quote.setASH02(new BigDecimal(etAshHigh1.getText().toString()).setScale(1));
            }
            // GV is required here. Both boxes must be filled, and each must pass compareInt2 with
            // 0 and 100 before GV and GV02 are stored.
            if (Util.isEmpty(etGv, 2)) {
                setErrorMsg(tvGvError, true, "请输入G值");
                return;
            }
            if (!TextUtil.compareInt2(0, 100, Util.getInteger(etGv, 2))) {
                setErrorMsg(tvGvError, true, "G值为0-100之间的正整数");
                return;
            } else {
                setErrorMsg(tvGvError, false, null);
                quote.setGV(Util.getInteger(etGv, 2));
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
            // YV is required in the same way, each box checked against 0 and 100.
            if (Util.isEmpty(etyv, 2)) {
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
            // NCV is optional for this coal type but still paired. A low value without a high
            // value, or the reverse, stops the submit with the same message.
            if (Util.isEmpty(etNcv, 2)) {
                if (!Util.isEmpty(etNcvHigh1, 2)) {
                    setErrorMsg(tvNcvError, true, "请输入低位热值");
                    return;
                }
            } else {
                // When filled, NCV keeps the integer guard and 0 to 7500 bounds used by the other
                // branches.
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
            // ADS, RV, IM and FC follow, all as optional pairs with the same bounds as in the
            // other branches.
            if (Util.isEmpty(etAds, 2)) {
                if (!Util.isEmpty(etAdsHigh1, 2)) {
                    setErrorMsg(tvAdsError, true, "请输入空干基硫分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etAds.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etAds.getText().toString()))) {
                    setErrorMsg(tvAdsError, true, getString(R.string.valid_ads_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etAds.getText().toString())) {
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(10), new BigDecimal(etAdsHigh1.getText().toString()))) {
                    setErrorMsg(tvAdsError, true, getString(R.string.valid_ads_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etAdsHigh1.getText().toString())) {
                    setErrorMsg(tvAdsError, true, "空干基硫分最多输入两位小数！");
                    return;
                } else {
                    setErrorMsg(tvAdsError, false, null);
                    quote.setADS02(Util.getBigDecimal(etAdsHigh1, 2));
                }
            }
            if (Util.isEmpty(etRv, 2)) {
                if (!Util.isEmpty(etRvHigh1, 2)) {
                    setErrorMsg(tvRvError, true, "请输入收到基挥发分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etRv.getText().toString()))) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etRv.getText().toString())) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_bigdecimal));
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etRvHigh1.getText().toString()))) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_error));
                    return;
                }
                if (!TextUtil.isTowDecimal(etRvHigh1.getText().toString())) {
                    setErrorMsg(tvRvError, true, getString(R.string.valid_rv_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvRvError, false, null);
                    quote.setRV02(Util.getBigDecimal(etRvHigh1, 2));
                }
            }
            if (Util.isEmpty(etIm, 2)) {
                if (!Util.isEmpty(etImHigh1, 2)) {
                    setErrorMsg(tvImError, true, "请输入内水分！");
                    return;
                }
            } else {
                if (!Util.isDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etIm.getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                }
                if (!TextUtil.isTowDecimal(etIm.getText().toString())) {
                    setErrorMsg(tvImError, true, getString(R.string.valid_im_bigdecimal));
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
                }
                if (!TextUtil.compareBigDecimal2(new BigDecimal(0), new BigDecimal(50), new BigDecimal(etImHigh1.getText().toString()))) {
                    setErrorMsg(tvImError, true, "内水分为0-50之间的数值[不包括0]！");
                    return;
                }
                if (!TextUtil.isTowDecimal(etImHigh1.getText().toString())) {
                    setErrorMsg(tvImError, true, getString(R.string.valid_im_bigdecimal));
                    return;
                } else {
                    setErrorMsg(tvImError, false, null);
                    quote.setIM02(Util.getBigDecimal(etImHigh1, 2));
                }
            }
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
            // AFT and HGI stay optional and behave as in the other branches.
            if (!Util.isEmpty(etAft, 2)) {
                if (!Util.isDecimal(etAft.getText().toString())) {
                    setErrorMsg(tvAftError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareInt3(900, 1600, Util.getInteger(etAft, 2))) {
                    setErrorMsg(tvAftError, true, getString(R.string.valid_aft_error));
                    return;
                } else {
                    setErrorMsg(tvAftError, false, null);
                    quote.setAFT(Util.getInteger(etAft, 2));
                }
            }
            if (!Util.isEmpty(etHgi, 2)) {
                if (!Util.isDecimal(etHgi.getText().toString())) {
                    setErrorMsg(tvHgiError, true, "请输入合法的格式！");
                    return;
                }
                if (!TextUtil.compareInt2(0, 100, Util.getInteger(etHgi, 2))) {
                    setErrorMsg(tvHgiError, true, getString(R.string.valid_hgi_error));
                    return;
                } else {
                    setErrorMsg(tvHgiError, false, null);
                    quote.setHGI(Util.getInteger(etHgi, 2));
                }
            }
            if (!Util.isEmpty(tvPsnameValue.getText().toString())) {
                quote.setPSName(tvPsnameValue.getText().toString());
                quote.setPS(ps);
            }

        }
        // Tail shared by every coal type; it is also reached straight after the origin check if
        // coalType matches none of the three strings. Each stage sits inside the previous stage's
        // success branch, so later fields are not checked until earlier ones pass, and at most one
        // tail error shows at a time. No branch returns, but nothing follows the chain, so any
        // error ends the press.
        if (Util.isEmpty(tvDeliverymodeValue, 2)) {
            setErrorMsg(tvDeliverymodeError, true, "请输入发货站/港！");
        } else {
            setErrorMsg(tvDeliverymodeError, false, null);
            quote.setStartport(Util.getString(tvDeliverymodeValue, 2));

            // The destination port is checked only after the start port was accepted and written
            // to quote.
            if (Util.isEmpty(tvTakeDeliverymodeValue, 2)) {
                setErrorMsg(tvTakeDeliverymodeError, true, "请输入交货站/港！");
            } else {
                setErrorMsg(tvTakeDeliverymodeError, false, null);
                quote.setEndport(Util.getString(tvTakeDeliverymodeValue, 2));

                // The start date must be present and pass Util.checkdate before it is parsed into
                // a LocalDate.
                if (tvDeliverydateStart.getText().toString().isEmpty()) {
                    setErrorMsg(tvDeliverydateStartError, true, "请选择开始时间！");
                } else {
                    if (!Util.checkdate(tvDeliverydateStart.getText().toString())) {
                        setErrorMsg(tvDeliverydateStartError, true, "开始时间不能早于今天！");
                    } else {
                        setErrorMsg(tvDeliverydateStartError, false, null);
                        // new LocalDate with a String runs Joda-Time's string conversion, which
                        // throws IllegalArgumentException on text it cannot parse. The calendar's
                        // output format therefore has to be one that conversion accepts.
                        quote.setDeliverytime1(new LocalDate(tvDeliverydateStart.getText().toString()));

                        // The end date is checked only after the start date was stored, so the
                        // comparison below always has a start to work against.
                        if (tvDeliverydateEnd.getText().toString().isEmpty()) {
                            setErrorMsg(tvDeliverydateEndError, true, "请选择结束时间！");
                        } else {
                            // Uses the same Util.checkTowDate as the text watcher, so the watcher
                            // and the submit agree on which ordering is valid.
                            if (!Util.checkTowDate(tvDeliverydateStart.getText().toString(), tvDeliverydateEnd.getText().toString())) {
                                setErrorMsg(tvDeliverydateEndError, true, "结束日期不能早于开始日期！");
                            } else {
                                setErrorMsg(tvDeliverydateEndError, false, null);
                                quote.setDeliverytime2(new LocalDate(tvDeliverydateEnd.getText().toString()));

                                // The amount checks run in this order: present, the
                                // Util.hasNoLeadingZero test, integer format, the minimum of 50,
                                // then the comparison against the demand amount. Integer.parseInt
                                // below relies on the isInteger check succeeding first, or it
                                // throws NumberFormatException.
                                if (Util.isEmpty(tvAmountValue.getText().toString().trim())) {
                                    setErrorMsg(tvAmountError, true, "请输入吨数！");
                                } else if (!Util.hasNoLeadingZero(tvAmountValue.getText().toString())) {
                                    setErrorMsg(tvAmountError, true, "申供吨数为正整数！");
                                } else if (!Util.isInteger(Util.getString(tvAmountValue, 2))) {
                                    setErrorMsg(tvAmountError, true, "请输入正确的申供吨数！");
                                } else if (!Util.CheckAnd(tvAmountValue.getText().toString(), "50")) {
                                    setErrorMsg(tvAmountError, true, "申供吨数不小于50吨！");
                                } else if (!Util.CheckAnd(demandAmount, tvAmountValue.getText().toString())) {
                                    setErrorMsg(tvAmountError, true, "申供吨数应小于需求数量！");
                                } else {
                                    setErrorMsg(tvAmountError, false, null);
                                    quote.setSupplyton(Integer.parseInt(tvAmountValue.getText().toString()));

                                    // Price checks run in this order: present, the literal "0",
                                    // format, range 50 to 1200 through compareBigDecimal2, then at
                                    // most two decimals through TextUtil.isTow. Only the exact
                                    // text "0" is caught by the equals test; "0.0" moves on to the
                                    // later tests.
                                    if (Util.isEmpty(tvPriceValue, 2)) {
                                        setErrorMsg(tvPriceError, true, "请输入报价！");
                                    } else if (tvPriceValue.getText().toString().equals("0")) {
                                        setErrorMsg(tvPriceError, true, "请输入正确的价格！");
                                    } else if (!Util.isDecimal(tvPriceValue.getText().toString())) {
                                        setErrorMsg(tvPriceError, true, "请输入合法的格式！");
                                    } else if (!TextUtil.compareBigDecimal2(new BigDecimal(50), new BigDecimal(1200), new BigDecimal(tvPriceValue.getText().toString()))) {
                                        setErrorMsg(tvPriceError, true, "价格必须是50-1200间的数！");
                                    } else if (!TextUtil.isTow(tvPriceValue.getText().toString())) {
                                        setErrorMsg(tvPriceError, true, "价格最多输入2位小数！");
                                    } else {
                                        setErrorMsg(tvPriceError, false, null);
                                        // The price is parsed from raw text, which the isDecimal
                                        // test above has already accepted, so the constructor does
                                        // not meet unreadable input here.
                                        quote.setQuote(new BigDecimal(tvPriceValue.getText().toString()));
                                        // The dialog cannot be cancelled, so it stays up until the
                                        // callback dismisses it on either server outcome. It is
                                        // also the object passed to OnResult for this request.
                                        progressDialog = new ProgressDialog(this);
                                        progressDialog.setMessage("请稍候...");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();

                                        // OnResult is given this activity, the dialog, true and
                                        // Constants.LOGIN_REQUEST_CODE. Only success is overridden
                                        // here, and it handles both a positive and a negative
                                        // server result.
                                        loginService.quote(quote, new OnResult<ResponseResult<Object, Object>>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
                                            @Override
                                            public void success(ResponseResult<Object, Object> result, Response response) {
                                                // On a positive result, the success text is placed
                                                // in the static Constants.message just before a
                                                // MegDialog is built with type 1 and this activity
                                                // as its callback target.
                                                if (result.success) {
                                                    progressDialog.dismiss();
                                                    Constants.message = "您的报价已提交，若您的报价中标，" + "\n" + "交易员会及时和您联系！";
                                                    new MegDialog(MyPriceEditActivity.this, 1, MyPriceEditActivity.this).show();

                                                } else {
                                                    progressDialog.dismiss();
                                                    // On a negative result, the server's error map is
                                                    // turned into the message through Util.getMapValue.
                                                    // A plain MegDialog is shown and the form stays open
                                                    // so the user can correct it and submit again.
                                                    Constants.message = Util.getMapValue(result.errors);
                                                    new MegDialog(MyPriceEditActivity.this).show();
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the PS picker with the current list. The 5 passed here is the type setValue checks
     * before storing the chosen id, and tvPsnameValue is the label handed to the dialog.
     */
    @OnClick(R.id.ll_ps)
    public void getps() {
        // Covers a server response that carried no list, so the dialog always gets a list object
        // even when it is empty.
        if (psList == null) {
            psList = new ArrayList<>();
        }
        SpinnerDialog.createDialog(this, psList, tvPsnameValue, 5, this).show();
    }

    /**
     * The calendar is seeded with the end date text when an end exists, otherwise with the current
     * start text. Both cases pass the current date as the last argument.
     */
    @OnClick(R.id.tv_deliverydate_start)
    public void deliverydateStartClick(View v) {
        if (Util.isEmpty(tvDeliverydateEnd, 1)) {
            Date date = new Date();
            new MyCalendar(this, v, tvDeliverydateStart.getText().toString(), date).showPopupWindow();
        } else {
            Date date = new Date();
            new MyCalendar(this, v, tvDeliverydateEnd.getText().toString(), date).showPopupWindow();
        }
    }

    /**
     * The last argument is one day after the chosen start, or one day after today when no start is
     * set, obtained from getNextDate or getNextDate2 with offset 1. The calendar opens on the
     * current end text.
     */
    @OnClick(R.id.tv_deliverydate_end)
    public void deliverydateEndClick(View v) {
        Date date;
        if (Util.isEmpty(tvDeliverydateStart, 1)) {
            date = TextUtil.getInstance().getNextDate2(new Date(), 1);
        } else {
            date = TextUtil.getInstance().getNextDate(tvDeliverydateStart.getText().toString(), 1);
        }
        new MyCalendar(this, v, tvDeliverydateEnd.getText().toString(), date).showPopupWindow();
    }

    /**
     * 设置错误信息
     */
    private void setErrorMsg(TextView error, boolean bool, String msg) {
        // True shows the label with msg. False hides it with GONE and blanks its text, so a hidden
        // label takes no layout space and keeps no stale message for the next failure.
        if (bool) {
            error.setVisibility(View.VISIBLE);
            error.setText(msg);
        } else {
            error.setVisibility(View.GONE);
            error.setText("");
        }
    }

    /**
     * The on-screen back control takes the same path as the hardware back key, so both end the
     * screen with the same animation.
     */
    @OnClick(R.id.ly_back_myprice)
    public void back() {
        returnMethod();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers returnMethod. The method returns false for every key and
        // never calls the super implementation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    /**
     * finish is requested first and the transition helper runs after it on the same activity.
     */
    private void returnMethod() {
        this.finish();
        AnimationUtil.backAnimation(this);
    }

    /**
     * Entry point of the RefreshCallBack interface. It starts MyPriceActivity and then closes this
     * screen.
     */
    @Override
    public void refreshData() {
        startActivity(new Intent(this, MyPriceActivity.class));
        finish();
    }

    @Override
    public void setValue(int type, String key, String value) {
        // Only type 5, the value getps gives SpinnerDialog, is handled, and value is ignored. The
        // key is parsed as the PS id, so key "12" sets ps to 12, and a key that is not numeric
        // throws NumberFormatException.
        if (type == 5) {
            ps = Integer.parseInt(key);
        }
    }
}
