package rui.app.ui;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import butterknife.InjectView;
import butterknife.InjectViews;
import java.util.List;
import rui.app.R;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.PriceLadder;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SetValueCallBack;
import rui.app.util.TextUtil;

/**
 * Screen for entering or editing a sale listing. Quality fields come in three sets (suffixes 1, 2
 * and 3), and setDataForView fills only the set picked by the coal name.
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {
    // 基本信息
    @InjectView(R.id.et_originplace)
    EditText etOriginplace;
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
    // 质量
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
    @InjectView(R.id.et_rs_low1)
    EditText etRsLow1;
    @InjectView(R.id.et_rs_high1)
    EditText etRsHigh1;
    @InjectView(R.id.et_rs_low2)
    EditText etRsLow2;
    @InjectView(R.id.et_rs_high2)
    EditText etRsHigh2;
    @InjectView(R.id.et_rs_high3)
    EditText etRsHigh3;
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
    @InjectView(R.id.et_aft1)
    EditText etAft1;
    @InjectView(R.id.et_aft2)
    EditText etAft2;
    @InjectView(R.id.et_aft3)
    EditText etAft3;
    @InjectView(R.id.et_hgi1)
    EditText etHgi1;
    @InjectView(R.id.et_hgi2)
    EditText etHgi2;
    @InjectView(R.id.et_hgi3)
    EditText etHgi3;
    // 配送信息
    @InjectView(R.id.et_otherharbour)
    EditText etOtherharbour;
    @InjectView(R.id.et_otherorg)
    EditText etOtherorg;
    @InjectView(R.id.et_applyamount)
    EditText etApplyamount;
    /**
     * Price inputs in tier order: index i holds the price of ladder tier i, so a ladder can show
     * at most five tiers.
     */
    @InjectViews({R.id.et_price1, R.id.et_price2, R.id.et_price3, R.id.et_price4, R.id.et_price5})
    List<EditText> etPriceList;

    // 联系方式
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_name)
    EditText etName;
    // 备注
    @InjectView(R.id.tv_remarks)
    EditText etRemarks;

    /**
     * Copies the stored listing in sellInfo into the form and into saveInfo. Called with jumpType
     * 1, it only sets the tier labels and leaves every input empty.
     */
    private void setDataForView() {
        // The tier labels are set before the jumpType check, so they appear on a blank form as
        // well as on an edit.
        tvArg1.setText("<M1≤");
        tvArg2.setText("<M2≤");
        tvArg3.setText("<M3≤");
        tvArg4.setText("<M4≤");
        tvArg5.setText("<M5≤");
        if (jumpType == 1) {
            return;
        }
        // Carrying id, pid and version into saveInfo makes the later save refer to this existing
        // record rather than a new one.
        saveInfo.setId(sellInfo.getId());

        saveInfo.setPid(sellInfo.getPid());
        saveInfo.setVersion(sellInfo.getVersion());

        // shopid is only carried over when it is present and not zero, so an unset shop stays
        // unset in saveInfo.
        if (!TextUtil.isEmpty(sellInfo.getShopid()) && !sellInfo.getShopid().equals(0)) {
            saveInfo.setShopid(sellInfo.getShopid());
        }

        // Seeds the selection state with the record's province, port and payment mode, so these
        // values are in place even if the user never reopens those pickers.
        intProvinces = sellInfo.getProvinceId();
        intPort = sellInfo.getPortId();
        strProvinces = sellInfo.getDeliveryprovince();
        strPort = sellInfo.getDeliveryplace();
        intPaymode = sellInfo.getPaymode();

        tvCoalType.setText(sellInfo.getPname());
        etOriginplace.setText(sellInfo.getOriginplace());

        // A switch on a String throws NullPointerException when getPname() is null. A name that
        // matches no case leaves all quality fields empty. The first two names share input set 1.
        switch (sellInfo.getPname()) {
            case "动力煤":
            case "无烟煤":
                // Both a missing value and zero show as an empty field, so a stored zero reads as
                // unset. This value is cut to its integer part before display: 5500.7 shows as
                // "5500", and anything from 0 up to but not including 1 counts as zero and shows
                // empty.
                etNcvLow1.setText(TextUtil.isEmpty(sellInfo.getNCV()) || sellInfo.getNCV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV().intValue()));
                etNcvHigh1.setText(TextUtil.isEmpty(sellInfo.getNCV02()) || sellInfo.getNCV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getNCV02().intValue()));

                // Unlike the integer-cut values, this one keeps its decimals through
                // getPrettyNumber and is blank only when exactly zero.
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

                // FC, GV, YV, AFT and HGI are also cut to integers, so 12.8 shows as "12" and 0.6
                // shows empty.
                etFcLow1.setText(TextUtil.isEmpty(sellInfo.getFC()) || sellInfo.getFC().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC().intValue()));
                etFcHigh1.setText(TextUtil.isEmpty(sellInfo.getFC02()) || sellInfo.getFC02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getFC02().intValue()));

                etGvLow1.setText(TextUtil.isEmpty(sellInfo.getGV()) || sellInfo.getGV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV().intValue()));
                etGvHigh1.setText(TextUtil.isEmpty(sellInfo.getGV02()) || sellInfo.getGV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getGV02().intValue()));

                etYvLow1.setText(TextUtil.isEmpty(sellInfo.getYV()) || sellInfo.getYV().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV().intValue()));
                etYvHigh1.setText(TextUtil.isEmpty(sellInfo.getYV02()) || sellInfo.getYV02().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getYV02().intValue()));

                etAft1.setText(TextUtil.isEmpty(sellInfo.getAFT()) || sellInfo.getAFT().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getAFT().intValue()));

                etHgi1.setText(TextUtil.isEmpty(sellInfo.getHGI()) || sellInfo.getHGI().intValue() == 0 ? "" : TextUtil.getPrettyNumber(sellInfo.getHGI().intValue()));

                // Only the name of the PS choice is shown here; no id is copied.
                tvPs1.setText(sellInfo.getPSName());

                break;
            case "喷吹煤":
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
                break;
            case "焦煤":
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
                break;
        }

        tvDeliverymode.setText(sellInfo.getDeliverymode());
        // String concatenation turns a null province or place into the text "null".
        tvDeliveryplace.setText(sellInfo.getDeliveryprovince() + " " + sellInfo.getDeliveryplace());
        // The free-text harbour field is only ever made visible here and never hidden, so for any
        // other place it keeps the layout's default visibility.
        if ("其它".equals(sellInfo.getDeliveryplace())) {
            etOtherharbour.setVisibility(View.VISIBLE);
            etOtherharbour.setText(sellInfo.getOtherharbour());
        }
        tvDeliverydateStart.setText(String.valueOf(sellInfo.getDeliverytime1()));
        tvDeliverydateEnd.setText(String.valueOf(sellInfo.getDeliverytime2()));

        etApplyamount.setText(String.valueOf(sellInfo.getSupplyquantity()));

        tvInspectionagency.setText(sellInfo.getInspectorg());

        // Same rule as the harbour field: the free-text organisation field appears only when the
        // stored agency is "其它".
        if ("其它".equals(sellInfo.getInspectorg())) {
            etOtherorg.setVisibility(View.VISIBLE);
            etOtherorg.setText(sellInfo.getOtherinspectorg());
        }
        tvPaymode.setText(TextUtil.getPayMode(sellInfo.getPaymode()));

        // Only payment mode 2 reveals the pay period row. For other modes the period is neither
        // shown nor cleared.
        if (sellInfo.getPaymode() == 2) {
            lyPayperiod.setVisibility(View.VISIBLE);
            tvPayperiod.setText(String.valueOf(sellInfo.getPayperiod()));
        }


        // A zero ykj means the listing uses tiered pricing. Any other value is a single price
        // shown in etYkj.
        if (TextUtil.isZero(sellInfo.getYkj())) {
            rdJtPrice.setChecked(true);
            rdAPrice.setChecked(false);
            lyInputjtPrice.setVisibility(View.VISIBLE);
            rlInputPrice.setVisibility(View.GONE);
            if (sellInfo.getPricelist() != null && sellInfo.getPricelist().size() != 0) {
                line = sellInfo.getPricelist().size() + 1;

                int size = sellInfo.getPricelist().size();
                // Every element of the price list must be a PriceLadder, or the casts below throw
                // ClassCastException. The list also may not hold more entries than numStartList,
                // numEndList or etPriceList, or get(i) throws.
                for (int i = 0; i < size; i++) {
                    // rows from the third on are hidden until filled
                    if (i > 1) {
                        // The extra rows start with the third tier, so tier i uses row i - 2: for
                        // three tiers, only lyAddPriceList.get(0) is shown.
                        lyAddPriceList.get(i - 2).setVisibility(i > 1 ? View.VISIBLE : View.GONE);
                    }
                    // Amounts are written with String.valueOf, so a null amount shows as "null".
                    // Prices go through getPrettyNumber.
                    numStartList.get(i).setText(String.valueOf(((PriceLadder) sellInfo.getPricelist().get(i)).getAmount1()));
                    numEndList.get(i).setText(String.valueOf(((PriceLadder) sellInfo.getPricelist().get(i)).getAmount2()));
                    etPriceList.get(i).setText(TextUtil.getPrettyNumber(((PriceLadder) sellInfo.getPricelist().get(i)).getPrice()));
                    numEndList.get(i).setEnabled(i != sellInfo.getPricelist().size());
                }
            }
        } else {
            rdAPrice.setChecked(true);
            rlInputPrice.setVisibility(View.VISIBLE);
            etYkj.setText(TextUtil.getPrettyNumber(sellInfo.getYkj()));
        }

        // linktype true selects buyer contact and fills phone and name. Otherwise the network
        // option is checked, and the contact fields keep whatever they already held.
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



        // The selected images are rebuilt from the three chemicalexam values. The log line below
        // reports how many were found.
        selectedList = TextUtil.getSelectedList(sellInfo.getChemicalexam1(), sellInfo.getChemicalexam2(), sellInfo.getChemicalexam3());

        Log.i("setDataForView图片数量", "-----------------------" + selectedList.size());

        picList = TextUtil.getImageList(selectedList, false);
        // The add tile is appended only while there is room, so a grid already at
        // CameraParameterInfo.maxImage images shows no add tile. One short of the limit, the tile
        // brings the count up to it.
        if (picList.size() < CameraParameterInfo.maxImage) {
            ImageInfo item = new ImageInfo();
            item.isAddButton = true;
            picList.add(item);
        }
        // The adapter gets the list only after the add tile is appended, so the tile appears in
        // the grid.
        mImageGridAdapter.setList(picList);
        etRemarks.setText(sellInfo.getReleaseremarks());
    }

}
