package rui.app.ui;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.InjectView;
import butterknife.OnTextChanged;
import java.util.ArrayList;

import org.joda.time.LocalDate;
import rui.app.R;
import rui.app.domain.CameraParameterInfo;
import rui.app.domain.ImageInfo;
import rui.app.domain.ImageValueCallback;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.SetValueCallBack;
import rui.app.util.TextUtil;
import rui.app.view.ImageChoosePopupWindow;
import rui.app.view.MyTextWatcher;

/**
 * Screen for publishing a sale. One of three coal-type panels is shown, chosen by the text of
 * tvCoalType, and each field is checked when it loses focus.
 */
public class PublishSaleInfoActivity extends ImageActivity  implements RefreshCallBack, SetValueCallBack ,ImageValueCallback{
    /*供应煤炭类型1*/
    @InjectView(R.id.publishsaleinfo1)
    LinearLayout publishSaleInfo1;
    /*供应煤炭类型2*/
    @InjectView(R.id.publishsaleinfo2)
    LinearLayout publishSaleInfo2;
    /*供应煤炭类型3*/
    @InjectView(R.id.publishsaleinfo3)
    LinearLayout publishSaleInfo3;

    /**
     * Range end fields. Each etNumEndN is copied into tvNumStartN+1, so the start of one row
     * always follows the end of the row before it.
     */
    @InjectView(R.id.et_num_end1)
    EditText etNumEnd1;
    @InjectView(R.id.et_num_end2)
    EditText etNumEnd2;
    @InjectView(R.id.et_num_end3)
    EditText etNumEnd3;
    @InjectView(R.id.et_num_end4)
    EditText etNumEnd4;
    @InjectView(R.id.et_num_end5)
    EditText etNumEnd5;
    /*原产地*/
    @InjectView(R.id.et_originplace)
    EditText etOriginplace;
    @InjectView(R.id.et_applyamount)
    EditText etApplyamount;
    /*其它检验机构*/
    @InjectView(R.id.et_otherorg)
    EditText etOtherorg;
    /**
     * Fields ending in 1 belong to publishSaleInfo1, in 2 to publishSaleInfo2, and in 3 to
     * publishSaleInfo3. A low and a high field share one error view in their panel.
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
    @InjectView(R.id.et_ads_low1)
    EditText etAdsLow1;
    @InjectView(R.id.et_ads_high1)
    EditText etAdsHigh1;
    @InjectView(R.id.et_im_low1)
    EditText etImLow1;
    @InjectView(R.id.et_im_high1)
    EditText etImHigh1;
    @InjectView(R.id.et_fc_low1)
    EditText etFcLow1;
    @InjectView(R.id.et_fc_high1)
    EditText etFcHigh1;
    @InjectView(R.id.et_gv_low1)
    EditText etGvLow1;
    @InjectView(R.id.et_gv_high1)
    EditText etGvHigh1;
    @InjectView(R.id.et_aft1)
    EditText etAft1;
    @InjectView(R.id.et_ash_low1)
    EditText etAshLow1;
    @InjectView(R.id.et_ash_high1)
    EditText etAshHigh1;
    @InjectView(R.id.et_hgi1)
    EditText etHgi1;
    @InjectView(R.id.et_ncv_low2)
    EditText etNcvLow2;
    @InjectView(R.id.et_ncv_high2)
    EditText etNcvHigh2;
    @InjectView(R.id.et_adv_low2)
    EditText etAdvLow2;
    @InjectView(R.id.et_adv_high2)
    EditText etAdvHigh2;
    @InjectView(R.id.et_rs_low2)
    EditText etRsLow2;
    @InjectView(R.id.et_rs_high2)
    EditText etRsHigh2;
    @InjectView(R.id.et_ash_low2)
    EditText etAshLow2;
    @InjectView(R.id.et_ash_high2)
    EditText etAshHigh2;
    @InjectView(R.id.et_ads_low2)
    EditText etAdsLow2;
    @InjectView(R.id.et_ads_high2)
    EditText etAdsHigh2;
    @InjectView(R.id.et_im_low2)
    EditText etImLow2;
    @InjectView(R.id.et_im_high2)
    EditText etImHigh2;
    @InjectView(R.id.et_fc_low2)
    EditText etFcLow2;
    @InjectView(R.id.et_fc_high2)
    EditText etFcHigh2;
    @InjectView(R.id.et_gv_low2)
    EditText etGvLow2;
    @InjectView(R.id.et_gv_high2)
    EditText etGvHigh2;
    @InjectView(R.id.et_aft2)
    EditText etAft2;
    @InjectView(R.id.et_hgi2)
    EditText etHgi2;
    @InjectView(R.id.et_ncv_low3)
    EditText etNcvLow3;
    @InjectView(R.id.et_ncv_high3)
    EditText etNcvHigh3;
    @InjectView(R.id.et_adv_low3)
    EditText etAdvLow3;
    @InjectView(R.id.et_adv_high3)
    EditText etAdvHigh3;
    @InjectView(R.id.et_rs_high3)
    EditText etRsHigh3;
    @InjectView(R.id.et_ash_low3)
    EditText etAshLow3;
    @InjectView(R.id.et_ash_high3)
    EditText etAshHigh3;
    @InjectView(R.id.et_ads_low3)
    EditText etAdsLow3;
    @InjectView(R.id.et_ads_high3)
    EditText etAdsHigh3;
    @InjectView(R.id.et_im_low3)
    EditText etImLow3;
    @InjectView(R.id.et_im_high3)
    EditText etImHigh3;
    @InjectView(R.id.et_fc_low3)
    EditText etFcLow3;
    @InjectView(R.id.et_fc_high3)
    EditText etFcHigh3;
    @InjectView(R.id.et_gv_low3)
    EditText etGvLow3;
    @InjectView(R.id.et_gv_high3)
    EditText etGvHigh3;
    @InjectView(R.id.et_aft3)
    EditText etAft3;
    @InjectView(R.id.et_hgi3)
    EditText etHgi3;
    /*煤炭品种*/
    @InjectView(R.id.tv_coaltype)
    TextView tvCoalType;

    /**
     * Created on the first tap of the add button and reused on later taps, so settings made on it
     * before stay in place.
     */
    private CameraParameterInfo cameraParameterInfo;
    /**
     * Holds only the latest path from imageValue. Each call replaces the one before.
     */
    private String photoPath;

    /**
     * The text-change binding fires only when the text changes. This call applies the panel for
     * the coal type already shown when the screen comes back to the front.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // getText().toString() never returns null, so the string switch below cannot throw on a
        // null here.
        showViewBuyCoaltype(tvCoalType.getText().toString());
    }

    @Override
    public void imageValue(String path) {
        photoPath=path;
    }
    /**
     * Bound by ButterKnife to tv_coaltype, so every change to the coal type text switches the
     * visible panel right away.
     */
    @OnTextChanged(R.id.tv_coaltype)
    public void coaltypeChange(CharSequence sequence, int start, int before, int count){
        showViewBuyCoaltype(sequence.toString());
    }

    /**
     * Exactly one panel is visible after a known type. Any other text, including an empty one,
     * falls to default and leaves the current visibility as it is.
     */
    private void showViewBuyCoaltype(String coaltype){
        switch (coaltype){
            // Both of these types use the same field set in publishSaleInfo1.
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
            // Doing nothing here keeps the layout's own visibility, or the last applied one, when
            // the coal type is not yet chosen.
            default: break;
        }
    }

    private void addListener(){
        // The grid holds both picked images and an add-button entry. isAddButton tells which one
        // was tapped.
        gdReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageInfo info = (ImageInfo) parent.getAdapter().getItem(position);
                if (info.isAddButton) {
                    ArrayList<String> list = new ArrayList<>();
                    for (ImageInfo pic : picList) {
                        if (!pic.isAddButton) {
                            list.add(pic.path);
                        }
                    }

                    if (cameraParameterInfo == null) {
                        cameraParameterInfo = new CameraParameterInfo();
                    }
                    // Set on every tap because the shared instance may have been changed since the
                    // last one.
                    cameraParameterInfo.setSingleMode(true);
                    // This activity is passed as the callback, so the chosen image comes back
                    // through imageValue.
                    ImageChoosePopupWindow.showPopupWindow(PublishSaleInfoActivity.this, rlRootView, null, cameraParameterInfo, PublishSaleInfoActivity.this);
                } else {
                    // position is the index in the grid adapter. An add-button entry at any index
                    // does not get here.
                    openCameraSDKImagePreview(info.path, position, info.isFile, true);
                }
            }
        });
        // Each focus listener runs its check only once focus leaves the field, so a half-typed
        // value is not flagged while the user is still typing.
        etOriginplace.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The field's own hasFocus() gives the same result as the hasFocus argument here.
                if (!etOriginplace.hasFocus()){
                    checkOriginplace();
                }
            }
        });

        // Panel 1 checks start here. Low and high both write to tvNcvError1, so the message shown
        // is from whichever of the two lost focus last.
        etNcvLow1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etNcvLow1.hasFocus()){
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
        // Panel 2 checks start here. They use the same check methods as panel 1 with the panel 2
        // error views.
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
        // Panel 3 checks start here, with the panel 3 error views. Fields of panels that are
        // hidden keep their listeners, but a hidden field cannot take focus, so their checks do
        // not run.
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

        // Unlike the range fields, the apply amount is checked against a single fixed error, with
        // no low/high pair.
        etApplyamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!etApplyamount.hasFocus()){
                    checkApplyamount();
                }
            }
        });

        // Keeps the last range row's end equal to the apply amount. line picks that row: 3 writes
        // etNumEnd2, 4 writes etNumEnd3, 5 writes etNumEnd4, 6 writes etNumEnd5. Any other value
        // copies nothing.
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

        // These watchers chain. A change to etNumEnd1 shows up in tvNumStart2 at once. Typing into
        // a row end updates only the next row's start and does not move any later row.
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
        // Keeps the end date from being left set against a start that no longer fits it. Clearing
        // the start always clears the end.
        tvDeliverydateStart.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // The start text is read again on each branch. Both texts are given to Joda
                // LocalDate, which parses ISO dates such as "2020-01-31". Text in another form
                // makes LocalDate throw IllegalArgumentException.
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
        // The other-agency field is shown only while the chosen agency text is exactly "其它". Any
        // other text, empty included, hides it.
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
        // The pay-period block is shown only for the exact text "账期", and it is hidden again as
        // soon as another pay mode is chosen.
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
