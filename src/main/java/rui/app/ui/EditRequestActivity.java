/*
 * Lets a user edit an existing coal purchase demand and submit it again. onCreate injects the
 * services, binds the views, reads the Demand passed in the launching Intent and fills the form
 * from it, while init fetches the option lists that the pick dialogs show. Tapping a picker field
 * opens a list dialog that writes the chosen value back into that field; province and port choices
 * are fetched from the server for the district and province already chosen. The publish button
 * copies the form into a new Demand, stops at the first invalid field with a toast, and sends the
 * result with loginService.saveDemand.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import retrofit.client.Response;

import rui.app.R;
import rui.app.adapter.AreaAdapter;
import rui.app.domain.Demand;
import rui.app.domain.Dropdownlist;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.service.LoginService;
import rui.app.util.Toaster;
import rui.app.util.Util;

public class EditRequestActivity extends Activity {
    /**
     * Both services and the bound views are not private because the generated Dagger and
     * ButterKnife adapters in this package assign these fields directly.
     */
    @Inject LoginService loginService;
    @Inject BuyService buyService;
    @InjectView(R.id.sel_type) protected TextView selType;//选择煤种
    @InjectView(R.id.lowcalorificvalue) protected EditText lowcalorificvalue;//低位热值
    @InjectView(R.id.hashgrind) protected EditText hashgrind;//哈氏可磨指数
    @InjectView(R.id.deliverymode) protected TextView deliverymode;//提货方式
    @InjectView(R.id.deliverydistrict) protected TextView deliverydistrict;//交货区域
    @InjectView(R.id.deliveryprovince) protected TextView deliveryprovince;//交货地
    @InjectView(R.id.deliverygk) protected TextView deliverygk;//交货港口
    @InjectView(R.id.deliveryplace) protected TextView deliveryplace;//交货港口
    @InjectView(R.id.deliverydatestart) protected TextView deliverydatestart;//提货日期开始
    @InjectView(R.id.deliverydateend) protected TextView deliverydateend;//提货日期截止
    @InjectView(R.id.ash) protected EditText ash;//收到基灰分
    @InjectView(R.id.totalmoisture) protected EditText totalmoisture;//全水分
    @InjectView(R.id.innermoisture) protected EditText innermoisture;//内水分
    @InjectView(R.id.ashfusionpoint) protected EditText ashfusionpoint;//灰熔点
    @InjectView(R.id.demandamount) protected EditText demandamount;//需求数量
    @InjectView(R.id.inspectionagency) protected TextView inspectionagency;//检验机构
    @InjectView(R.id.otherins) protected EditText otherins;//其它检验机构
    @InjectView(R.id.airdrybasissulfur) protected EditText airdrybasissulfur;//空干基
    @InjectView(R.id.receivebasissulfur) protected EditText receivebasissulfur;//收到基
    @InjectView(R.id.airdrybasisvolatile) protected EditText airdrybasisvolatile;//空干基挥发分
    @InjectView(R.id.receivebasisvolatile) protected EditText receivebasisvolatile;//收到基挥发分
    @InjectView(R.id.enddate) protected TextView enddate;
    @InjectView(R.id.reotherins) protected RelativeLayout reotherins;
    @InjectView(R.id.replace) protected RelativeLayout replace;
    @InjectView(R.id.showenddate) protected RelativeLayout showenddate;
    @InjectView(R.id.publishBtn) protected Button publishBtn;
    @InjectViews({R.id.tvtype,R.id.tvlowhot,R.id.tvthtype,R.id.tvthplace,R.id.tvthdate,R.id.requestnum,R.id.tvjyjg,R.id.tvsdjlf,R.id.tvkjjkff,R.id.tvenddate,R.id.tvqsf})
    List<TextView> textViewList;
    /**
     * Option lists for the pick dialogs. They start as empty lists, so a dialog opened before
     * init's response arrives shows no rows instead of failing on null. init replaces five of
     * them; provincesList and gkList are replaced again on every province or port lookup.
     */
    private List<Dropdownlist> districtList = new ArrayList<Dropdownlist>();
    private List<Dropdownlist> provincesList = new ArrayList<Dropdownlist>();
    private List<Dropdownlist> deliverymodeList = new ArrayList<Dropdownlist>();
    private List<Dropdownlist> inspectionagencyList = new ArrayList<Dropdownlist>();
    private List<Dropdownlist> gkList = new ArrayList<Dropdownlist>();
    private List<Dropdownlist> typeList = new ArrayList<Dropdownlist>();
    /**
     * Reassigned by every picker, so it refers to the adapter of whichever dialog was opened last.
     */
    private AreaAdapter areaAdapter;
    /**
     * Created in init, which runs in onCreate before any click handler exists, so the publish
     * handler always finds it set and hands it to the save request.
     */
    private ProgressDialog progressDialog;
    /**
     * The Demand from the launching Intent; it only seeds the form in getData, while the publish
     * handler builds a separate Demand.
     */
    private Demand demand;
    /**
     * Identity values copied from the received Demand in onCreate and set again on the Demand
     * built at submit, so the submitted Demand carries the same id, code and user id as the one
     * being edited.
     */
    int useid;
    int id;
    String demandcode = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects loginService and buyService, which must happen before init calls loginService.
        Injector.inject(this);
        setContentView(R.layout.activity_edit_request);
        // Binding has to follow setContentView so the ids resolve in the inflated layout, and
        // precede updateStarToRedColor, which reads textViewList.
        ButterKnife.inject(this);
        updateStarToRedColor(textViewList);
        // The activity needs a Demand under the extra key "demand"; without it
        // getSerializableExtra returns null and the next line throws NullPointerException.
        demand = (Demand) getIntent().getSerializableExtra("demand");
        demandcode =demand.getDemandcode();
        useid =  demand.getUserid();
        id = demand.getId();
        // init only starts an asynchronous request, so getData fills the form right away without
        // waiting for the option lists.
        init();
        getData();
        addListener();
    }
    private void init(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // On success the five lists are taken from data1 of the response; the port list is not
        // part of it and is fetched per province when the port picker is tapped.
        loginService.getInit(new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(this,progressDialog,null,2) {
            @Override
            public void success(ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand, Response response) {
                progressDialog.dismiss();
                districtList = responseReleaseDemand.data1.districtList;
                provincesList = responseReleaseDemand.data1.provincesList;
                deliverymodeList = responseReleaseDemand.data1.deliverymodeList;
                inspectionagencyList = responseReleaseDemand.data1.inspectionagencyList;
                typeList = responseReleaseDemand.data1.cocaltypeList;
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Copies each value of the received Demand into its view. Optional values stored as zero
     * appear as an empty field, and the publish handler turns an empty optional field back into
     * zero.
     */
    private void getData() {
        selType.setText(demand.getCoaltype());
        lowcalorificvalue.setText("" + demand.getNCV());
        // HGI of 0 means no value, so 0 shows as an empty field and, for example, 65 shows as
        // "65".
        if (demand.getHGI() == 0) {
            hashgrind.setText("");
        } else {
            hashgrind.setText(demand.getHGI() + "");
        }
        deliverymode.setText(demand.getDeliverymode());
        deliverydistrict.setText(demand.getDeliverydistrict());
        deliveryprovince.setText(demand.getDeliveryprovince());
        // The port picker field shows the stored delivery place; when that place is "其它", the
        // hidden row for a typed place is revealed and filled from otherplace.
        deliverygk.setText(demand.getDeliveryplace());
        if (demand.getDeliveryplace().equals("其它")) {
            replace.setVisibility(View.VISIBLE);
            deliveryplace.setText(demand.getOtherplace());
        }
        // Mode "场地自提" has a start and an end date, so both date fields are filled and the end-date
        // row is shown; any other mode has a single delivery date, which goes into the start field
        // while the end-date row stays as the layout defines it.
        if (demand.getDeliverymode().equals("场地自提")) {
            deliverydatestart.setText("" + demand.getDeliverydatestart());
            showenddate.setVisibility(View.VISIBLE);
            deliverydateend.setText("" +demand.getDeliverydateend());
        } else {
            deliverydatestart.setText("" + demand.getDeliverydate());
        }
        // The decimals are compared by their text, so only a value printing as "0" or "0.0" is
        // blanked; for example BigDecimal 0 prints "0" and is blanked, while 12.5 shows "12.5".
        if (demand.getASH().toString().equals("0") || demand.getASH().toString().equals("0.0")) {
            ash.setText("");
        } else {
            ash.setText(demand.getASH().toString());
        }
        if (demand.getTM().toString().equals("0") || demand.getTM().toString().equals("0.0")) {
            totalmoisture.setText("");
        } else {
            totalmoisture.setText(demand.getTM().toString());
        }
        if (demand.getIM().toString().equals("0") || demand.getIM().toString().equals("0.0")) {
            innermoisture.setText("");
        } else {
            innermoisture.setText(demand.getIM().toString());
        }

        // AFT, like HGI, uses 0 as its empty value.
        if (demand.getAFT() == 0) {
            ashfusionpoint.setText("");
        } else {
            ashfusionpoint.setText("" + demand.getAFT());
        }

        demandamount.setText("" + demand.getDemandamount());
        inspectionagency.setText(demand.getInspectionagency());
        // Agency "其它" reveals the row for a typed agency name, filled from otherorg.
        if (demand.getInspectionagency().equals("其它")) {
            reotherins.setVisibility(View.VISIBLE);
            otherins.setText(demand.getOtherorg());
        }
        if (demand.getADS().toString().equals("0") || demand.getADS().toString().equals("0.0")) {
            airdrybasissulfur.setText("");
        } else {
            airdrybasissulfur.setText( demand.getADS().toString());
        }

        // RS and ADV are shown as they are, zero included, which matches the publish handler
        // requiring both.
        receivebasissulfur.setText("" + demand.getRS());
        airdrybasisvolatile.setText("" + demand.getADV());
        if (demand.getRV().toString().equals("0") || demand.getRV().toString().equals("0.0")) {
            receivebasisvolatile.setText("");
        } else {
            receivebasisvolatile.setText(demand.getRV().toString());
        }
        // The publish handler parses this text with new LocalDate, so it has to stay in a form
        // that constructor accepts.
        enddate.setText("" + demand.getQuoteenddate());
    }

    /**
     * Registers the publish handler and one picker per selectable field. Every picker inflates
     * area_show into a title-less Dialog, fills its ListView from one option list, and writes the
     * tapped row's value into its field.
     */
    private void  addListener(){
        publishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 选择煤种
                 */
                final Demand demand = new Demand();
                // A new Demand is built instead of changing the received one, so what is sent is
                // these three identity values plus the fields set below.
                demand.setId(id);
                demand.setDemandcode(demandcode);
                demand.setUserid(useid);
                // The checks run in form order, and each failure shows a toast and returns, so
                // only the first invalid field is reported and nothing is sent.
                if (selType.getText().toString().equals("")){
                    Toaster.showShortToast(EditRequestActivity.this,"请选择煤种！");
                    return;
                }else {
                    demand.setCoaltype(selType.getText().toString());
                }
                /**
                 * 低位热值
                 */
                if (lowcalorificvalue.getText().toString().equals("")){
                    Toaster.showShortToast(EditRequestActivity.this,"请填写低位热值！");
                    return;
                }else {
                    // NCV must pass Util.compare with the bounds "3000" and "7000", then
                    // Util.checkValue, whose failure toast asks for a multiple of 100; only after
                    // both is the text parsed as an int.
                    if (!Util.compare("3000",lowcalorificvalue.getText().toString(),"7000")){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的低位热值介于3000-7000之间！");
                        return;
                    }else if(!Util.checkValue(lowcalorificvalue.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"输入的低位热值必须是100的倍数！");
                        return;
                    }
                    demand.setNCV(Integer.parseInt(lowcalorificvalue.getText().toString()));
                }
                /**
                 * 哈氏可磨指数
                 */
                if (hashgrind.getText().toString().equals("")){
                    // Empty HGI is stored as 0, the value getData shows as empty; a filled HGI
                    // must pass Util.compare with the bounds "1" and "100".
                    demand.setHGI(0);
                }else {
                    if (!Util.compare("1",hashgrind.getText().toString(),"100")){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的哈氏可磨介于1-100之间！");
                        return;
                    }
                    demand.setHGI(Integer.parseInt(hashgrind.getText().toString()));
                }
                /**
                 * 选择提货方式
                 */
                if (deliverymode.getText().toString().equals("")){
                    // Delivery mode, district and province are required, and their text is taken
                    // as it is, since only getData and the pickers fill these fields.
                    Toaster.showShortToast(EditRequestActivity.this,"请选择提货方式！");
                    return;
                }else {
                    demand.setDeliverymode(deliverymode.getText().toString());
                }
                /**
                 * 交货区域
                 */
                if (deliverydistrict.getText().toString().equals("")){
                    Toaster.showShortToast(EditRequestActivity.this,"请选择区域！");
                    return;
                }else {
                    demand.setDeliverydistrict(deliverydistrict.getText().toString());
                }
                /**
                 * 交货省份
                 */
                if (deliveryprovince.getText().toString().equals("")){
                    Toaster.showShortToast(EditRequestActivity.this,"请选择省份！");
                    return;
                }else {
                    demand.setDeliveryprovince(deliveryprovince.getText().toString());
                }
                /**
                 * 交货港口
                 */
                if (deliverygk.getText().toString().equals("其它")){
                    // With port "其它" the typed place is required and is stored as otherplace while
                    // deliveryplace is not set; any other port is stored as deliveryplace and
                    // otherplace is not set.
                    if (deliveryplace.getText().toString().equals("")){
                        Toaster.showShortToast(EditRequestActivity.this,"请填写具体港口！");
                        return;
                    }else{
                        demand.setOtherplace(deliveryplace.getText().toString());
                    }
                }else{
                    demand.setDeliveryplace(deliverygk.getText().toString());
                }
                /**
                 * 提货开始与截止日期选择
                 */
                if (deliverymode.getText().toString().equals("场地自提")){
                    // Site pickup needs a start date that passes Util.checkdate, whose toast says
                    // it may not be before today, and then an end date that passes
                    // Util.checkTowDate against that start. Each passing value is parsed with new
                    // LocalDate.
                    if (deliverydatestart.getText().toString().equals("")){
                        Toaster.showShortToast(EditRequestActivity.this,"请填写提货开始日期！");
                        return;
                    }else{
                        if (!Util.checkdate(deliverydatestart.getText().toString())){
                            Toaster.showShortToast(EditRequestActivity.this,"开始时间不能早于今天！");
                            return;
                        }else{
                            demand.setDeliverydatestart(new LocalDate(deliverydatestart.getText().toString()));
                        }
                    }
                    if (deliverydateend.getText().toString().equals("")){
                        Toaster.showShortToast(EditRequestActivity.this,"请填写提货截止日期！");
                        return;
                    }else{
                        if (!Util.checkTowDate(deliverydatestart.getText().toString(),deliverydateend.getText().toString())){
                            Toaster.showShortToast(EditRequestActivity.this,"截止日期不能早于开始日期！");
                            return;
                        }else{
                            demand.setDeliverydateend(new LocalDate(deliverydateend.getText().toString()));
                        }
                    }
                }else{
                    // Every other mode uses only the start field, and stores it as deliverydate
                    // instead of deliverydatestart.
                    if (deliverydatestart.getText().toString().equals("")){
                        Toaster.showShortToast(EditRequestActivity.this,"请填写提货开始日期！");
                        return;
                    }else{
                        if (!Util.checkdate(deliverydatestart.getText().toString())){
                            Toaster.showShortToast(EditRequestActivity.this,"开始时间不能早于今天！");
                            return;
                        }else{
                            demand.setDeliverydate(new LocalDate(deliverydatestart.getText().toString()));
                        }
                    }

                }
                /**
                 * 收到基灰分
                 */
                if (ash.getText().toString().equals("")){
                    // Empty ash is stored as BigDecimal 0; a filled value must pass inRange with
                    // bounds 0 and 50, so "12.5" is checked as compareThreeBigDecimal(0, 50,
                    // 12.5).
                    demand.setASH(new BigDecimal(0));
                }else{
                    // Text that is not a decimal number, such as ".", fails the range check and
                    // gets the range message.
                    if (!inRange(0,50,ash.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的灰份介于0-50之间！");
                        return;
                    }
                    demand.setASH(new BigDecimal(ash.getText().toString()));
                }
                /**
                 * 全水分
                 */
                if (totalmoisture.getText().toString().equals("")){
                    // Total moisture is required, unlike inner moisture below, and uses the same 0
                    // to 50 bounds.
                    Toaster.showShortToast(EditRequestActivity.this,"请填写全水份！");
                    return;
                }else{
                    if (!inRange(0,50,totalmoisture.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的全水份介于0-50之间！");
                        return;
                    }
                    demand.setTM(new BigDecimal(totalmoisture.getText().toString()));
                }
                /**
                 * 内水分
                 */
                if (innermoisture.getText().toString().equals("")){
                    // Empty inner moisture is stored as 0, which getData blanks again on the next
                    // edit.
                    demand.setIM(new BigDecimal(0));
                }else{
                    if (!inRange(0,50,innermoisture.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的内水份介于0-50之间！");
                        return;
                    }
                    demand.setIM(new BigDecimal(innermoisture.getText().toString()));
                }
                /**
                 * 灰熔点
                 */
                if (ashfusionpoint.getText().toString().equals("")){
                    // Empty AFT is stored as 0; a filled value passes the same two checks as NCV,
                    // here with the bounds "900" and "1600".
                    demand.setAFT(0);
                }else{
                    if (!Util.compare("900",ashfusionpoint.getText().toString(),"1600")){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的灰熔点介于900-1600之间！");
                        return;
                    }else if(!Util.checkValue(ashfusionpoint.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"输入的灰熔点必须是100的倍数！");
                        return;
                    }
                    demand.setAFT(Integer.parseInt(ashfusionpoint.getText().toString()));
                }
                /**
                 * 需求数量
                 */
                if (demandamount.getText().toString().equals("")){
                    // The amount is required; Util.checkSupply decides the second rule, and its
                    // toast asks for a multiple of 50 before the text is parsed as an int.
                    Toaster.showShortToast(EditRequestActivity.this,"请输入需求数量！");
                    return;
                }else{
                    if(!Util.checkSupply(demandamount.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"填写的需求数量必须是50的倍数！");
                        return;
                    }else{
                    demand.setDemandamount(Integer.parseInt(demandamount.getText().toString()));
                    }
                }
                /**
                 * 检验机构
                 */
                if (inspectionagency.getText().toString().equals("")){
                    // An agency must be picked; "其它" then also needs the typed name.
                    Toaster.showShortToast(EditRequestActivity.this,"请选择检验机构！");
                    return;
                }else{
                    // With "其它" the typed name is stored as otherorg and inspectionagency is not
                    // set; any other agency is stored as inspectionagency.
                    if (inspectionagency.getText().toString().equals("其它")){
                        if (otherins.getText().toString().equals("")){
                            Toaster.showShortToast(EditRequestActivity.this,"请填写检验机构！");
                            return;
                        }else{
                            demand.setOtherorg(otherins.getText().toString());
                        }
                    }else{
                        demand.setInspectionagency(inspectionagency.getText().toString());
                    }
                }
                /**
                 * 空干基
                 */
                if (airdrybasissulfur.getText().toString().equals("")){
                    // ADS and RS below share the 0 to 10 bounds, but only RS is required; empty
                    // ADS is stored as 0.
                    demand.setADS(new BigDecimal(0));
                }else{
                    if (!inRange(0,10,airdrybasissulfur.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的空干基硫份介于0-10之间！");
                        return;
                    }
                    demand.setADS(new BigDecimal(airdrybasissulfur.getText().toString()));
                }
                /**
                 * 收到基
                 */
                if (receivebasissulfur.getText().toString().equals("")){
                    Toaster.showShortToast(EditRequestActivity.this,"请填写收到基硫份！");
                    return;
                }else{
                    if (!inRange(0,10,receivebasissulfur.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this," 请输入的收到基硫份介于0-10之间！");
                        return;
                    }
                    demand.setRS(new BigDecimal(receivebasissulfur.getText().toString()));
                }
                /**
                 * 空干基挥发分
                 */
                if (airdrybasisvolatile.getText().toString().equals("")){
                    // ADV is required, while RV below is optional and stored as 0 when empty; both
                    // use the 0 to 50 bounds.
                    Toaster.showShortToast(EditRequestActivity.this,"请填写空干基挥发份！");
                    return;
                }else{
                    if (!inRange(0,50,airdrybasisvolatile.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的空干基挥发份介于0-50之间！");
                        return;
                    }
                    demand.setADV(new BigDecimal(airdrybasisvolatile.getText().toString()));
                }
                /**
                 * 收到基挥发份
                 */
                if (receivebasisvolatile.getText().toString().equals("")){
                    demand.setRV(new BigDecimal(0));
                }else{
                    if (!inRange(0,50,receivebasisvolatile.getText().toString())){
                        Toaster.showShortToast(EditRequestActivity.this,"请输入的收到基挥发份介于0-50之间！");
                        return;
                    }
                    demand.setRV(new BigDecimal(receivebasisvolatile.getText().toString()));
                }

                /**
                 * 判断报价截止时间是否在提货时间之间(场地自提）
                 */
                if (deliverymode.getText().toString().equals("场地自提")){
                    // For site pickup all three dates are read through Util.getString(view, 1) and
                    // parsed, and a true result from Util.checkThreeDate rejects the form with the
                    // toast about the quote end date lying between the pickup dates.
                    if (Util.checkThreeDate(new LocalDate(Util.getString(deliverydatestart,1)),new LocalDate(Util.getString(deliverydateend,1)),new LocalDate(Util.getString(enddate,1))))
                    {
                        Toaster.showShortToast(EditRequestActivity.this,"报价截止时间必须在提货时间之间！");
                        return;
                    }
                }else{
                    // For any other mode the quote end date only has to pass Util.checkdate with
                    // the extra argument 0.
                    if (!Util.checkdate(Util.getString(enddate,1), 0)){
                        Toaster.showShortToast(EditRequestActivity.this,"报价截止时间必须大于当前时间！");
                        return;
                    }
                }
                // In every mode the quote end date and the start field then go to
                // Util.twoDateInterval with 3; a false result shows the toast asking for the quote
                // end at least 3 days before pickup.
                if (!Util.twoDateInterval(Util.getString(enddate,1),Util.getString(deliverydatestart,1),3)) {
                    Toaster.showShortToast(EditRequestActivity.this,"报价截止日至少要比提货时间早3天！");
                    return;
                }
                // The quote end date is set last, after all checks, from the field text directly
                // rather than through Util.getString.
                demand.setQuoteenddate(new LocalDate(enddate.getText().toString()));
                // The request reuses the ProgressDialog created by init, and the success callback
                // dismisses it before reading the result.
                loginService.saveDemand(demand,new OnResult<ResponseResult<String, Object>>(EditRequestActivity.this,progressDialog,null,2) {
                    @Override
                    public void success(ResponseResult<String, Object> responseResult, Response response) {
                        progressDialog.dismiss();
                        // A success flag shows a confirmation dialog; its button opens
                        // MyRequireActivity and calls finish, so Back does not lead to the
                        // submitted form.
                        if (responseResult.success){
                            //执行成功
                            new AlertDialog.Builder(EditRequestActivity.this)
                                    .setTitle("温馨提示")
                                    .setMessage("您的需求信息已成功提交给平台，我们将尽快对信息进行审核，审核结果请关注我的发布.")
                                    .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            startActivity(new Intent(EditRequestActivity.this,MyRequireActivity.class));
                                            finish();
                                        }
                                    }).show();
                        }else {
                            // Otherwise the errors map of the response is turned into toast text
                            // by Util.getMapValue, and the form stays open for correction.
                            Toaster.showShortToast(EditRequestActivity.this, Util.getMapValue(responseResult.errors));
                        }
                    }
                });
            }
        });
        // Uses typeList from init; if that response has not arrived yet, the list is still empty
        // and the dialog has no rows.
        selType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with a null parent, giving a detached view that becomes the Dialog's
                // content below.
                View textEntryView = LayoutInflater.from(EditRequestActivity.this).inflate(R.layout.area_show, null);
                ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
                areaAdapter = new AreaAdapter(EditRequestActivity.this);
                areaAdapter.setData(typeList);
                arealist.setAdapter(areaAdapter);
                final Dialog dialog = new Dialog(EditRequestActivity.this);
                // requestWindowFeature has to come before setContentView, because the platform
                // throws once the window already has content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(textEntryView);
                dialog.show();
                arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes the same list given to setData, so the adapter's rows
                        // must follow that list's order.
                        selType.setText(typeList.get(i).getValue());
                        dialog.dismiss();
                    }
                });
            }
        });

        deliverydistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View textEntryView = LayoutInflater.from(EditRequestActivity.this).inflate(R.layout.area_show, null);
                ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
                areaAdapter = new AreaAdapter(EditRequestActivity.this);
                areaAdapter.setData(districtList);
                arealist.setAdapter(areaAdapter);
                final Dialog dialog = new Dialog(EditRequestActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(textEntryView);
                dialog.show();
                arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        deliverydistrict.setText(districtList.get(i).getValue());
                        // The province is cleared with each district pick, because the province
                        // choices are fetched for the district.
                        deliveryprovince.setText("");
                        dialog.dismiss();
                    }
                });
            }
        });
        deliveryprovince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Provinces are fetched for the current district text on every tap; with no
                // district a toast asks for one and no request is made.
                String district = deliverydistrict.getText().toString();
                if (district.equals("")) {
                    Toaster.showShortToast(EditRequestActivity.this, "请选择区域！");
                } else {
                    loginService.getProcvinces(district, new OnResult<ResponseResult<List<Dropdownlist>, Object>>(EditRequestActivity.this) {
                        @Override
                        public void success(ResponseResult<List<Dropdownlist>, Object> listResponseResult, Response response) {
                            // The list is replaced before the dialog is built, so the row click
                            // below reads the same list this dialog shows.
                            provincesList = listResponseResult.data1;
                            View textEntryView = LayoutInflater.from(EditRequestActivity.this).inflate(R.layout.area_show, null);
                            ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
                            areaAdapter = new AreaAdapter(EditRequestActivity.this);
                            areaAdapter.setData(provincesList);
                            arealist.setAdapter(areaAdapter);
                            final Dialog dialog = new Dialog(EditRequestActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(textEntryView);
                            dialog.show();
                            arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    deliveryprovince.setText(provincesList.get(i).getValue());
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }
        });
        deliverygk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ports are fetched for the chosen province the same way provinces are fetched for
                // the district; with no province only a toast appears.
                String province = deliveryprovince.getText().toString();
                if (province.equals("")) {
                    Toaster.showShortToast(EditRequestActivity.this, "请选择省份！");
                } else {
                    loginService.getPorts(province, new OnResult<ResponseResult<List<Dropdownlist>, Object>>(EditRequestActivity.this) {
                        @Override
                        public void success(ResponseResult<List<Dropdownlist>, Object> listResponseResult, Response response) {
                            gkList = listResponseResult.data1;
                            View textEntryView = LayoutInflater.from(EditRequestActivity.this).inflate(R.layout.area_show, null);
                            ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
                            areaAdapter = new AreaAdapter(EditRequestActivity.this);
                            areaAdapter.setData(gkList);
                            arealist.setAdapter(areaAdapter);
                            final Dialog dialog = new Dialog(EditRequestActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(textEntryView);
                            dialog.show();
                            arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Picking "其它" reveals the row for a typed port name, which
                                    // the publish handler then requires.
                                    if (gkList.get(i).getValue().equals("其它")) {
                                        replace.setVisibility(View.VISIBLE);
                                    }
                                    deliverygk.setText(gkList.get(i).getValue());
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }

            }
        });
        deliverymode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View textEntryView = LayoutInflater.from(EditRequestActivity.this).inflate(R.layout.area_show, null);
                ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
                areaAdapter = new AreaAdapter(EditRequestActivity.this);
                areaAdapter.setData(deliverymodeList);
                arealist.setAdapter(areaAdapter);
                final Dialog dialog = new Dialog(EditRequestActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(textEntryView);
                dialog.show();
                arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        deliverymode.setText(deliverymodeList.get(i).getValue());
                        // Picking "场地自提" reveals the end-date row, and the publish handler then
                        // requires an end date.
                        if (deliverymodeList.get(i).getValue().equals("场地自提")) {
                            showenddate.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        inspectionagency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View textEntryView = LayoutInflater.from(EditRequestActivity.this).inflate(R.layout.area_show, null);
                ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
                areaAdapter = new AreaAdapter(EditRequestActivity.this);
                areaAdapter.setData(inspectionagencyList);
                arealist.setAdapter(areaAdapter);
                final Dialog dialog = new Dialog(EditRequestActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(textEntryView);
                dialog.show();
                arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        inspectionagency.setText(inspectionagencyList.get(i).getValue());
                        // Picking "其它" reveals the row for a typed agency name, which the publish
                        // handler then requires.
                        if (inspectionagencyList.get(i).getValue().equals("其它")) {
                            reotherins.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }
    private static boolean inRange(int low, int high, String text) {
        try {
            // The result is whether text, read as a BigDecimal, passes Util.compareThreeBigDecimal
            // with the given bounds; for example inRange(0, 10, "2.5") tests 2.5 against 0 and 10.
            return Util.compareThreeBigDecimal(low, high, new BigDecimal(text));
        } catch (NumberFormatException e) {
            // The NumberFormatException from new BigDecimal becomes false, so the caller shows its
            // range toast instead of the screen crashing.
            return false;
        }
    }
    /**
     * 标签前加*并将*变为红色
     */
    private void updateStarToRedColor(List<TextView> textViewList) {
        // Each label gets a "*" in front, and the span over index 0 to 1 colors only that star;
        // for example "Coal type" becomes "*Coal type" with just the first character red. It runs
        // once in onCreate; a second call would add a second star.
        for (int i = 0; i < textViewList.size(); i++) {
            StringBuilder textString = new StringBuilder("*");
            textString.append(textViewList.get(i).getText().toString());
            SpannableStringBuilder builder = new SpannableStringBuilder(textString);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the star from
            // taking on the red color.
            builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewList.get(i).setText(builder);
        }
    }
}
