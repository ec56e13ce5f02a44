package rui.app.ui;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.InjectView;
import butterknife.OnClick;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rui.app.R;
import rui.app.domain.Dropdownlist;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SellInfo;
import rui.app.domain.SetValueCallBack;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.MyCalendar;
import rui.app.view.SpinnerDialog;

/**
 * Form for publishing a sale offer. Each check method shows or clears its own error text view and
 * returns whether its field passed, so a caller can run all checks and show every error in one
 * pass.
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {

    private List<Dropdownlist> cocaltypeList;
    private List<Dropdownlist> deliverymodeList;
    private List<Dropdownlist> inspectionagencyList;
    private List<Dropdownlist> supplypaymodList;
    private List<Dropdownlist> payperiodList;
    private List<Dropdownlist> psNameList;

    @InjectView(R.id.tv_coaltype)
    TextView tvCoalType;
    @InjectView(R.id.tv_deliveryplace)
    TextView tvDeliveryplace;
    @InjectView(R.id.tv_deliverymode)
    TextView tvDeliverymode;
    @InjectView(R.id.tv_deliverydate_start)
    TextView tvDeliverydateStart;
    @InjectView(R.id.tv_deliverydate_end)
    TextView tvDeliverydateEnd;
    @InjectView(R.id.et_applyamount)
    EditText etApplyamount;
    @InjectView(R.id.tv_inspectionagency)
    TextView tvInspectionagency;
    @InjectView(R.id.et_otherorg)
    EditText etOtherorg;
    @InjectView(R.id.tv_paymode)
    TextView tvPaymode;
    @InjectView(R.id.tv_payperiod)
    TextView tvPayperiod;
    @InjectView(R.id.rl_root)
    RelativeLayout rlRootView;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_ykj)
    EditText etYkj;
    @InjectView(R.id.et_num_end1)
    EditText etNumEnd1;
    @InjectView(R.id.et_price1)
    EditText etPrice1;
    @InjectView(R.id.et_num_end2)
    EditText etNumEnd2;
    @InjectView(R.id.et_price2)
    EditText etPrice2;
    @InjectView(R.id.et_num_end3)
    EditText etNumEnd3;
    @InjectView(R.id.et_price3)
    EditText etPrice3;
    @InjectView(R.id.et_num_end4)
    EditText etNumEnd4;
    @InjectView(R.id.et_price4)
    EditText etPrice4;
    @InjectView(R.id.et_num_end5)
    EditText etNumEnd5;
    @InjectView(R.id.et_price5)
    EditText etPrice5;
    @InjectView(R.id.tv_ps1)
    TextView tvPs1;
    @InjectView(R.id.tv_ps2)
    TextView tvPs2;
    @InjectView(R.id.tv_ps3)
    TextView tvPs3;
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
    @InjectView(R.id.tv_name_error)
    TextView tvNameError;
    @InjectView(R.id.tv_phone_error)
    TextView tvPhoneError;
    @InjectView(R.id.rd_a_price)
    RadioButton rdAPrice;
    @InjectView(R.id.rd_buyer)
    RadioButton rdBuyer;
    @InjectView(R.id.tv_ykj_error)
    TextView tvYkjError;
    @InjectView(R.id.tv_jtj_error)
    TextView tvJtjError;
    @InjectView(R.id.et_otherharbour)
    EditText etOtherharbour;
    @InjectView(R.id.tv_deliveryplace_error)
    TextView tvDeliveryplaceError;
    @InjectView(R.id.tv_deliverymode_error)
    TextView tvDeliverymodeError;
    @InjectView(R.id.tv_deliverydate_start_error)
    TextView tvDeliverydateStartError;
    @InjectView(R.id.tv_deliverydate_end_error)
    TextView tvDeliverydateEndError;
    @InjectView(R.id.tv_applyamount_error)
    TextView tvApplyamountError;
    @InjectView(R.id.tv_inspectionagency_error)
    TextView tvInspectionagencyError;
    @InjectView(R.id.tv_paymode_error)
    TextView tvPaymodeError;
    @InjectView(R.id.tv_payperiod_error)
    TextView tvPayperiodError;

    /**
     * Picks how many tiered-price rows checkJT validates; see the switch there.
     */
    private int line;
    private String strarea, strProvinces, strPort;
    private int intara, intProvinces, intPort;
    private String first;
    private SellInfo sellInfo;



    @Override
    public void refreshData() {

    }

    @OnClick(R.id.tv_coaltype)
    public void coalTypeClick() {
        // Creating an empty list on first use means the dialog never receives null; it just shows
        // no options until the list is filled.
        if (cocaltypeList == null) cocaltypeList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, cocaltypeList, tvCoalType).show();
    }

    @OnClick(R.id.tv_ps1)
    public void psnameClick1() {
        if (psNameList == null) psNameList = new ArrayList<Dropdownlist>();

        // The three product-name pickers share psNameList and pass mode 1 with this activity as
        // callback, unlike the plain pickers.
        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, psNameList, tvPs1, 1, this).show();
    }

    @OnClick(R.id.tv_ps2)
    public void psnameClick2() {
        if (psNameList == null) psNameList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, psNameList, tvPs2, 1, this).show();
    }

    @OnClick(R.id.tv_ps3)
    public void psnameClick3() {
        if (psNameList == null) psNameList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, psNameList, tvPs3, 1, this).show();
    }

    @OnClick(R.id.tv_deliveryplace)
    public void seletePlace() {
        // An existing sellInfo takes precedence, so its saved region, province and port are passed
        // with "first" set to "2". Otherwise the last values held by this activity are passed. The
        // ids are sent as strings, so 0 arrives as "0".
        Intent intent = new Intent(this, FirstActivity.class);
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
        // Request code 1 identifies this place picker when the result returns.
        startActivityForResult(intent, 1);
        AnimationUtil.intoArea(this);
    }

    @OnClick(R.id.tv_deliverymode)
    public void deliverymodeClick() {
        if (deliverymodeList == null) deliverymodeList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, deliverymodeList, tvDeliverymode).show();
    }

    @OnClick(R.id.tv_deliverydate_start)
    public void deliverydateStartClick(View v) {
        // The start date calendar is created with today as its reference date.
        Date deliverydateStart = new Date();
        MyCalendar calendar = new MyCalendar(PublishSaleInfoActivity.this, rlRootView, v, tvDeliverydateStart.getText().toString(), deliverydateStart);
        calendar.showPopupWindow();
    }

    @OnClick(R.id.tv_deliverydate_end)
    public void deliverydateEndClick(View v) {
        Date deliverydateStart;
        // The end date calendar is created with the day after the chosen start as its reference
        // date, or today if no start is set. For example, a start of 2 March gives 3 March.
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

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, supplypaymodList, tvPaymode,2,this).show();
    }

    @OnClick(R.id.tv_payperiod)
    public void payperiodClick() {
        if (payperiodList == null) payperiodList = new ArrayList<Dropdownlist>();

        SpinnerDialog.createDialog(PublishSaleInfoActivity.this, payperiodList, tvPayperiod).show();
    }

    /**
     * Checks one Y value: it must be present, pass TextUtil.isDecimal, and have its integer part
     * within 0 to 100 as judged by TextUtil.compareInt2.
     */
    private boolean checkYv(EditText editView, TextView errorView) {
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

    /**
     * Two-field variant. Both fields must be filled, and both must pass the integer test or both
     * the decimal test. The integer part of each is checked against 0 to 100, and one shared
     * errorView reports the first failing rule.
     */
    private boolean checkYv(EditText editView1, EditText editView2, TextView errorView) {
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
        if (TextUtil.isEmpty(tvDeliverymode.getText())) {
            setErrorMsg(tvDeliverymodeError, true, getString(R.string.empty_sale_deliverymode));
            return false;
        }
        setErrorMsg(tvDeliverymodeError, false, null);
        return true;
    }

    private boolean checkDeliveryplace() {
        if (TextUtil.isEmpty(tvDeliveryplace.getText().toString())) {
            setErrorMsg(tvDeliveryplaceError, true, getString(R.string.empty_sale_deliveryplace));
            return false;
        }
        // The "other harbour" text is only required when the stored strPort is "其它". The port text
        // shown on screen is not used for this.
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
        // Rules run in order: not empty, TextUtil.isDecimal, then at least 50 read as an int.
        if (etApplyamount.getText().toString().isEmpty()) {
            setErrorMsg(tvApplyamountError, true, getString(R.string.empty_sale_supply_amount));
            return false;
        }
        if (!TextUtil.isDecimal(etApplyamount.getText().toString())) {
            setErrorMsg(tvApplyamountError, true, "请输入合法的格式");
            return false;
        }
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
        // Only the "其它" agency needs the free-text organisation name.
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
        // The payment period is only required for the "账期" mode, and its error appears under the
        // period field.
        if ("账期".equals(tvPaymode.getText().toString())) {
            if (TextUtil.isEmpty(tvPayperiod.getText().toString())) {
                setErrorMsg(tvPayperiodError, true, getString(R.string.empty_paymode));
                return false;
            }
        }
        setErrorMsg(tvPayperiodError, false, null);
        return true;
    }

    /**
     * A tier end must be at least 50, no more than the supply amount, and strictly greater than
     * the row's start. The supply amount and the start text are read as ints. For example, with
     * start 100 an end of 100 is rejected, and 101 passes if the supply is at least 101.
     */
    private boolean checkJtNum(EditText endView, TextView startView) {
        if (endView.getText().toString().isEmpty()) {
            setErrorMsg(tvJtjError, true, "请填写阶梯吨数");
            return false;
        }
        if (Integer.parseInt(endView.getText().toString()) < 50) {
            setErrorMsg(tvJtjError, true, "阶梯吨数不小于50吨");
            return false;
        }
        if (Integer.parseInt(endView.getText().toString()) > Integer.parseInt(etApplyamount.getText().toString())) {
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

    /**
     * Rows checked are line minus 1: 3 gives rows 1–2, 4 gives 1–3, 5 gives 1–4 and 6 gives 1–5.
     * Any other value checks nothing and returns true. The &= operator, rather than &&, keeps
     * every check running after a failure.
     */
    private boolean checkJT() {
        boolean isValid = true;
        switch (line) {
            case 6:
                // Every row writes to the same tvJtjError. The message left on screen is whatever
                // the last check run set, and a passing check clears it.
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
     * The price must be present and pass TextUtil.isTow, which its message describes as at most
     * two decimal places. It is then compared as a BigDecimal against 50 and 1200 by
     * TextUtil.compareBigDecimal2.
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
        // With the single-price option checked, only etYkj is validated. Otherwise the tiered rows
        // are validated instead.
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
        if (!TextUtil.isMobilePhone(etPhone.getText().toString())) {
            setErrorMsg(tvPhoneError, true, "手机号码格式不正确");
            return false;
        }
        setErrorMsg(tvPhoneError, false, null);
        return true;
    }

    private boolean checkContractInfo() {
        // Contact details are only validated when rdBuyer is checked. Otherwise this always
        // passes.
        if (rdBuyer.isChecked()) {
            boolean isValid = checkName();
            // &= is used rather than && so the phone check still runs and shows its error when the
            // name is missing.
            isValid &= checkPhone();
            return isValid;
        }
        return true;
    }

}
