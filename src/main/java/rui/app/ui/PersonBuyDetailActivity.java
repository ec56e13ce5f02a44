/*
 * Shows one ManualSell record that PersonBuyActivity passes in under the extra key "manualSell".
 * onCreate sets the layout and binds the views, then init reads the record and fills each text
 * view. It adds units and joins the place and date parts.
 */
package rui.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import rui.app.R;
import rui.app.domain.ManualSell;
import rui.app.init.Injector;
import rui.app.util.Util;

/**
 * 人工找货详情
 */
public class PersonBuyDetailActivity extends Activity{
    @InjectView(R.id.meizhong)
    protected TextView meizhong;//煤种
    @InjectView(R.id.lowvalue)
    protected TextView lowvalue;//低位发热量
    @InjectView(R.id.sdjlf)
    protected TextView sdjlf;//收到基硫分
    @InjectView(R.id.kgjf)
    protected TextView kgjf;//空干基挥发分
    @InjectView(R.id.jhplace)
    protected TextView jhplace;//交货地
    @InjectView(R.id.ghnum)
    protected TextView ghnum;//供货数量
    @InjectView(R.id.jhmode)
    protected TextView jhmode;//交货方式
    @InjectView(R.id.jhdate)
    protected TextView jhdate;//交货日期
    @InjectView(R.id.backbtn)
    protected ImageView backbtn;//返回
    private ManualSell manualSell;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_person_buy_detail);
        ButterKnife.inject(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // A missing extra leaves manualSell null and the calls below fail, so this screen must be
        // started with the record attached.
        manualSell= (ManualSell) getIntent().getSerializableExtra("manualSell");
        meizhong.setText(manualSell.getCoalType());
        lowvalue.setText(manualSell.getLowcalorificvalue() + "kcal/kg");//低位发热量
        sdjlf.setText(manualSell.getReceivebasissulfur().toString() + "%");//收到基硫分
        kgjf.setText(manualSell.getAirdrybasisvolatile().toString() + "%");//空干基挥发份

        // When the address equals the fixed string here, the other-place text takes its place.
        // Either way the province comes first: province A with other place B shows as AB.
        if (manualSell.getDeliveryAddr().equals("其它")) {
            jhplace.setText(manualSell.getDeliveryProvince() + manualSell.getDeliveryOtherPlace());
        } else {
            jhplace.setText(manualSell.getDeliveryProvince() + manualSell.getDeliveryAddr());
        }
        ghnum.setText(manualSell.getDemandAmount() + "吨");
        jhmode.setText(manualSell.getDeliveryMode());
        //如果没有结束日期，只显示开始日期
        if (Util.isEmpty(manualSell.getDeliveryEndDate())) {
            // Example: a start S with an end E shows as S ～ E, each part formatted by
            // Util.getStrdate.
            jhdate.setText(Util.getStrdate(manualSell.getDeliveryStartDate()));
        } else {
            jhdate.setText(Util.getStrdate(manualSell.getDeliveryStartDate()) + " ～ " + Util.getStrdate(manualSell.getDeliveryEndDate()));
        }
        /**
         * 返回
         */
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this screen, unlike PersonBuyActivity, which starts MainActivity
                // again.
                finish();
            }
        });
    }
}
