package rui.app.ui;

import android.util.Log;
import android.widget.EditText;
import butterknife.InjectView;
import butterknife.InjectViews;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import retrofit.mime.TypedFile;
import rui.app.R;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.PriceLadder;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SetValueCallBack;
import rui.app.util.TextUtil;

/**
 * Form screen for publishing a sale offer. Coal quality is entered as low/high pairs in three
 * rows, and the field suffix 1, 2 or 3 names the row. Which row is read depends on the coal type.
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack,
        ImageValueCallback {
    /**
     * Price inputs for the tiered price list, indexed by tier number minus one.
     */
    @InjectViews({R.id.et_price1, R.id.et_price2, R.id.et_price3, R.id.et_price4, R.id.et_price5})
    List<EditText> etPriceList;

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
    @InjectView(R.id.et_hgi1)
    EditText etHgi1;
    @InjectView(R.id.et_hgi2)
    EditText etHgi2;
    @InjectView(R.id.et_hgi3)
    EditText etHgi3;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_aft1)
    EditText etAft1;
    @InjectView(R.id.et_aft2)
    EditText etAft2;
    @InjectView(R.id.et_aft3)
    EditText etAft3;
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

    @InjectView(R.id.et_originplace)
    EditText etOriginplace;
    @InjectView(R.id.et_otherharbour)
    EditText etOtherharbour;
    @InjectView(R.id.et_otherorg)
    EditText etOtherorg;
    @InjectView(R.id.et_applyamount)
    EditText etApplyamount;
    @InjectView(R.id.tv_remarks)
    EditText etRemarks;

    /**
     * Copies the form into saveInfo. Any field not touched on a given path keeps its previous
     * value in saveInfo.
     */
    private void getDataForView() {
        String psName = null;
        saveInfo.setAtype(publishType);
        // For any type other than "add", the existing record's Type is carried over. For a new
        // record, Type stays as saveInfo held it.
        if (!publishType.equals("add")) {
            saveInfo.setType(sellInfo.getType());
        }
        saveInfo.setPname(tvCoalType.getText().toString());
        saveInfo.setOriginplace(etOriginplace.getText().toString());
        // The first two literals read row 1, the next reads row 2 and the last reads row 3. Any
        // other coal type text sets no quality field at all.
        switch (tvCoalType.getText().toString()) {
            case "动力煤":
            case "无烟煤":
                // These pairs are passed on even when empty; TextUtil decides how an empty bound
                // is handled.
                saveInfo.setNCV(TextUtil.getLowInteger(etNcvLow1.getText().toString(), etNcvHigh1.getText().toString()));
                saveInfo.setNCV02(TextUtil.getHighInteger(etNcvLow1.getText().toString(), etNcvHigh1.getText().toString()));
                saveInfo.setADV(TextUtil.getLowBigDecimal(etAdvLow1.getText().toString(), etAdvHigh1.getText().toString()));
                saveInfo.setADV02(TextUtil.getHighBigDecimal(etAdvLow1.getText().toString(), etAdvHigh1.getText().toString()));
                saveInfo.setRS(TextUtil.getLowBigDecimal(etRsLow1.getText().toString(), etRsHigh1.getText().toString()));
                saveInfo.setRS02(TextUtil.getHighBigDecimal(etRsLow1.getText().toString(), etRsHigh1.getText().toString()));
                saveInfo.setTM(TextUtil.getLowBigDecimal(etTmLow1.getText().toString(), etTmHigh1.getText().toString()));
                saveInfo.setTM02(TextUtil.getHighBigDecimal(etTmLow1.getText().toString(), etTmHigh1.getText().toString()));
                // Optional pairs are copied only when both bounds are filled. If either bound is
                // empty, the field keeps whatever saveInfo already held, so an earlier value is
                // not cleared.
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
                // Integer.valueOf throws NumberFormatException on any text that is not a whole
                // number, such as "12.5". Rows 2 and 3 go through TextUtil.getInteger instead.
                saveInfo.setAFT(TextUtil.isEmpty(etAft1.getText().toString()) ? null : Integer.valueOf(etAft1.getText().toString()));
                saveInfo.setHGI(TextUtil.isEmpty(etHgi1.getText().toString()) ? null : Integer.valueOf(etHgi1.getText().toString()));
                // psName is never reassigned, so an empty selection text stores null as PSName. PS
                // always takes intPs.
                saveInfo.setPSName(!TextUtil.isEmpty(tvPs1.getText().toString()) ? tvPs1.getText().toString() : psName);
                saveInfo.setPS(intPs);
                break;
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
                saveInfo.setPS(intPs);
                break;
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
                saveInfo.setPS(intPs);
                break;
        }

        saveInfo.setDeliverymode(tvDeliverymode.getText().toString());
        saveInfo.setDeliveryprovince(strProvinces);
        saveInfo.setDeliveryplace(strPort);
        saveInfo.setProvinceId(intProvinces);
        saveInfo.setPortId(intPort);
        // The free-text harbour is copied only for the "其它" choice. For any other port,
        // Otherharbour keeps its earlier value. The other inspection organisation below follows
        // the same rule.
        if ("其它".equals(strPort)) {
            saveInfo.setOtherharbour(etOtherharbour.getText().toString());
        }
        // Joda's LocalDate string constructor parses ISO text in yyyy-MM-dd form and throws
        // IllegalArgumentException on anything else, including empty text.
        saveInfo.setDeliverytime1(new LocalDate(tvDeliverydateStart.getText().toString()));
        saveInfo.setDeliverytime2(new LocalDate(tvDeliverydateEnd.getText().toString()));
        // parseInt throws NumberFormatException on empty text, so the supply amount has to be
        // filled before this runs.
        saveInfo.setSupplyquantity(Integer.parseInt(etApplyamount.getText().toString()));
        saveInfo.setInspectorg(tvInspectionagency.getText().toString());
        if ("其它".equals(tvInspectionagency.getText().toString())) {
            saveInfo.setOtherinspectorg(etOtherorg.getText().toString());
        }
        saveInfo.setPaymode(intPaymode);
        // Payperiod is read only for this pay mode, and new BigDecimal throws on empty or
        // non-numeric text. Paymode itself is always set from intPaymode.
        if (tvPaymode.getText().toString().equals("账期")) {
            saveInfo.setPayperiod(new BigDecimal(tvPayperiod.getText().toString()));
        }
        // A checked rdAPrice means one flat price in Ykj. Otherwise a tiered price list is built
        // and Jtjlast gets the tier price picked below. Neither branch clears the fields of the
        // other.
        if (rdAPrice.isChecked()) {
            saveInfo.setYkj(new BigDecimal(etYkj.getText().toString()));
        } else {
            priceList = new ArrayList<>();
            // Builds line - 1 tiers, numbered from 1 by setSquence. Tier i reads index i of
            // numStartList, numEndList and etPriceList. etPriceList holds five inputs, so line - 1
            // above five ends in an IndexOutOfBoundsException. Empty or non-numeric text in any of
            // these inputs makes parseInt or the BigDecimal constructor throw.
            for (int i = 0; i < line - 1; i++) {
                PriceLadder priceLadder = new PriceLadder();
                priceLadder.setSquence(i + 1);
                priceLadder.setAmount1(Integer.parseInt(numStartList.get(i).getText().toString()));
                priceLadder.setAmount2(Integer.parseInt(numEndList.get(i).getText().toString()));
                priceLadder.setPrice(new BigDecimal(etPriceList.get(i).getText().toString()));
                priceList.add(priceLadder);
            }
            saveInfo.setPricelist(priceList);
            // The scan starts from the first tier, so at least one tier is required. With line at
            // 1 or below the list is empty and get(0) throws. min is replaced whenever
            // compareBigDecimal(min, price) returns true, and the value left at the end is stored
            // as Jtjlast.
            BigDecimal min = priceList.get(0).getPrice();
            for (int i = 0; i < priceList.size(); i++) {
                if (TextUtil.compareBigDecimal(min, priceList.get(i).getPrice())) {
                    min = priceList.get(i).getPrice();
                }
            }
            saveInfo.setJtjlast(min);
        }
        // Contact name and phone are copied only when rdBuyer is checked.
        if (rdBuyer.isChecked()) {
            saveInfo.setLinkmanname(etName.getText().toString());
            saveInfo.setLinkmanphone(etPhone.getText().toString());
        }
        // A null selectedList skips this block, so the Chemicalexam fields and upload files keep
        // their earlier values.
        if (selectedList != null) {
            Log.i("化验报告上传", "selectedList数量是" + selectedList.size() + "picList数量是" + picList.size());

            for (int i = 0; i < selectedList.size(); i++) {
                // Only the first three selections are mapped, and the switch skips any entry from
                // index 3 on. picList is read at the same index as selectedList, so it needs at
                // least as many entries as the selections handled here.
                switch (i) {
                    case 0:
                        // A local file becomes a TypedFile to upload. Otherwise the selectedList
                        // entry itself is stored in the matching Chemicalexam field.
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
        // Remarks are set only when non-empty, so clearing the input does not clear an earlier
        // Releaseremarks.
        if (!etRemarks.getText().toString().isEmpty())
            saveInfo.setReleaseremarks(etRemarks.getText().toString());
    }
}
