/*
 * Shows one quote made against a demand: both come in as serializable extras, the demand's coal
 * type picks one of three layouts, ButterKnife binds that layout's views, and setDataForView fills
 * them from the quote. Tapping the trader phone opens a confirm dialog whose positive callback
 * dials through the inherited callPhone; the return icon and the back key both finish the screen.
 */
package rui.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import rui.app.R;
import rui.app.domain.Demand;
import rui.app.domain.Quote;
import rui.app.init.Injector;
import rui.app.listener.DialogListener;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.view.CustomDialog;

/**
 * 报价详情
 */
public class QuoteDetailActivity extends CallPhoneActivity implements
 DialogListener {
    /**
     * Filled by Injector.inject in onCreate, not by ButterKnife.
     */
    @Inject
    LoginService loginService;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_quote_id)
    TextView tvQuoteId;
    @InjectView(R.id.tv_coaltype)
    TextView tvCoaltype;
    @InjectView(R.id.tv_originplace)
    TextView tvOriginplace;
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
    TextView tvPsName;
    @InjectView(R.id.tv_custom_company)
    TextView tvCustomCompany;
    @InjectView(R.id.tv_traderphone)
    TextView tvTraderphone;
    @InjectView(R.id.tv_start_prot)
    TextView tvStartPort;
    @InjectView(R.id.tv_end_port)
    TextView tvEndPort;
    @InjectView(R.id.tv_supply_time)
    TextView tvSupplyTime;
    @InjectView(R.id.tv_supply_amount)
    TextView tvSupplyAmount;
    @InjectView(R.id.tv_supply_price)
    TextView tvSupplyPrice;
    @InjectView(R.id.ly_remark)
    LinearLayout lyRemark;
    @InjectView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Both come from the launching Intent and stay null when the extra is absent.
     */
    private Demand demand;
    private Quote quote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view is bound, filling loginService and, through the parent binding, the
        // CallPhoneActivity fields.
        Injector.inject(this);
        Intent intent = getIntent();
        //得到报价详情
        this.quote = (Quote) intent.getSerializableExtra("quote");
        //得到求购详情
        this.demand = (Demand) intent.getSerializableExtra("demand");
        // Without a demand the screen sets no layout and binds no views, so nothing below runs.
        if (this.demand != null) {
            //动力煤/无烟煤/喷吹煤/焦煤
            //布局初始化
            if (this.demand.getCoaltype().equals("动力煤")
                    || this.demand.getCoaltype().equals("无烟煤")) {
                //引入布局
                setContentView(R.layout.activity_quote_detail1);
            } else if (this.demand.getCoaltype().equals("喷吹煤")) {
                //引入布局
                setContentView(R.layout.activity_quote_detail2);
            } else if (this.demand.getCoaltype().equals("焦煤")) {
                //引入布局
                setContentView(R.layout.activity_quote_detail3);
            }
            // ButterKnife.inject needs one of the three layouts to have been set: the first two
            // coal types share layout 1, the third uses layout 2 and the fourth layout 3. Any
            // other value sets no layout and the required-view lookups throw; getCoaltype must
            // also be non-null, since equals is called on it.
            ButterKnife.inject(this);
            setDataForView();
        }
    }

    /**
     * 初始化布局内容
     */
    private void setDataForView() {
        // The title is set before the null check, so it shows even when the quote extra is
        // missing.
        tvTitle.setText(getString(R.string.title_apply_supply_detail));
        if (this.demand == null || this.quote == null) {
            return;
        }
        // The ID shown is the demand's, not the quote's.
        tvQuoteId.setText(String.valueOf(this.demand.getId()));
        tvCoaltype.setText(this.demand.getCoaltype());
        tvOriginplace.setText(this.quote.getOriginplace());
        // Each indicator is built by TextUtil.getString from the quote's paired values, such as
        // getNCV and getNCV02, plus a unit string.
        tvNcv.setText(TextUtil.getString(this.quote.getNCV(), this.quote.getNCV02(), getString(R.string.lable_hot_unit)));
        tvAdv.setText(TextUtil.getString(this.quote.getADV(), this.quote.getADV02(), getString(R.string.lable_percent_unit)));
        tvRs.setText(TextUtil.getString(this.quote.getRS(), this.quote.getRS02(), getString(R.string.lable_percent_unit)));
        tvTm.setText(TextUtil.getString(this.quote.getTM(), this.quote.getTM02(), getString(R.string.lable_percent_unit)));
        tvRv.setText(TextUtil.getString(this.quote.getRV(), this.quote.getRV02(), getString(R.string.lable_percent_unit)));
        tvAds.setText(TextUtil.getString(this.quote.getADS(), this.quote.getADS02(), getString(R.string.lable_percent_unit)));
        tvIm.setText(TextUtil.getString(this.quote.getIM(), this.quote.getIM02(), getString(R.string.lable_percent_unit)));
        tvAsh.setText(TextUtil.getString(this.quote.getASH(), this.quote.getASH02(), getString(R.string.lable_percent_unit)));
        tvFc.setText(TextUtil.getString(this.quote.getFC(), this.quote.getFC02(), getString(R.string.lable_percent_unit)));
        // GV is passed an empty unit string.
        tvGv.setText(TextUtil.getString(this.quote.getGV(), this.quote.getGV02(),""));
        tvYv.setText(TextUtil.getString(this.quote.getYV(), this.quote.getYV02(), getString(R.string.lable_g_unit)));
        // AFT shows its value with the degree unit only when it is present and not zero; for
        // example a value of 0 gives the null label rather than 0 plus a unit.
        tvAft.setText(!TextUtil.isEmpty(this.quote.getAFT()) && this.quote.getAFT().intValue() != 0 ?
                this.quote.getAFT() + getString(R.string.lable_degree_unit) : getString(R.string.lable_null));
        tvHgi.setText(!TextUtil.isEmpty(this.quote.getHGI()) && this.quote.getHGI().intValue() != 0 ? String
                .valueOf(this.quote.getHGI()) : getString(R.string.lable_null));
        // An empty PSName shows the null label instead.
        tvPsName.setText(TextUtil.isEmpty(this.quote.getPSName()) ? getString(R.string.lable_null)
                : this.quote.getPSName());
        tvCustomCompany.setText(quote.getCompanyname());
        tvTraderphone.setText(this.quote.getTraderphone());
        tvStartPort.setText(this.quote.getStartport());
        tvEndPort.setText(this.quote.getEndport());
        // With no second delivery time only the first is shown as yyyy/MM/dd; otherwise both are
        // joined by the lable_to string. deliverytime1 is formatted in both branches, so it must
        // be non-null.
        tvSupplyTime.setText(TextUtil.isEmpty(this.quote.getDeliverytime2()) ? this.quote.getDeliverytime1()
                .toString("yyyy/MM/dd") : this.quote.getDeliverytime1().toString(
                "yyyy/MM/dd")
                + getString(R.string.lable_to)
                + this.quote.getDeliverytime2().toString("yyyy/MM/dd"));
        // Amount and price are formatted by TextUtil and followed by their unit strings.
        tvSupplyAmount.setText(TextUtil.getMoneyText(this.quote
                .getSupplyton())
                + getString(R.string.lable_demandamount_unit));
        tvSupplyPrice.setText(TextUtil.getPrettyNumber(this.quote.getQuote())
                + getString(R.string.lable_unitprice_unit));
        // An empty remark hides the whole row; otherwise the text is set and the row keeps its
        // layout visibility.
        if (TextUtil.isEmpty(this.quote.getRemarks())) {
            lyRemark.setVisibility(View.GONE);
        } else {
            tvRemarks.setText(this.quote.getRemarks());
        }

    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_return)
    public void back() {
        finish();
    }

    /**
     * 打电话
     */
    @OnClick(R.id.tv_traderphone)
    public void call() {
        // Passes this activity as the DialogListener, so confirming reaches positive() below.
        new CustomDialog(this, getString(R.string.lable_sure_call_phone), this).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() and finish; every key returns false and super.onKeyDown
        // is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    @Override
    public void positive() {
        // Dials whatever number the phone view currently shows, via the inherited callPhone.
        callPhone(tvTraderphone.getText().toString());
    }
}
