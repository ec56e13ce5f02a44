package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.InjectView;
import butterknife.OnClick;
import java.math.BigDecimal;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.domain.SetValueCallBack;
import rui.app.ext.retrofit.OnResult;
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;

/**
 * Form for publishing a sale listing. It validates the fields for the chosen coal type, sends the
 * listing with or without images, and opens PublishSellSureActivity on success.
 */
public class PublishSaleInfoActivity extends ImageActivity implements RefreshCallBack, SetValueCallBack, ImageValueCallback {

    /**
     * Listing sent to the server by submit.
     */
    private SellInfo saveInfo;

    @OnClick(R.id.bt_submit)
    public void submit() {
        // Single & rather than && so every check runs and every error label is set or cleared on
        // each tap; with && the first failure would stop later checks and leave their old messages
        // on screen.
        boolean one = checkDeliveryMode() & checkDeliveryplace() & checkDeliveryStartDate() & checkDeliveryEndDate() & checkApplyamount() & checkInspectionagency() & checkPaymode() & checkPriceType() & checkContractInfo();

        //检验有用的数据
        switch (tvCoalType.getText().toString()) {
            case "动力煤":
            case "无烟煤":
                // A pair left fully blank counts as valid and is never checked, but filling only
                // one side runs the check, which then reports the blank side. Here Ncv, Adv, Rs
                // and Tm are required, Rv, Ads, Im, Ash, Fc, Gv and Yv are optional, and Aft and
                // Hgi are always checked.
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
                    // This must run before saveSellInfo, which sends the saveInfo field as it
                    // stands at this point.
                    getDataForView();
                    saveSellInfo(saveInfo);

                }
                break;
            case "喷吹煤":
                // 喷吹煤 reads the fields with suffix 2, and here Ash is required rather than
                // optional.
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
                // For 焦煤 the requirements differ: Gv and Yv become required, Ncv becomes optional,
                // and Ash stays required.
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
        }
    }

    //上传数据
    private void saveSellInfo(SellInfo saveInfo) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
        // The dialog cannot be closed by touching outside it while the request is running; it is
        // dismissed in the success callbacks.
        progressDialog.setCanceledOnTouchOutside(false);

        // With no image chosen the record goes through addSellinfo. If any one of the three files
        // is set, everything goes through addSellinfoWithPic, and the unset files are passed as
        // null.
        if (uploadFile1 == null && uploadFile2 == null && uploadFile3 == null) {
            loginService.addSellinfo(saveInfo, new OnResult<ResponseResult<SellInfo, Object>>(this, progressDialog, true, 20) {
                        @Override
                        public void success(ResponseResult<SellInfo, Object> result, Response response) {
                            PublishSaleInfoActivity.this.progressDialog.dismiss();
                            if (result.success) {
                                // The record returned by the server replaces the local sellInfo
                                // and is handed on under the "sellInfo" key.
                                PublishSaleInfoActivity.this.sellInfo = result.data1;
                                Intent intent = new Intent(PublishSaleInfoActivity.this, PublishSellSureActivity.class);
                                intent.putExtra("sellInfo", PublishSaleInfoActivity.this.sellInfo);
                                startActivity(intent);

                                // The form is finished after opening the confirmation screen, so
                                // Back does not return to a form that has already been submitted.
                                PublishSaleInfoActivity.this.finish();

                            } else {
                                // The error text goes into the shared Constants.message before the
                                // dialog is created, so it is in place when the dialog is built.
                                Constants.message = TextUtil.getMapKey(result.errors);
                                new MegDialog(PublishSaleInfoActivity.this).show();

                            }
                        }
                    }
            );
        } else {
            // Arguments are positional, so this order has to match the parameter order of
            // addSellinfoWithPic exactly. Each low value is paired with its X02 counterpart.
            loginService.addSellinfoWithPic(saveInfo.getAtype(), saveInfo.getPname(), saveInfo.getOriginplace(), saveInfo.getNCV(), saveInfo.getNCV02(), saveInfo.getADS(), saveInfo.getADS02()
                    , saveInfo.getRS(), saveInfo.getRS02(), saveInfo.getTM(), saveInfo.getTM02(), saveInfo.getIM(), saveInfo.getIM02(), saveInfo.getADV(), saveInfo.getADV02()
                    , saveInfo.getRV(), saveInfo.getRV02(), saveInfo.getAFT(), saveInfo.getASH(), saveInfo.getASH02(), saveInfo.getHGI(), saveInfo.getGV(), saveInfo.getGV02()
                    , saveInfo.getYV(), saveInfo.getYV02(), saveInfo.getFC(), saveInfo.getFC02(), saveInfo.getPS(), saveInfo.getPSName()
                    , saveInfo.getDeliverymode(), saveInfo.getDeliveryregion(), saveInfo.getDeliveryprovince(), saveInfo.getDeliveryplace(), saveInfo.getRegionId(), saveInfo.getProvinceId(), saveInfo.getPortId(), saveInfo.getOtherharbour()
                    , saveInfo.getDeliverytime1(), saveInfo.getDeliverytime2(), saveInfo.getSupplyquantity(), saveInfo.getInspectorg(), saveInfo.getOtherinspectorg(), saveInfo.getPaymode(), saveInfo.getPayperiod()
                    , saveInfo.getYkj(), saveInfo.getPricelist(), saveInfo.getJtjlast(), saveInfo.isLinktype(), saveInfo.getLinkmanname(), saveInfo.getLinkmanphone(), saveInfo.getReleaseremarks()
                    , saveInfo.getId(), saveInfo.getPid(), saveInfo.getStatus(), saveInfo.getVersion(), saveInfo.getChemicalexam1(), saveInfo.getChemicalexam2(), saveInfo.getChemicalexam3()
                    , uploadFile1, uploadFile2, uploadFile3,
                    new OnResult<ResponseResult<SellInfo, Object>>(this, progressDialog, true, 20) {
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
     * GONE rather than INVISIBLE, so a hidden error takes up no space in the layout, and its text
     * is cleared as well.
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
     * The suffixes 1, 2 and 3 match the field groups used by the three coal-type branches in
     * submit.
     */
    @InjectView(R.id.et_ncv_low1)
    EditText etNcvLow1;
    @InjectView(R.id.et_ncv_high1)
    EditText etNcvHigh1;
    @InjectView(R.id.et_adv_low1)
    EditText etAdvLow1;
    @InjectView(R.id.et_adv_high1)
    EditText etAdvHigh1;
    @InjectView(R.id.et_rs_low1)
    EditText etRsLow1;
    @InjectView(R.id.et_rs_high1)
    EditText etRsHigh1;
    @InjectView(R.id.et_tm_high1)
    EditText etTmHigh1;
    @InjectView(R.id.et_ash_low1)
    EditText etAshLow1;
    @InjectView(R.id.et_ash_high1)
    EditText etAshHigh1;
    @InjectView(R.id.et_fc_high1)
    EditText etFcHigh1;
    @InjectView(R.id.et_fc_low1)
    EditText etFcLow1;
    @InjectView(R.id.et_gv_low1)
    EditText etGvLow1;
    @InjectView(R.id.et_gv_high1)
    EditText etGvHigh1;
    @InjectView(R.id.et_aft1)
    EditText etAft1;
    @InjectView(R.id.et_hgi1)
    EditText etHgi1;


    @InjectView(R.id.et_ads_low1)
    EditText etAdsLow1;
    @InjectView(R.id.et_ads_high1)
    EditText etAdsHigh1;
    @InjectView(R.id.et_im_high1)
    EditText etImHigh1;
    @InjectView(R.id.et_im_low1)
    EditText etImLow1;
    @InjectView(R.id.et_rv_high1)
    EditText etRvHigh1;
    @InjectView(R.id.et_rv_low1)
    EditText etRvLow1;
    @InjectView(R.id.et_ncv_high2)
    EditText etNcvHigh2;
    @InjectView(R.id.et_ncv_low2)
    EditText etNcvLow2;
    @InjectView(R.id.et_adv_high2)
    EditText etAdvHigh2;
    @InjectView(R.id.et_adv_low2)
    EditText etAdvLow2;
    @InjectView(R.id.et_rs_high2)
    EditText etRsHigh2;
    @InjectView(R.id.et_rs_low2)
    EditText etRsLow2;
    @InjectView(R.id.et_ash_high2)
    EditText etAshHigh2;
    @InjectView(R.id.et_ash_low2)
    EditText etAshLow2;
    @InjectView(R.id.et_aft2)
    EditText etAft2;
    @InjectView(R.id.et_hgi2)
    EditText etHgi2;

    @InjectView(R.id.et_ads_high2)
    EditText etAdsHigh2;
    @InjectView(R.id.et_ads_low2)
    EditText etAdsLow2;
    @InjectView(R.id.et_im_high2)
    EditText etImHigh2;
    @InjectView(R.id.et_im_low2)
    EditText etImLow2;
    @InjectView(R.id.et_rv_high2)
    EditText etRvHigh2;
    @InjectView(R.id.et_rv_low2)
    EditText etRvLow2;

    @InjectView(R.id.et_fc_high2)
    EditText etFcHigh2;
    @InjectView(R.id.et_fc_low2)
    EditText etFcLow2;
    @InjectView(R.id.et_gv_high2)
    EditText etGvHigh2;
    @InjectView(R.id.et_gv_low2)
    EditText etGvLow2;
    @InjectView(R.id.et_fc_high3)
    EditText etFcHigh3;
    @InjectView(R.id.et_fc_low3)
    EditText etFcLow3;
    @InjectView(R.id.et_gv_high3)
    EditText etGvHigh3;
    @InjectView(R.id.et_gv_low3)
    EditText etGvLow3;
    @InjectView(R.id.et_aft3)
    EditText etAft3;
    @InjectView(R.id.et_hgi3)
    EditText etHgi3;

    @InjectView(R.id.et_adv_low3)
    EditText etAdvLow3;
    @InjectView(R.id.et_adv_high3)
    EditText etAdvHigh3;
    @InjectView(R.id.et_rs_low3)
    EditText etRsLow3;
    @InjectView(R.id.et_rs_high3)
    EditText etRsHigh3;
    @InjectView(R.id.et_ash_low3)
    EditText etAshLow3;
    @InjectView(R.id.et_ash_high3)
    EditText etAshHigh3;

    @InjectView(R.id.et_ncv_low3)
    EditText etNcvLow3;
    @InjectView(R.id.et_ncv_high3)
    EditText etNcvHigh3;
    @InjectView(R.id.et_rv_high3)
    EditText etRvHigh3;
    @InjectView(R.id.et_rv_low3)
    EditText etRvLow3;
    @InjectView(R.id.et_ads_high3)
    EditText etAdsHigh3;
    @InjectView(R.id.et_ads_low3)
    EditText etAdsLow3;
    @InjectView(R.id.et_im_high3)
    EditText etImHigh3;
    @InjectView(R.id.et_im_low3)
    EditText etImLow3;

    /**
     * Returns true only when a coal type is shown, and clears its error in that case.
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

    /**
     * Returns true only when the origin place field is filled.
     */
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
     * A decimal such as "5000.5" gets past isDecimal, then fails isInteger and shows the range
     * hint rather than the format message, so only whole numbers in 1 to 7500 are accepted.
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
     * Both sides must be filled and must be the same kind, both integers or both decimals. Each
     * side is then checked against 1 to 7500 on its own; the two values are not compared with each
     * other.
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
     * The checks must stay in this order: new BigDecimal throws NumberFormatException on text that
     * is not a number, so isDecimal has to reject it first. For example, "3.5" passes, while "12"
     * passes the format checks and fails only the 0 to 10 range.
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

}
