/*
 * Shows a single coal demand in detail and offers actions on it that depend on how the screen was
 * opened. onCreate reads the jump type, status, demand code and follow value from the launching
 * intent. getDemand then fetches the demand through one of two login service calls. A successful
 * reply stores the demand and calls init, which sets the title and action rows through
 * initViewState and fills each text view. The click handlers publish the demand, follow or
 * unfollow it, open quoting or price choosing, or start dialing the dealer; all of them read
 * demand, so they depend on a load having succeeded.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.Demand;
import rui.app.domain.MyInterest;
import rui.app.domain.Quote;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.CancelDialog;
import rui.app.view.MegDialog;

/**
 * The activity implements RefreshCallBack and DeleteCallBack so it can be passed as a callback,
 * both to each OnResult in getDemand and to the CancelDialog in playphone.
 */
public class PublishSureActivity extends Activity implements RefreshCallBack, DeleteCallBack {
    @Inject
    LoginService loginService;
    @Inject
    BuyService buyService;
    @Inject
    SharedPreferences sharedPreferences;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_product_id)
    TextView tvProductId;
    @InjectView(R.id.tv_coaltype)
    TextView tvCoalType;

    @InjectView(R.id.tv_ncv)
    TextView tvNcv;

    @InjectView(R.id.tv_adv)
    TextView tvAdv;
    @InjectView(R.id.tv_rs)
    TextView tvRs;
    @InjectView(R.id.tv_tm)
    TextView tvTm;
    @InjectView(R.id.tv_rv)
    TextView tvRv;
    @InjectView(R.id.tv_ads)
    TextView tvAds;
    @InjectView(R.id.tv_im)
    TextView tvIm;
    @InjectView(R.id.tv_ash)
    TextView tvAsh;
    @InjectView(R.id.tv_fc)
    TextView tvFc;

    @InjectView(R.id.tv_gv)
    TextView tvGv;
    @InjectView(R.id.tv_yv)
    TextView tvYv;
    @InjectView(R.id.tv_aft)
    TextView tvAft;
    @InjectView(R.id.tv_hgi)
    TextView tvHgi;

    @InjectView(R.id.tv_ps)
    TextView tvPs;
    @InjectView(R.id.tv_paymode)
    TextView tvPaymode;
    @InjectView(R.id.tv_transportmode)
    TextView tvTransportmode;
    @InjectView(R.id.tv_deliveryplace)
    TextView tvDeliveryplace;
    @InjectView(R.id.tv_deliverymode)
    TextView tvDeliverymode;
    @InjectView(R.id.tv_deliverydate)
    TextView tvDeliverydate;
    @InjectView(R.id.tv_quoteenddate)
    TextView tvQuoteenddate;
    @InjectView(R.id.tv_demandamount)
    TextView tvDemandamount;
    @InjectView(R.id.tv_dealername)
    TextView tvDealerName;
    @InjectView(R.id.tv_dealerphone)
    TextView tvDealerPhone;
    @InjectView(R.id.tv_inspectionagency)
    TextView tvInspectionagency;
    @InjectView(R.id.ly_remark)
    LinearLayout lyRemark;
    @InjectView(R.id.tv_remarks)
    TextView tvRemarks;
    @InjectView(R.id.ly_contract)
    LinearLayout lyContract;
    @InjectView(R.id.ly_operation_update)
    LinearLayout lyOperationUpdate;
    @InjectView(R.id.ly_operation_quote)
    LinearLayout lyOperationQuote;
    @InjectView(R.id.btn_focus)
    TextView btnFocus;

    @InjectView(R.id.ly_comment)
    LinearLayout lyComment;
    @InjectView(R.id.tv_comment)
    TextView tvComment;

    @InjectView(R.id.btn_choose)
    TextView btnChoose;

    /**
     * Set only by a successful fetch in getDemand. Every click handler except back reads it, so
     * those handlers need a loaded demand.
     */
    private Demand demand;
    /**
     * Selects the title, the action rows and the fetch call. Values up to 3, including the default
     * 0, use getDemand, while 4 and 5 use GetDemandQuote. Only value 1 also changes where back
     * leads.
     */
    private int jumpType;
    /**
     * Passed unchanged to getDemand. The intent value replaces this empty default even when the
     * extra is absent.
     */
    private String myInterest = "";
    private String demandCode;
    /**
     * Starts as the intent value. On the getDemand path it is replaced by the demand's trade
     * status before initViewState reads it for case 3.
     */
    private String demandStatus;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The layout must be set before ButterKnife.inject, which looks the views up in it. The
        // injected services must be in place before getDemand calls loginService.
        setContentView(R.layout.activity_first);
        Injector.inject(this);
        ButterKnife.inject(this);
        Intent i = getIntent();
        jumpType = i.getIntExtra("jumpType", 0);
        demandStatus = i.getStringExtra("demandStatus");
        demandCode = i.getStringExtra("demandCode");
        myInterest = i.getStringExtra("myInterest");
        // Created before getDemand, which shows this dialog and hands it to OnResult.
        progressDialog = new ProgressDialog(this);
        getDemand();
    }

    private void initViewState() {
        String title = null;
        // Example: jumpType 3 with one of the three listed statuses hides all three controls,
        // while any other status shows the quote row and the follow button. An unmatched jumpType
        // such as the default 0 leaves title null, so the title shows empty and the rows keep the
        // layout's own visibility.
        switch (jumpType) {
            case 1:
                title = getString(R.string.publish_buy_valid_title);
                setVisibility(false, true, false);
                // Only case 1 hides the contract row.
                lyContract.setVisibility(View.GONE);
                break;
            case 2:
                title = getString(R.string.publish_demand_detail_title);
                setVisibility(false, false, false);
                break;
            case 3:
                title = "报价区－详细需求信息";
                // Only case 3 hides the choose-price button; the other cases keep its layout
                // visibility.
                btnChoose.setVisibility(View.GONE);
                if ("已过期".equals(demandStatus) || "已中标".equals(demandStatus) || "匹配中".equals(demandStatus)) {
                    setVisibility(false, false, false);
                } else {
                    setVisibility(true, false, true);
                }
                break;
            case 4:
                title = getString(R.string.publish_demand_detail_title);
                setVisibility(true, false, true);
                break;
            case 5:
                title = getString(R.string.publish_demand_detail_title);
                setVisibility(true, false, false);
                break;
        }
        tvTitle.setText(title);
    }

    /**
     * The quote row follows isQuote, and the focus button follows isFocus.
     */
    private void setVisibility(boolean isQuote, boolean isUpdate, boolean isFocus) {
        lyOperationUpdate.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        lyOperationQuote.setVisibility(isQuote ? View.VISIBLE : View.GONE);
        btnFocus.setVisibility(isFocus ? View.VISIBLE : View.GONE);
    }

    private void getDemand() {
        progressDialog.setMessage("请稍候...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Values 4 and 5 fetch through GetDemandQuote and skip both the follow label and the
        // status update. All lower values fetch through getDemand, which also returns whether the
        // user follows this demand.
        if (jumpType > 3) {
            loginService.GetDemandQuote(demandCode, new OnResult<ResponseResult<Demand, Quote>>(this, progressDialog, this, 2) {
                @Override
                public void success(ResponseResult<Demand, Quote> result, Response arg1) {
                    // The dialog is dismissed before the result is checked, so it closes on both
                    // outcomes.
                    progressDialog.dismiss();
                    if (result.success) {
                        demand = result.data1;
                        init();
                    } else {
                        // The error text is stored in the static Constants.message just before a
                        // dialog is created; every dialog shown in this class follows that
                        // pattern.
                        Constants.message = TextUtil.getMapKey(result.errors);
                        new MegDialog(PublishSureActivity.this).show();
                    }
                }
            });
        } else {
            loginService.getDemand(myInterest, demandCode, "demand", new OnResult<ResponseResult<Demand, Boolean>>(this, progressDialog, this, 1) {
                @Override
                public void success(ResponseResult<Demand, Boolean> result, Response arg1) {
                    progressDialog.dismiss();
                    if (result.success) {
                        demand = result.data1;
                        demandStatus = demand.getTradestatus();
                        // data2 carries the follow state: true labels the button as followed,
                        // false as follow.
                        if (result.data2) {
                            btnFocus.setText(getString(R.string.btn_focused));
                        } else {
                            btnFocus.setText(getString(R.string.btn_focus));
                        }
                        init();
                    } else {
                        Constants.message = TextUtil.getMapKey(result.errors);
                        // This failure path uses a different MegDialog constructor from the one on
                        // the GetDemandQuote path.
                        new MegDialog(PublishSureActivity.this, true, "1").show();

                    }
                }
            });
        }
    }

    private void init() {
        initViewState();
        // If the reply succeeds with no demand, only the title and rows are updated and the fields
        // keep their layout text.
        if (demand != null) {
            tvProductId.setText(demand.getDemandcode());
            tvCoalType.setText(demand.getCoaltype());
            // Each ranged property passes its lower value, its upper value and a unit string to
            // TextUtil.getString. GV is passed an empty unit.
            tvNcv.setText(TextUtil.getString(demand.getNCV(), demand.getNCV02(), getString(R.string.lable_hot_unit)));
            tvAdv.setText(TextUtil.getString(demand.getADV(), demand.getADV02(), getString(R.string.lable_percent_unit)));
            tvRs.setText(TextUtil.getString(demand.getRS(), demand.getRS02(), getString(R.string.lable_percent_unit)));
            tvTm.setText(TextUtil.getString(demand.getTM(), demand.getTM02(), getString(R.string.lable_percent_unit)));
            tvRv.setText(TextUtil.getString(demand.getRV(), demand.getRV02(), getString(R.string.lable_percent_unit)));
            tvAds.setText(TextUtil.getString(demand.getADS(), demand.getADS02(), getString(R.string.lable_percent_unit)));
            tvIm.setText(TextUtil.getString(demand.getIM(), demand.getIM02(), getString(R.string.lable_percent_unit)));
            tvAsh.setText(TextUtil.getString(demand.getASH(), demand.getASH02(), getString(R.string.lable_percent_unit)));
            tvFc.setText(TextUtil.getString(demand.getFC(), demand.getFC02(), getString(R.string.lable_percent_unit)));
            tvGv.setText(TextUtil.getString(demand.getGV(), demand.getGV02(), ""));
            tvYv.setText(TextUtil.getString(demand.getYV(), demand.getYV02(), getString(R.string.lable_g_unit)));
            // Example: AFT empty or 0 shows the null label, and AFT 1250 shows 1250 followed by
            // the degree unit. HGI follows the same rule but without a unit.
            tvAft.setText(TextUtil.isEmpty(demand.getAFT()) || (demand.getAFT().intValue() == 0) ? getString(R.string.lable_null) : demand.getAFT() + getString(R.string.lable_degree_unit));
            tvHgi.setText(TextUtil.isEmpty(demand.getHGI()) || (demand.getHGI().intValue() == 0) ? getString(R.string.lable_null) : String.valueOf(demand.getHGI()));
            tvPs.setText(TextUtil.isEmpty(demand.getPSName()) ? getString(R.string.lable_null) : demand.getPSName());
            tvPaymode.setText(demand.getPaymode());
            tvTransportmode.setText(demand.getTransportmode());
            // When otherplace is filled it replaces the delivery place; the province prefix is
            // kept in both cases.
            if (TextUtil.isEmpty(demand.getOtherplace())) {
                tvDeliveryplace.setText(demand.getDeliveryprovince() + " " + demand.getDeliveryplace());
            } else {
                tvDeliveryplace.setText( demand.getDeliveryprovince()+" "+demand.getOtherplace());
            }
            tvQuoteenddate.setText(demand.getQuoteenddate().toString("yyyy/MM/dd"));
            tvDeliverymode.setText(demand.getDeliverymode());
            // With no end date a single delivery date is shown. Otherwise the start and end dates
            // are joined by a tilde, each formatted as year/month/day.
            if (TextUtil.isEmpty(demand.getDeliverydateend())) {
                tvDeliverydate.setText(demand.getDeliverydate().toString("yyyy/MM/dd"));
            } else {
                tvDeliverydate.setText(demand.getDeliverydatestart().toString("yyyy/MM/dd") + "~" + demand.getDeliverydateend().toString("yyyy/MM/dd"));
            }
            tvDemandamount.setText(TextUtil.getMoneyText(demand.getDemandamount()) + " " + getString(R.string.lable_demandamount_unit));
            // When the agency equals the literal in this test, the free-text other organisation is
            // shown instead of the agency name.
            if (!TextUtil.isEmpty(demand.getInspectionagency()) && "其它".equals(demand.getInspectionagency())) {
                tvInspectionagency.setText(demand.getOtherorg());
            } else {
                tvInspectionagency.setText(demand.getInspectionagency());
            }
            if (TextUtil.isEmpty(demand.getTradername())) {
                tvDealerName.setText("--");
            } else {
                tvDealerName.setText(demand.getTradername());
            }
            if (TextUtil.isEmpty(demand.getTraderphone())) {
                tvDealerPhone.setText("--");
                // With no phone the text is recolored to the plain text color, and playphone then
                // does nothing for this view.
                tvDealerPhone.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                tvDealerPhone.setText(demand.getTraderphone());
            }
            if (TextUtil.isEmpty(demand.getReleasecomment())) {
                lyRemark.setVisibility(View.GONE);
            } else {
                lyRemark.setVisibility(View.VISIBLE);
                tvRemarks.setText(demand.getReleasecomment());
            }
            if (TextUtil.isEmpty(demand.getComment())) {
                tvComment.setText(getString(R.string.lable_null));
            } else {
                tvComment.setText(demand.getADS() + " " + getString(R.string.lable_percent_unit));
            }
            // Only this check status makes the comment row visible. It also overwrites the text
            // set just above with the comment itself, or with empty text.
            if (demand.getCheckstatus().equals("审核未通过")) {
                lyComment.setVisibility(View.VISIBLE);
                tvComment.setText(TextUtil.isEmpty(demand.getComment()) ? "" : demand.getComment());
            }
        }
    }

    @OnClick(R.id.tv_dealerphone)
    public void playphone() {
        // Dialing is confirmed through CancelDialog, which receives this activity as its
        // DeleteCallBack; the call itself is made in deleteDate.
        if (!TextUtil.isEmpty(demand.getTraderphone())) {
            Constants.message = "您确定要拨打？";
            new CancelDialog(this, 0, "Product", this).show();
        }
    }

    @OnClick(R.id.btn_publish)
    public void publishInfo() {
        // Confirms the demand by its code. On success it opens the publish-success screen with the
        // buy-publish jump type and closes this one.
        loginService.confirmSaveDemand(demand.getDemandcode(), new OnResult<ResponseResult>(this, progressDialog, true, Constants.LOGIN_REQUEST_CODE) {
            @Override
            public void success(ResponseResult result, Response arg1) {
                if (result.success) {
                    PublishSureActivity.this.startActivity(new Intent(PublishSureActivity.this, PublishSuccessActivity.class).putExtra("jumpType", Constants.JUMP_TYPE_BUY_PUBLISH));
                    finish();
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(PublishSureActivity.this).show();
                }
            }
        });
    }

    @OnClick(R.id.btn_focus)
    public void focus(final TextView button) {
        // The button stays disabled while the request runs, so repeated taps cannot send duplicate
        // follow requests. Success re-enables it, and the button is also handed to OnResult.
        button.setEnabled(false);
        buyService.addinterest(demand.getId(), "demand", new OnResult<ResponseResult<MyInterest, Object>>(this, null, true, Constants.LOGIN_REQUEST_CODE, button) {
            @Override
            public void success(ResponseResult<MyInterest, Object> result, Response arg1) {
                button.setEnabled(true);
                if (result.success) {
                    // The isdelete flag in the reply gives the new state: true means the follow
                    // was removed, so the label returns to the follow text.
                    if (result.data1.isIsdelete()) {
                        button.setText(getString(R.string.btn_focus));
                    } else {
                        button.setText(getString(R.string.btn_focused));
                    }
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(PublishSureActivity.this).show();
                }
            }
        });
    }

    @OnClick(R.id.btn_quote)
    public void quote() {
        // -1 is the fallback when no user id is stored. The stored id is compared with the demand
        // owner's id to block quoting on one's own demand.
        int userid = sharedPreferences.getInt("userid", -1);
        if (userid == demand.getUserid()) {
            Constants.message = "您不能对自己发布的需求报价";
            new MegDialog(this).show();
        } else {
            Intent i = new Intent(this, InputPriceActivity.class);
            // The coal type is taken from the displayed text, while the amount and the id are sent
            // as strings by appending an empty string.
            i.putExtra("coalType", tvCoalType.getText().toString());
            i.putExtra("demandamount", demand.getDemandamount() + "");
            i.putExtra("demandid", demand.getId() + "");
            startActivity(i);
            finish();
        }
    }

    @OnClick(R.id.btn_choose)
    public void choosePrice() {
        // Unlike quote, this handler keeps the current screen open after starting the next one.
        Intent i = new Intent(this, ChoosePriceActivity.class);
        i.putExtra("demandcode", demand.getDemandcode());
        i.putExtra("demandamount", demand.getDemandamount() + "");
        i.putExtra("coalType", demand.getCoaltype());
        startActivity(i);
    }

    @OnClick(R.id.iv_return)
    public void back() {
        returnMethod();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The method returns false for every key, which lets the system continue its own handling;
        // for the back key, returnMethod has already called finish by then.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        return false;
    }

    private void returnMethod() {
        Intent intent = null;
        // Only jumpType 1 opens a screen on return: PublishBuyActivity, with the loaded demand
        // under demandInfo. All other types simply finish.
        switch (jumpType) {
            case 1:
                intent = new Intent(this, PublishBuyActivity.class);
                intent.putExtra("demandInfo", demand);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
        finish();
        // The back transition is applied after finish.
        AnimationUtil.backAnimation(this);
    }

    @Override
    public void refreshData() {
        // This is the RefreshCallBack handed to each OnResult in getDemand. It opens
        // MyPriceActivity and closes this screen.
        startActivity(new Intent(this, MyPriceActivity.class));
        finish();
    }

    @Override
    public void deleteDate(int i, String tag) {
        // Dials the number shown in tvDealerPhone with ACTION_CALL, which places the call directly
        // and needs the call-phone permission. The int and tag arguments are ignored.
        String phoneNumber = tvDealerPhone.getText().toString();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
