/*
 * Binds MySupplyResetActivity's view fields and click handlers to the inflated layout. inject
 * looks up each id with findRequiredView, casts the view to the field's declared widget type and
 * stores it. Every click binding is wrapped in a DebouncingOnClickListener that forwards to the
 * activity's handler, and several ids share viewOnclick, which tells them apart by id. The four
 * list fields reuse ids already bound to single fields, so a list element and its matching field
 * are the same view object. reset sets every field and list back to null.
 */
package rui.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import rui.app.R;

public  class MySupplyResetActivity$$ViewInjector {
    /**
     * Must run after the activity has set its content view. findRequiredView fails with the quoted
     * description when an id is missing from the layout, and each cast fails when the layout
     * declares a different widget type for that id.
     */
    public static  void inject(ButterKnife.Finder finder, final MySupplyResetActivity target, Object source) {
        View view;
        // The root layout is kept so the activity can anchor its image chooser popup to it.
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRootView'");
        target.rlRootView = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        // The description names both the field and the method because this one view serves both
        // bindings.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_start, "field 'deliverydatestart' and method 'deliverydateStartClick'");
        target.deliverydatestart = (TextView) view;
        // The debouncing listener drops a second tap that arrives before the main thread has
        // finished handling the first, so a quick double tap opens one calendar.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        // Forwards the clicked view, which deliverydateStartClick hands to its
                        // calendar popup.
                        target.deliverydateStartClick(p0);
                    }
                });
        // Error labels such as this one are only looked up here; the activity's setErrorMsg fills
        // them and shows or hides them.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_start_error, "field 'tvDeliverydateStartError'");
        target.tvDeliverydateStartError = (TextView) view;
        // The end-date label follows the same pattern as the start date, but its handler derives
        // the calendar's date from the chosen start date.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_end, "field 'tvDeliverydateEnd' and method 'deliverydateEndClick'");
        target.tvDeliverydateEnd = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.deliverydateEndClick(p0);
                    }
                });
        // Each input is followed by its own error label, so a validation message appears beside
        // the field that failed.
        view = finder.findRequiredView(source, R.id.tv_deliverydate_end_error, "field 'tvDeliverydateEndError'");
        target.tvDeliverydateEndError = (TextView) view;
        // The supply amount field; once the activity attaches its watchers, it copies this value
        // into the last price tier's end field.
        view = finder.findRequiredView(source, R.id.et_applyamount, "field 'etApplyamount'");
        target.etApplyamount = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_applyamount_error, "field 'tvApplyamountError'");
        target.tvApplyamountError = (TextView) view;
        // The pay-mode label is both a field and a click target, and paymodeClick takes no
        // arguments, so the clicked view is not passed on.
        view = finder.findRequiredView(source, R.id.tv_paymode_value, "field 'tvPaymodeValue' and method 'paymodeClick'");
        target.tvPaymodeValue = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.paymodeClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_paymode_error, "field 'tvPaymodeError'");
        target.tvPaymodeError = (TextView) view;
        // Row that holds the pay-period picker; the activity shows it only when the pay-mode label
        // reads the period mode.
        view = finder.findRequiredView(source, R.id.ry_lyPayperiod, "field 'ry_lyPayperiod'");
        target.ry_lyPayperiod = (RelativeLayout) view;
        // Tapping the pay-period label opens the list of periods through payperiodClick.
        view = finder.findRequiredView(source, R.id.tv_payperiod, "field 'tvPayperiod' and method 'payperiodClick'");
        target.tvPayperiod = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.payperiodClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_payperiod_error, "field 'tvPayperiodError'");
        target.tvPayperiodError = (TextView) view;
        // Both price-mode radio buttons route to viewOnclick, which switches on the clicked id to
        // toggle between the fixed-price and ladder inputs.
        view = finder.findRequiredView(source, R.id.rd_a_price, "field 'rdAPrice' and method 'viewOnclick'");
        target.rdAPrice = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // Same handler as rd_a_price; the view id, not the listener instance, decides which branch
        // of viewOnclick runs.
        view = finder.findRequiredView(source, R.id.rd_jt_price, "field 'rdJtPrice' and method 'viewOnclick'");
        target.rdJtPrice = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // Row with the fixed-price input, hidden while ladder pricing is selected.
        view = finder.findRequiredView(source, R.id.ry_inputprice, "field 'ryInputPrice'");
        target.ryInputPrice = (RelativeLayout) view;
        // Fixed-price input; saveInfo reads it only while rdAPrice is checked.
        view = finder.findRequiredView(source, R.id.et_ykj, "field 'etYkj'");
        target.etYkj = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_ykj_error, "field 'tvYkjError'");
        target.tvYkjError = (TextView) view;
        // Container of the ladder inputs; tvJtjError below carries the one shared error message
        // for all tiers.
        view = finder.findRequiredView(source, R.id.ly_inputjtprice, "field 'lyInputjtPrice'");
        target.lyInputjtPrice = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_jtj_error, "field 'tvJtjError'");
        target.tvJtjError = (TextView) view;
        // The first added-tier row id is stored in lyAddPrice3, the second in lyAddPrice4 and the
        // third in lyAddPrice5. lyAddPriceList holds these same three views in that order.
        view = finder.findRequiredView(source, R.id.ly_addprice1, "field 'lyAddPrice3'");
        target.lyAddPrice3 = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ly_addprice2, "field 'lyAddPrice4'");
        target.lyAddPrice4 = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ly_addprice3, "field 'lyAddPrice5'");
        target.lyAddPrice5 = (LinearLayout) view;
        // Start values of tiers one to five, in order; each one is also element 0 to 4 of
        // numStartList.
        view = finder.findRequiredView(source, R.id.tv_num_start1, "field 'tvNumStart1'");
        target.tvNumStart1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num_start2, "field 'tvNumStart2'");
        target.tvNumStart2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num_start3, "field 'tvNumStart3'");
        target.tvNumStart3 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num_start4, "field 'tvNumStart4'");
        target.tvNumStart4 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num_start5, "field 'tvNumStart5'");
        target.tvNumStart5 = (TextView) view;
        // Operator labels between a tier's start and end; the activity writes their text once, in
        // onCreate.
        view = finder.findRequiredView(source, R.id.tv_arg1, "field 'tvArg1'");
        target.tvArg1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_arg2, "field 'tvArg2'");
        target.tvArg2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_arg3, "field 'tvArg3'");
        target.tvArg3 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_arg4, "field 'tvArg4'");
        target.tvArg4 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_arg5, "field 'tvArg5'");
        target.tvArg5 = (TextView) view;
        // Editable end values of tiers one to five, mirrored by numEndList; the activity copies
        // each end into the next tier's start label.
        view = finder.findRequiredView(source, R.id.et_num_end1, "field 'etNumEnd1'");
        target.etNumEnd1 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_num_end2, "field 'etNumEnd2'");
        target.etNumEnd2 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_num_end3, "field 'etNumEnd3'");
        target.etNumEnd3 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_num_end4, "field 'etNumEnd4'");
        target.etNumEnd4 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_num_end5, "field 'etNumEnd5'");
        target.etNumEnd5 = (EditText) view;
        // Tier prices, in the same order as etPriceList, so index i of every tier list refers to
        // the same tier.
        view = finder.findRequiredView(source, R.id.et_price1, "field 'etPrice1'");
        target.etPrice1 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_price2, "field 'etPrice2'");
        target.etPrice2 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_price3, "field 'etPrice3'");
        target.etPrice3 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_price4, "field 'etPrice4'");
        target.etPrice4 = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_price5, "field 'etPrice5'");
        target.etPrice5 = (EditText) view;
        // The contact-type radio buttons share viewOnclick with the price-mode buttons.
        view = finder.findRequiredView(source, R.id.rd_network, "field 'rdNetwork' and method 'viewOnclick'");
        target.rdNetwork = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // Choosing the buyer contact shows lyLinkinfo with the name and phone fields.
        view = finder.findRequiredView(source, R.id.rd_buyer, "field 'rdBuyer' and method 'viewOnclick'");
        target.rdBuyer = (RadioButton) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // Holds etName and etPhone together with their error labels; hidden for the network-owner
        // contact.
        view = finder.findRequiredView(source, R.id.ly_linkinfo, "field 'lyLinkinfo'");
        target.lyLinkinfo = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_name_error, "field 'tvNameError'");
        target.tvNameError = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_phone_error, "field 'tvPhoneError'");
        target.tvPhoneError = (TextView) view;
        // The id has a tv_ prefix but is cast to EditText, so the layout must declare an EditText,
        // or a subclass of it, for this id.
        view = finder.findRequiredView(source, R.id.tv_remarks_value, "field 'etRemarksValue'");
        target.etRemarksValue = (EditText) view;
        // From here to gdReport the views only display values copied from the listing and receive
        // no click handlers.
        view = finder.findRequiredView(source, R.id.product, "field 'product'");
        target.product = (TextView) view;
        // The coal type and the quality figures below are filled once by init from the listing and
        // are never edited on this screen.
        view = finder.findRequiredView(source, R.id.tv_coaltype, "field 'tvCoalType'");
        target.tvCoalType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ncv, "field 'tvNcv'");
        target.tvNcv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_originplace, "field 'tvOriginplace'");
        target.tvOriginplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rs, "field 'tvRs'");
        target.tvRs = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_tm, "field 'tvTm'");
        target.tvTm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_adv, "field 'tvAdv'");
        target.tvAdv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ads, "field 'tvAds'");
        target.tvAds = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rv, "field 'tvRv'");
        target.tvRv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_im, "field 'tvIm'");
        target.tvIm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_aft, "field 'tvAft'");
        target.tvAft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_ash, "field 'tvAsh'");
        target.tvAsh = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_hgi, "field 'tvHgi'");
        target.tvHgi = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_fc, "field 'tvFc'");
        target.tvFc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_gv, "field 'tvGv'");
        target.tvGv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_yv, "field 'tvYv'");
        target.tvYv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_psname, "field 'tvPsname'");
        target.tvPsname = (TextView) view;
        // Delivery mode, place and inspection agency are shown read-only here and are not picked
        // on this screen.
        view = finder.findRequiredView(source, R.id.tv_deliverymode_value, "field 'tvDeliverymodeValue'");
        target.tvDeliverymodeValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deliveryplace, "field 'tvDeliveryplace'");
        target.tvDeliveryplace = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_inspectionagency_value, "field 'tvInspectionagencyValue'");
        target.tvInspectionagencyValue = (TextView) view;
        // Available and sold quantities, which the activity shows with a ton suffix.
        view = finder.findRequiredView(source, R.id.availquantity, "field 'availquantity'");
        target.availquantity = (TextView) view;
        view = finder.findRequiredView(source, R.id.soldquantity, "field 'soldquantity'");
        target.soldquantity = (TextView) view;
        // Grid of lab-report images; the activity sets its adapter and item click listener itself,
        // not through this class.
        view = finder.findRequiredView(source, R.id.gd_report, "field 'gdReport'");
        target.gdReport = (GridView) view;
        // Method-only bindings start here. The wrapping rows and text labels are looked up only to
        // receive clicks, and no field keeps them.
        view = finder.findRequiredView(source, R.id.ly_ykj, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // A tap on the price label itself selects fixed pricing, in the same way as a tap on its
        // row or radio button.
        view = finder.findRequiredView(source, R.id.tv_a_price, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // The row and label for ladder pricing are routed to the same viewOnclick branch as
        // rd_jt_price.
        view = finder.findRequiredView(source, R.id.ly_jtj, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_jt_price, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // The network and buyer rows also select their contact type when they are tapped outside
        // the radio button.
        view = finder.findRequiredView(source, R.id.ly_network, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ly_buyer, "method 'viewOnclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.viewOnclick(p0);
                    }
                });
        // The return icon just closes the activity through back.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'back'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.back();
                    }
                });
        // The confirm button runs validation and submission in saveInfo.
        view = finder.findRequiredView(source, R.id.sure_btn, "method 'saveInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.saveInfo();
                    }
                });
        // The add and delete buttons change the number of visible tiers by one per tap, within the
        // limits the activity enforces.
        view = finder.findRequiredView(source, R.id.addBtn, "method 'addPriceLine'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.addPriceLine();
                    }
                });
        // delPriceLine ignores the tap once only two tiers remain.
        view = finder.findRequiredView(source, R.id.delBtn, "method 'delPriceLine'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public  void doClick(
                            View p0
                    ) {
                        target.delPriceLine();
                    }
                });
        // listOf keeps the given order, so lyAddPriceList.get(0) is the ly_addprice1 row, which
        // the activity shows for the third tier.
        target.lyAddPriceList = ButterKnife.Finder.listOf(
                (LinearLayout) finder.findRequiredView(source, R.id.ly_addprice1, "lyAddPriceList")
                , (LinearLayout) finder.findRequiredView(source, R.id.ly_addprice2, "lyAddPriceList")
                , (LinearLayout) finder.findRequiredView(source, R.id.ly_addprice3, "lyAddPriceList")
        );
        // The same five start views are looked up again; the activity indexes this list by tier
        // number minus one.
        target.numStartList = ButterKnife.Finder.listOf(
                (TextView) finder.findRequiredView(source, R.id.tv_num_start1, "numStartList")
                , (TextView) finder.findRequiredView(source, R.id.tv_num_start2, "numStartList")
                , (TextView) finder.findRequiredView(source, R.id.tv_num_start3, "numStartList")
                , (TextView) finder.findRequiredView(source, R.id.tv_num_start4, "numStartList")
                , (TextView) finder.findRequiredView(source, R.id.tv_num_start5, "numStartList")
        );
        // End fields in tier order; saveInfo reads element i as the end of tier i+1.
        target.numEndList = ButterKnife.Finder.listOf(
                (EditText) finder.findRequiredView(source, R.id.et_num_end1, "numEndList")
                , (EditText) finder.findRequiredView(source, R.id.et_num_end2, "numEndList")
                , (EditText) finder.findRequiredView(source, R.id.et_num_end3, "numEndList")
                , (EditText) finder.findRequiredView(source, R.id.et_num_end4, "numEndList")
                , (EditText) finder.findRequiredView(source, R.id.et_num_end5, "numEndList")
        );
        // Price fields in tier order, read together with the two lists above when the ladder is
        // built.
        target.etPriceList = ButterKnife.Finder.listOf(
                (EditText) finder.findRequiredView(source, R.id.et_price1, "etPriceList")
                , (EditText) finder.findRequiredView(source, R.id.et_price2, "etPriceList")
                , (EditText) finder.findRequiredView(source, R.id.et_price3, "etPriceList")
                , (EditText) finder.findRequiredView(source, R.id.et_price4, "etPriceList")
                , (EditText) finder.findRequiredView(source, R.id.et_price5, "etPriceList")
        );
    }

    /**
     * Drops every reference set by inject, including the four lists, so the views are no longer
     * held through these fields. Listeners already set on the views are left in place.
     */
    public static  void reset(MySupplyResetActivity target) {
        target.rlRootView = null;
        target.tvTitle = null;
        target.deliverydatestart = null;
        target.tvDeliverydateStartError = null;
        target.tvDeliverydateEnd = null;
        target.tvDeliverydateEndError = null;
        target.etApplyamount = null;
        target.tvApplyamountError = null;
        target.tvPaymodeValue = null;
        target.tvPaymodeError = null;
        target.ry_lyPayperiod = null;
        target.tvPayperiod = null;
        target.tvPayperiodError = null;
        target.rdAPrice = null;
        target.rdJtPrice = null;
        target.ryInputPrice = null;
        target.etYkj = null;
        target.tvYkjError = null;
        target.lyInputjtPrice = null;
        target.tvJtjError = null;
        target.lyAddPrice3 = null;
        target.lyAddPrice4 = null;
        target.lyAddPrice5 = null;
        target.tvNumStart1 = null;
        target.tvNumStart2 = null;
        target.tvNumStart3 = null;
        target.tvNumStart4 = null;
        target.tvNumStart5 = null;
        target.tvArg1 = null;
        target.tvArg2 = null;
        target.tvArg3 = null;
        target.tvArg4 = null;
        target.tvArg5 = null;
        target.etNumEnd1 = null;
        target.etNumEnd2 = null;
        target.etNumEnd3 = null;
        target.etNumEnd4 = null;
        target.etNumEnd5 = null;
        target.etPrice1 = null;
        target.etPrice2 = null;
        target.etPrice3 = null;
        target.etPrice4 = null;
        target.etPrice5 = null;
        target.rdNetwork = null;
        target.rdBuyer = null;
        target.lyLinkinfo = null;
        target.etName = null;
        target.tvNameError = null;
        target.etPhone = null;
        target.tvPhoneError = null;
        target.etRemarksValue = null;
        target.product = null;
        target.tvCoalType = null;
        target.tvNcv = null;
        target.tvOriginplace = null;
        target.tvRs = null;
        target.tvTm = null;
        target.tvAdv = null;
        target.tvAds = null;
        target.tvRv = null;
        target.tvIm = null;
        target.tvAft = null;
        target.tvAsh = null;
        target.tvHgi = null;
        target.tvFc = null;
        target.tvGv = null;
        target.tvYv = null;
        target.tvPsname = null;
        target.tvDeliverymodeValue = null;
        target.tvDeliveryplace = null;
        target.tvInspectionagencyValue = null;
        target.availquantity = null;
        target.soldquantity = null;
        target.gdReport = null;
        // The lists are cleared as well, so code that runs after reset and touches any of these
        // fields gets null.
        target.lyAddPriceList = null;
        target.numStartList = null;
        target.numEndList = null;
        target.etPriceList = null;
    }
}
