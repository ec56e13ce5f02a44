/*
 * Robolectric tests that drive the app's purchase-demand screens against an in-process server,
 * checking both what the screens show and the rows left in the server's store. Each test seeds
 * rows with demand, quote and follow, which insert into server.server.store and return the
 * inserted JsonObject. Later assertions read the server's changes off that same object, for
 * example a status, a view count or a deleted flag. Screens are opened with start and followed
 * with next or waitForNext, and loads are asynchronous, so checks poll with waitFor. The keys and
 * row helpers map list adapters back to demand codes, so rows are found by code rather than by
 * position.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import rui.app.domain.Demand;
import rui.app.domain.Mydemand;
import rui.app.domain.MyInterest;
import rui.app.domain.Quote;
import rui.app.stub.J;
import rui.app.ui.BuyDetailsActivity;
import rui.app.ui.ChoosePriceActivity;
import rui.app.ui.InputPriceActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.MyInterestActivity;
import rui.app.ui.MyPriceActivity;
import rui.app.ui.MyPriceDetailActivity;
import rui.app.ui.MyPriceEditActivity;
import rui.app.ui.MyRequireActivity;
import rui.app.ui.PublishBuyActivity;
import rui.app.ui.PublishSuccessActivity;
import rui.app.ui.PublishSureActivity;
import rui.app.ui.RequestDetailActivity;

/**
 * Purchase demands: the sell tab's market, a demand's detail (follow, call), quoting on it,
 * publishing one, and the user centre's my demands, choosing a quote, my quotes and my interests.
 */
public class DemandTest extends AppTestBase {

    /**
     * Success dialog text shared by the new-quote and edit-quote tests; each dismisses it with
     * OKBT and then expects MyPriceActivity.
     */
    private static final String QUOTED = "您的报价已提交，若您的报价中标，\n交易员会及时和您联系！";

    /** The sell tab lists demands on the market, filters by coal type and opens one (view counted). */
    @Test
    public void sellTabListsFiltersAndOpensDemands() {
        JsonObject open = demand(1, "动力煤", "报价中");
        JsonObject matching = demand(1, "喷吹煤", "匹配中");
        quote(matching, 2, "比价中");
        demand(1, "动力煤", "审核中");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_sell);
        ListView list = (ListView) main.findViewById(R.id.ruseltlist);
        // The expected order puts matching, the later insert, before open, and leaves out the
        // demand under review.
        waitFor(() -> keys(list).equals(Arrays.asList(code(matching), code(open))));
        assertEquals("比价中", text(row(list, code(matching)), R.id.tradestatus));
        assertEquals("已有1家报价", text(row(list, code(matching)), R.id.tv_tradestatus));

        // The coal-type dialog opened from the search popup lists choices from
        // Constants.coaltypeList, which loads asynchronously, so the test waits for it before
        // opening the popup.
        waitFor(() -> Constants.coaltypeList != null);
        click(main, R.id.searchBtn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_search_coaltype).performClick();
        clickItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), "动力煤");
        popup.getContentView().findViewById(R.id.tv_search_sure).performClick();
        // After filtering on 动力煤, only open remains; matching is 喷吹煤.
        waitFor(() -> keys(list).equals(Arrays.asList(code(open))));

        // Tapping the first row must open PublishSureActivity with jumpType 3 and the demand code,
        // and the server must record exactly one view on the stored row.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The activity starts only after asynchronous work, so the test polls
        // peekNextStartedActivity instead of reading it at once.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishSureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("jumpType", 0));
        assertEquals(code(open), intent.getStringExtra("demandCode"));
        assertEquals("开始报价", intent.getStringExtra("demandStatus"));
        assertEquals(1, J.i(open, "viewtimes"));
    }

    /** A demand's detail follows and unfollows it and calls its trader; closed or gone ones offer nothing. */
    @Test
    public void demandDetailFollowsAndCallsTrader() {
        JsonObject open = demand(1, "动力煤", "报价中");
        JsonObject closed = demand(1, "动力煤", "匹配结束");
        // BUYER is user 2 in the seeded store, so demands seeded with userid 1 belong to someone
        // else and can be quoted on and followed.
        login(BUYER);
        PublishSureActivity detail = detail(open);
        assertEquals("报价区－详细需求信息", text(detail, R.id.tv_title));
        assertEquals("河北 秦皇岛港", text(detail, R.id.tv_deliveryplace));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_operation_quote).getVisibility());
        assertEquals("关注", text(detail, R.id.btn_focus));
        click(detail, R.id.btn_focus);
        waitFor(() -> "已关注".equals(text(detail, R.id.btn_focus)));
        // Following inserts an interest row whose sid is the demand's id; following again deletes
        // it, which leaves the interest table empty.
        assertEquals(J.i(open, "id"), J.i(server.server.store.rows("interest").get(0), "sid"));
        click(detail, R.id.btn_focus);
        waitFor(() -> "关注".equals(text(detail, R.id.btn_focus)));
        assertTrue(server.server.store.rows("interest").isEmpty());

        // Confirming the call dialog starts an ACTION_CALL intent to the demand's traderphone,
        // which comes from the seed.
        confirm(detail.findViewById(R.id.tv_dealerphone), "您确定要拨打？");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13911110002", call.getDataString());

        // On a demand in 匹配结束, the quote operations and the follow button are both hidden.
        PublishSureActivity done = detail(closed);
        assertEquals(View.GONE, done.findViewById(R.id.ly_operation_quote).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.btn_focus).getVisibility());

        // Flagging the stored row deleted makes the detail reply report the demand as gone. The
        // activity is started directly because detail() would wait for a product code that never
        // appears.
        closed.addProperty("deleted", true);
        PublishSureActivity gone = start(PublishSureActivity.class, detailIntent(closed));
        waitForMessage("该需求不存在或已结束");
        ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick();
        assertTrue(gone.isFinishing());
        // Dismissing the message finishes the detail and returns to MainActivity, asking for tab
        // 4.
        assertEquals(4, next(gone, MainActivity.class).getIntent().getIntExtra("tabNum", 0));
    }

    /** A quote typed on a demand's detail is saved and leads to my quotes. */
    @Test
    public void quoteOnDemandLeadsToMyQuotes() {
        JsonObject open = demand(1, "动力煤", "报价中");
        login(BUYER);
        PublishSureActivity detail = detail(open);
        click(detail, R.id.btn_quote);
        InputPriceActivity form = next(detail, InputPriceActivity.class);
        assertEquals("动力煤", text(form, R.id.tv_coaltype));
        // 800 t is below the demand's 1000 t, and 650.5 has one decimal, so every check passes.
        fillQuote(form, "800", "650.5");
        click(form, R.id.sure_btn);
        waitForMessage(QUOTED);
        ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick();
        next(form, MyPriceActivity.class);
        // The only quote row stores the price as the string 650.5. Its startport is the value
        // typed into tv_deliverymode_value by fillQuote.
        JsonObject q = server.server.store.rows("quote").get(0);
        assertEquals(J.i(open, "id"), J.i(q, "demandid"));
        assertEquals(800, J.i(q, "supplyton"));
        assertEquals("650.5", J.s(q, "quote"));
        assertEquals("大同南站", J.s(q, "startport"));
    }

    /** The quote's checks: own demand, origin, tons, price and dates, and the server's refusal of a second quote. */
    @Test
    public void quoteChecks() {
        // own belongs to user 2, which is BUYER, so quoting on it is refused on the detail screen
        // before any form opens.
        JsonObject own = demand(2, "动力煤", "报价中");
        JsonObject open = demand(1, "动力煤", "报价中");
        login(BUYER);
        PublishSureActivity mine = detail(own);
        click(mine, R.id.btn_quote);
        assertEquals("您不能对自己发布的需求报价", Constants.message);
        assertNull(shadowOf(mine).getNextStartedActivity());

        PublishSureActivity detail = detail(open);
        click(detail, R.id.btn_quote);
        InputPriceActivity form = next(detail, InputPriceActivity.class);
        // An empty submit first reports the missing origin.
        click(form, R.id.sure_btn);
        assertEquals("请输入产地", text(form, R.id.tv_originplace_error));
        // Fills every field validly except tons; each case below then types tons and price and
        // submits again.
        fillQuote(form, "1001", "650");
        String[][] cases = {{"1001", "650", "申供吨数应小于需求数量！"}, {"49", "650", "申供吨数不小于50吨！"},
                {"0100", "650", "申供吨数为正整数！"}, {"500", "1300", "价格必须是50-1200间的数！"},
                {"500", "650.123", "价格最多输入2位小数！"}};
        for (String[] c : cases) {
            type(form, R.id.tv_amount_value, c[0]);
            type(form, R.id.tv_price_value, c[1]);
            click(form, R.id.sure_btn);
            assertEquals(c[2], text(form, c[2].startsWith("申供") ? R.id.tv_amount_error : R.id.tv_price_error));
        }
        type(form, R.id.tv_price_value, "650");
        // day(-1) is yesterday, before the allowed earliest start.
        type(form, R.id.tv_deliverydate_start, day(-1));
        click(form, R.id.sure_btn);
        assertEquals("开始时间不能早于今天！", text(form, R.id.tv_deliverydate_start_error));
        // A start 9 days ahead with an end 8 days ahead puts the end before the start.
        type(form, R.id.tv_deliverydate_start, day(9));
        type(form, R.id.tv_deliverydate_end, day(8));
        click(form, R.id.sure_btn);
        assertEquals("结束日期不能早于开始日期！", text(form, R.id.tv_deliverydate_end_error));
        // None of the rejected submits reached the server.
        assertTrue(server.server.store.rows("quote").isEmpty());

        // Seeding a quote by user 2 on the same demand makes the server refuse this submit after
        // the form passes its own checks; the form stays open.
        quote(open, 2, "报价中");
        type(form, R.id.tv_deliverydate_end, day(20));
        click(form, R.id.sure_btn);
        waitForMessage("您已对该需求报过价，请在我的报价中修改");
        assertFalse(form.isFinishing());
    }

    /**
     * Home "发布需求" → form (an empty one marks every missing field at once) with the place
     * picker → check screen → confirm; a passed review puts it on the market.
     */
    @Test
    public void publishDemandFromHomeThroughReview() throws Exception {
        login(BUYER);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_demand);
        // settle runs before the first submit, once the form has opened.
        PublishBuyActivity form = waitForNext(main, PublishBuyActivity.class);
        settle();
        click(form, R.id.btn_suresubmit);
        assertEquals("请选择煤种", text(form, R.id.tv_coaltype_error));
        // With 焦煤 and 49 t, a single submit marks every other missing or invalid field, including
        // the G value that the 焦煤 section requires.
        pick(form, R.id.rl_coaltype, "焦煤");
        pick(form, R.id.rl_deliverymode, "车板交货");
        type(form, R.id.et_demandamount, "49");
        click(form, R.id.btn_suresubmit);
        assertEquals("请选择付款方式", text(form, R.id.tv_paymode_error));
        assertEquals("请选择提货地点", text(form, R.id.tv_deliveryplace_error));
        assertEquals("请选择报价截止日期", text(form, R.id.tv_quoteenddate_error));
        assertEquals("请选择提货结束日期", text(form, R.id.tv_deliverydate_end_error));
        assertEquals("需求数量是大于或等于50的整数", text(form, R.id.tv_demandamount_error));
        assertEquals("请输入G值", text(form, R.id.tv_gv_error3));
        assertNull(shadowOf(form).getNextStartedActivity());

        // Switching to 动力煤 fills its own section. The ids array pairs view-id names with values,
        // and getIdentifier turns each name into an R.id at runtime.
        pick(form, R.id.rl_coaltype, "动力煤");
        String[] ids = {"et_ncv_low1", "5000", "et_ncv_high1", "5500", "et_adv_low1", "20", "et_adv_high1", "30",
                "et_rs_low1", "0.5", "et_rs_high1", "0.8", "et_tm_low1", "8", "et_tm_high1", "12", "et_demandamount", "2000",
                "tv_quoteenddate", day(5)};
        // Steps by two: ids[i] is the view-id name and ids[i + 1] the text to type.
        for (int i = 0; i < ids.length; i += 2) {
            type(form, form.getResources().getIdentifier(ids[i], "id", form.getPackageName()), ids[i + 1]);
        }
        pick(form, R.id.tv_paymode, "现汇");
        pick(form, R.id.tv_transportmode, "海运");
        pickPlace(form, R.id.rl_deliveryplace, "秦皇岛港");
        pick(form, R.id.rl_deliverymode, "港口平仓");
        type(form, R.id.tv_deliverydate_start, day(10));
        pick(form, R.id.rl_inspectionagency, "中国检验认证集团");
        pick(form, R.id.tv_ps1, "刘洋");
        // A salesman picked in another coal type's section leaves this section's own.
        pick(form, R.id.rl_coaltype, "焦煤");
        pick(form, R.id.tv_ps3, "王强");
        pick(form, R.id.rl_coaltype, "动力煤");
        click(form, R.id.btn_suresubmit);

        PublishSureActivity check = waitForNext(form, PublishSureActivity.class);
        // The submit has already stored the demand, and it is the only row; d is that live row.
        JsonObject d = server.server.store.rows("demand").get(0);
        waitFor(() -> code(d).equals(text(check, R.id.tv_product_id)));
        assertEquals("需求发布校验", text(check, R.id.tv_title));
        // "选择报价" shows here too: no quotes yet.
        click(check, R.id.btn_choose);
        ChoosePriceActivity choose = next(check, ChoosePriceActivity.class);
        waitFor(() -> ((ListView) choose.findViewById(R.id.lv_result)).getAdapter() != null);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.ly_empty_data).getVisibility());
        // Publishing moves the stored demand to 审核中. portId 10101 comes from picking 秦皇岛港 in the
        // place picker.
        click(check, R.id.btn_publish);
        PublishSuccessActivity success = waitForNext(check, PublishSuccessActivity.class);
        assertEquals(2, success.getIntent().getIntExtra("jumpType", 0));
        assertEquals("审核中", J.s(d, "status"));
        assertEquals(10101, J.i(d, "portId"));
        // The saved trader is the salesman picked in the 动力煤 section, with PS 2, not the one
        // picked while 焦煤 was selected.
        assertEquals("刘洋 13911110002 2", J.s(d, "tradername") + " " + J.s(d, "traderphone") + " " + J.i(d, "PS"));

        // Only after the review passes does the sell tab list the demand.
        review(code(d));
        click(main, R.id.rl_sell);
        ListView list = (ListView) main.findViewById(R.id.ruseltlist);
        waitFor(() -> keys(list).contains(code(d)));
    }

    /** My demands as the user centre opens them: buttons by status, detail, cancel (also stale), delete, re-edit. */
    @Test
    public void myDemandsDetailCancelDeleteAndReedit() {
        // Four demands of user 2 in different statuses. stale is later changed on the server
        // behind the loaded list.
        JsonObject reviewing = demand(2, "动力煤", "审核中");
        JsonObject stale = demand(2, "动力煤", "审核中");
        JsonObject ended = demand(2, "动力煤", "交易结束");
        JsonObject rejected = demand(2, "动力煤", "审核未通过");
        // The rejection comment is shown on the re-edit form in checkresult.
        rejected.addProperty("comment", "请补充热值");
        login(BUYER);
        MyRequireActivity my = start(MyRequireActivity.class, new Intent());
        ListView list = (ListView) my.findViewById(R.id.ruseltlist);
        waitFor(() -> keys(list).size() == 4);
        // A rejected demand offers re-edit but not cancel; an ended one offers no cancel.
        assertEquals(View.VISIBLE, row(list, code(rejected)).findViewById(R.id.againBtn).getVisibility());
        assertEquals(View.GONE, row(list, code(rejected)).findViewById(R.id.cancelBtn).getVisibility());
        assertEquals(View.GONE, row(list, code(ended)).findViewById(R.id.cancelBtn).getVisibility());

        row(list, code(reviewing)).findViewById(R.id.clickdetail).performClick();
        RequestDetailActivity detail = next(my, RequestDetailActivity.class);
        waitFor(() -> code(reviewing).equals(text(detail, R.id.tv_product_id)));

        // Cancelling a demand under review sets its status to 交易结束. The rebound row then offers
        // delete.
        confirm(row(list, code(reviewing)).findViewById(R.id.cancelBtn), "您确认要取消发布该需求吗？");
        waitFor(() -> "交易结束".equals(text(row(list, code(reviewing)), R.id.tradestatus)));
        assertEquals("交易结束", J.s(reviewing, "status"));
        assertEquals(View.VISIBLE, row(list, code(reviewing)).findViewById(R.id.deleteBtn).getVisibility());

        // The list still shows stale as 审核中, but the server now holds 报价中, so its cancel is
        // refused with a refresh message.
        stale.addProperty("status", "报价中");
        confirm(row(list, code(stale)).findViewById(R.id.cancelBtn), "您确认要取消发布该需求吗？");
        waitForMessage("数据更新，请刷新！");
        ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick();
        // The dialog's OK reloads the list from empty: wait for the row to come back.
        waitFor(() -> keys(list).contains(code(stale)) && "报价中".equals(text(row(list, code(stale)), R.id.tradestatus)));

        // Deleting an ended demand flags the store row deleted, and the list drops it.
        confirm(row(list, code(ended)).findViewById(R.id.deleteBtn), "您确认要删除该需求吗？");
        waitFor(() -> !keys(list).contains(code(ended)));
        assertTrue(J.b(ended, "deleted"));

        // Re-edit preloads the rejected demand's quality, place and review comment into the form.
        row(list, code(rejected)).findViewById(R.id.againBtn).performClick();
        PublishBuyActivity form = waitForNext(my, PublishBuyActivity.class);
        settle();
        assertEquals("5000", text(form, R.id.et_ncv_low1));
        assertEquals("河北 秦皇岛港", text(form, R.id.tv_deliveryplace));
        assertEquals("请补充热值", text(form, R.id.checkresult));
        type(form, R.id.et_ncv_low1, "5200");
        click(form, R.id.btn_suresubmit);
        PublishSureActivity check = waitForNext(form, PublishSureActivity.class);
        // Resubmitting updates the rejected row in place: there are still four demands, NCV is now
        // 5200 and the seeded salesman is kept.
        assertEquals(4, server.server.store.rows("demand").size());
        assertEquals(5200, J.i(rejected, "NCV"));
        assertEquals("刘洋 2", J.s(rejected, "PSName") + " " + J.i(rejected, "PS"));
        waitFor(() -> code(rejected).equals(text(check, R.id.tv_product_id)));
        click(check, R.id.btn_publish);
        waitForNext(check, PublishSuccessActivity.class);
        assertEquals("审核中", J.s(rejected, "status"));
    }

    /** "选择" on a demand being compared opens its quotes; accepting one wins it and closes the demand. */
    @Test
    public void chooseQuoteOnMyDemand() {
        // A demand of user 2 in 匹配中 with quotes from users 1 and 3; first is the quote bound at
        // row 0.
        JsonObject d = demand(2, "焦煤", "匹配中");
        JsonObject first = quote(d, 1, "比价中");
        JsonObject other = quote(d, 3, "比价中");
        login(BUYER);
        MyRequireActivity my = start(MyRequireActivity.class, new Intent());
        ListView list = (ListView) my.findViewById(R.id.ruseltlist);
        waitFor(() -> keys(list).size() == 1);
        row(list, code(d)).findViewById(R.id.chooseBtn).performClick();
        ChoosePriceActivity choose = next(my, ChoosePriceActivity.class);
        ListView quotes = (ListView) choose.findViewById(R.id.lv_result);
        waitFor(() -> quotes.getAdapter() != null && quotes.getAdapter().getCount() == 2);
        // Row 0 is bound afresh to read its agree button.
        TextView agree = (TextView) quotes.getAdapter().getView(0, null, quotes).findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        confirm(agree, "您确定接受该报价吗？");
        waitFor(() -> "接受报价成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting one quote wins it, loses the other and ends the demand.
        assertEquals("已中标", J.s(first, "status"));
        assertEquals("未中标", J.s(other, "status"));
        assertEquals("匹配结束", J.s(d, "status"));
        // Rebinding row 0 after the reload shows the choice as made and disabled.
        TextView chosen = (TextView) quotes.getAdapter().getView(0, null, quotes).findViewById(R.id.tv_agree);
        assertEquals("已选择", chosen.getText().toString());
        assertFalse(chosen.isEnabled());
    }

    /** My quotes' tabs, a quote's detail, deleting one that lost, and editing one still open. */
    @Test
    public void myQuotesTabsDetailDeleteAndEdit() {
        // Three quotes by user 2 on demands of user 1. code() on a quote returns the demand code
        // it carries.
        JsonObject quoting = quote(demand(1, "动力煤", "报价中"), 2, "报价中");
        JsonObject won = quote(demand(1, "动力煤", "匹配结束"), 2, "已中标");
        JsonObject lost = quote(demand(1, "动力煤", "匹配结束"), 2, "未中标");
        login(BUYER);
        MyPriceActivity my = start(MyPriceActivity.class, new Intent());
        ListView list = (ListView) my.findViewById(R.id.ruseltlist);
        waitFor(() -> keys(list).size() == 3);
        // A quote that has won offers no edit.
        assertEquals(View.GONE, row(list, code(won)).findViewById(R.id.editBtn).getVisibility());
        // The iszb tab leaves only the won quote and the nozb tab only the lost one.
        click(my, R.id.iszb);
        waitFor(() -> keys(list).equals(Arrays.asList(code(won))));

        // The quote detail shows the seeded 500 t and 650, and the start port in
        // tv_deliverymode_value.
        row(list, code(won)).findViewById(R.id.lookPriceBtn).performClick();
        MyPriceDetailActivity detail = waitForNext(my, MyPriceDetailActivity.class);
        assertEquals("500", text(detail, R.id.tv_amount_value));
        assertEquals("650", text(detail, R.id.tv_price_value));
        assertEquals("大同南站", text(detail, R.id.tv_deliverymode_value));
        row(list, code(won)).findViewById(R.id.clickdetail).performClick();
        PublishSureActivity demand = next(my, PublishSureActivity.class);
        waitFor(() -> code(won).equals(text(demand, R.id.tv_product_id)));
        // The demand opened from a quote does not show the choose button to the quoter.
        assertFalse(demand.findViewById(R.id.btn_choose).isShown());

        click(my, R.id.nozb);
        waitFor(() -> keys(list).equals(Arrays.asList(code(lost))));
        // Deleting a lost quote flags it hidden rather than removing the row.
        confirm(row(list, code(lost)).findViewById(R.id.deleteBtn), "您确认要删除该报价吗？");
        waitFor(() -> keys(list).isEmpty());
        assertTrue(J.b(lost, "hidden"));

        click(my, R.id.ising);
        // The ising tab then lists two quotes.
        waitFor(() -> keys(list).size() == 2);
        row(list, code(quoting)).findViewById(R.id.editBtn).performClick();
        MyPriceEditActivity edit = waitForNext(my, MyPriceEditActivity.class);
        assertEquals("500", text(edit, R.id.tv_amount_value));
        // The edit form applies the same tons limit as a new quote: 1001 exceeds the demand's 1000
        // t.
        type(edit, R.id.tv_amount_value, "1001");
        click(edit, R.id.sure_btn);
        assertEquals("申供吨数应小于需求数量！", text(edit, R.id.tv_amount_error));
        type(edit, R.id.tv_amount_value, "600");
        type(edit, R.id.tv_price_value, "640");
        click(edit, R.id.sure_btn);
        waitForMessage(QUOTED);
        ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick();
        next(edit, MyPriceActivity.class);
        // The edit is saved onto the same quote row.
        assertEquals(600, J.i(quoting, "supplyton"));
        assertEquals("640", J.s(quoting, "quote"));
    }

    /** My interests' product and demand tabs open what they show; a demand's follow is cancelled. */
    @Test
    public void myInterestsOpenAndCancel() {
        JsonObject d = demand(1, "动力煤", "报价中");
        // User 2 follows supply 1 and demand d; the screen opens on the product tab.
        follow("supply", 1);
        follow("demand", J.i(d, "id"));
        login(BUYER);
        MyInterestActivity my = start(MyInterestActivity.class, new Intent());
        ListView list = (ListView) my.findViewById(R.id.ruseltlist);
        waitFor(() -> keys(list).equals(Arrays.asList("GY000001")));
        click(my, R.id.myRequirement);
        waitFor(() -> keys(list).equals(Arrays.asList(code(d))));
        list.getAdapter().getView(0, null, list).findViewById(R.id.showdetail).performClick();
        PublishSureActivity detail = waitForNext(my, PublishSureActivity.class);
        waitFor(() -> "已关注".equals(text(detail, R.id.btn_focus)));

        // Cancelling removes only the demand interest, so the remaining interest row is the supply
        // one.
        confirm(list.getAdapter().getView(0, null, list).findViewById(R.id.deleteBtn), "您确认要取消关注吗？");
        waitFor(() -> keys(list).isEmpty());
        assertEquals("您还未关注任何需求！", text(my, R.id.tvMsg));
        assertEquals("supply", J.s(server.server.store.rows("interest").get(0), "type"));

        click(my, R.id.myProduct);
        waitFor(() -> keys(list).equals(Arrays.asList("GY000001")));
        list.getAdapter().getView(0, null, list).findViewById(R.id.clickdetail).performClick();
        BuyDetailsActivity supply = waitForNext(my, BuyDetailsActivity.class);
        // Opening a followed product starts BuyDetailsActivity with jumpType 4.
        assertEquals(4, supply.getIntent().getIntExtra("jumpType", 0));
        assertEquals("GY000001", text(supply, R.id.tv_product_id));
    }

    // ---- seed rows, as /SaveDemand, the review and /SaveQuote leave them ----

    /** A demand of the user in that status: quoting ends in 5 days, 1000 t to 秦皇岛港, salesman 刘洋. */
    private JsonObject demand(int userid, String coaltype, String status) {
        // checkstatus mirrors a 审核 status and is otherwise 审核通过, so market demands look reviewed.
        // Dates are relative to today.
        JsonObject d = J.obj("userid", userid, "coaltype", coaltype, "status", status,
                "checkstatus", status.startsWith("审核") ? status : "审核通过", "paymode", "现汇", "transportmode", "海运",
                "deliverydistrict", "华北", "deliveryprovince", "河北", "deliveryplace", "秦皇岛港", "regionId", 1,
                "provinceId", 101, "portId", 10101, "deliverymode", "港口平仓", "deliverydate", day(10),
                "quoteenddate", day(5), "demandamount", 1000, "inspectionagency", "中国检验认证集团", "PS", 2,
                "PSName", "刘洋", "tradername", "刘洋", "traderphone", "13911110002", "quotenum", 0, "createtime", J.now());
        // The insert gives d its id, so demandcode can only be built afterwards: id 7 gives
        // XQ000007.
        server.server.store.insert("demand", quality(d));
        d.addProperty("demandcode", String.format("XQ%06d", J.i(d, "id")));
        return d;
    }

    /** The user's quote on the demand: 500 t at 650 from 大同南站. */
    private JsonObject quote(JsonObject d, int userid, String status) {
        // companyname and traderphone vary with userid, so quotes by different users differ.
        JsonObject q = J.obj("userid", userid, "demandid", J.i(d, "id"), "demandcode", code(d), "status", status,
                "companyname", "公司" + userid, "traderphone", "1390000000" + userid, "originplace", "山西大同",
                "startport", "大同南站", "endport", "秦皇岛港", "deliverytime1", day(10), "deliverytime2", day(20), "supplyton", 500,
                "quote", 650, "lastupdatetime", J.now());
        server.server.store.insert("quote", quality(q));
        // Raises quotenum on the demand row itself, so the market list counts this quote.
        d.addProperty("quotenum", J.i(d, "quotenum") + 1);
        return q;
    }

    /**
     * Adds fixed low/high quality pairs to a demand or a quote. They match the values fillQuote
     * and the publish form type, and the 5000 that the re-edit form shows.
     */
    private static JsonObject quality(JsonObject o) {
        Object[] kv = {"NCV", 5000, "NCV02", 5500, "ADV", 20, "ADV02", 30, "RS", 0.5, "RS02", 0.8, "TM", 8, "TM02", 12,
                "ASH", 9, "ASH02", 10, "GV", 75, "GV02", 85, "YV", 14, "YV02", 18};
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], (Number) kv[i + 1]);
        }
        return o;
    }

    private void follow(String type, int sid) {
        // Interests belong to user 2, the logged-in BUYER; type selects the supply or demand tab.
        server.server.store.insert("interest", J.obj("userid", 2, "type", type, "sid", sid, "createtime", J.now()));
    }

    /**
     * ISO date offset from today: day(-1) is yesterday and day(5) five days ahead.
     */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    /** The back office passes the demand (stand-in /stub/review). */
    private void review(String code) throws Exception {
        // Posts the approval to the running local server and requires a body containing
        // "success":true.
        URL url = new URL("http://127.0.0.1:" + server.server.port + "/stub/review?kind=demand&pass=true&code=" + code);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true"));
        }
    }

    // ---- screens ----

    /** The extras the sell tab opens a demand's detail with; the screen takes the status from its reply. */
    private static Intent detailIntent(JsonObject d) {
        // jumpType 3 and myInterest 0 are the values the sell tab opens a detail with.
        return new Intent(RuntimeEnvironment.getApplication(), PublishSureActivity.class).putExtra("jumpType", 3)
                .putExtra("demandStatus", J.s(d, "tradestatus")).putExtra("demandCode", code(d)).putExtra("myInterest", "0");
    }

    private static PublishSureActivity detail(JsonObject d) {
        // Waits until the product id shows the demand code, meaning the detail reply has been
        // bound.
        PublishSureActivity detail = start(PublishSureActivity.class, detailIntent(d));
        waitFor(() -> code(d).equals(text(detail, R.id.tv_product_id)));
        return detail;
    }

    /** Origin, the required quality pairs, ports and dates, then tons and price. */
    private static void fillQuote(Activity form, String tons, String price) {
        // Parallel arrays: values[i] is typed into ids[i]. Tons and price come last, so the fields
        // checked by quoteChecks are set after the rest.
        int[] ids = {R.id.et_originplace, R.id.et_ncv, R.id.et_ncv_high1, R.id.et_adv, R.id.et_adv_high1, R.id.et_rs,
                R.id.et_rs_high1, R.id.et_tm, R.id.et_tm_high1, R.id.tv_deliverymode_value, R.id.tv_takedeliverymode_value,
                R.id.tv_deliverydate_start, R.id.tv_deliverydate_end, R.id.tv_amount_value, R.id.tv_price_value};
        String[] values = {"山西大同", "5000", "5500", "20", "30", "0.5", "0.8", "8", "12", "大同南站", "秦皇岛港",
                day(10), day(20), tons, price};
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
    }

    /** Taps the view, checks the confirm dialog's question and confirms. */
    private static void confirm(View view, String question) {
        // Fails at once if the view had no click listener, before looking for the dialog.
        assertTrue(view.performClick());
        confirm(question);
    }

    // ---- list contents ----

    private static String code(JsonObject d) {
        // Works for demand and quote rows alike, since both carry demandcode.
        return J.s(d, "demandcode");
    }

    /** What each row shows first: the demand code, or an interest's product/demand code. */
    private static List<String> keys(ListView list) {
        List<String> keys = new ArrayList<>();
        // An adapter that is not yet set gives an empty list. Any item that is not a Demand,
        // Mydemand or Quote is cast to MyInterest and yields its pid.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            keys.add(o instanceof Demand ? ((Demand) o).getDemandcode() : o instanceof Mydemand ? ((Mydemand) o).getDemandcode()
                    : o instanceof Quote ? ((Quote) o).getDemandcode() : ((MyInterest) o).getPid());
        }
        return keys;
    }

    /** A freshly bound row of the list for that demand code. */
    private static View row(ListView list, String code) {
        // The failure message is the missing code. getView with no recycled view binds a new row
        // from the adapter's current data.
        int i = keys(list).indexOf(code);
        assertTrue(code, i >= 0);
        return list.getAdapter().getView(i, null, list);
    }
}
