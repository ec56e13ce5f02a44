/*
 * Runs the sale-offer flows through the screens as the logged-in BUYER, checking both what the
 * screens show and the sellinfo rows in the stub server's store. Publishing goes from the form to
 * PublishSellSureActivity and on to PublishSuccessActivity. mine() takes the new offer to be the
 * one row of seller 2 with an id above 5, so each test may save at most one new offer and must
 * rewrite it on later saves. The management tests work on the seeded offer 5 through
 * MySupplyActivity's first row. review() posts the back office's verdict straight to the server.
 * Store rows fetched early are read again after later steps to see the app's effect on them.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rui.app.domain.CameraParameterInfo;
import rui.app.domain.SellInfo;
import rui.app.stub.J;
import rui.app.ui.MainActivity;
import rui.app.ui.MySupplyActivity;
import rui.app.ui.MySupplyDetailActivity;
import rui.app.ui.MySupplyResetActivity;
import rui.app.ui.PhotoPickActivity;
import rui.app.ui.PublishSaleInfoActivity;
import rui.app.ui.PublishSellSureActivity;
import rui.app.ui.PublishSuccessActivity;

/**
 * Publishing a sale offer and managing my supplies, as user 2 (晋北煤业, company audited).
 */
public class SupplyTest extends AppTestBase {

    /** Home "发布供应" → form with a lab report → check screen → confirm → my supplies; a passed review lists it. */
    @Test
    public void publishSaleOfferWithLabReportIsListedAfterReview() throws Exception {
        // After logging in, MainActivity is started directly rather than through the launcher.
        login(BUYER);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_supply);
        PublishSaleInfoActivity form = waitForNext(main, PublishSaleInfoActivity.class);
        settle();
        fillForm(form);
        pickPlace(form, R.id.tv_deliveryplace, "秦皇岛港");
        // lab report: the grid's add tile → "从相册选择" → the picked file comes back as request 200
        AdapterView<?> grid = (AdapterView<?>) form.findViewById(R.id.gd_report);
        // Position 0 is the add tile, and clicking it with a null view opens the picture-source
        // popup.
        grid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is a PopupWindow, reached as the latest one the application shadow has seen;
        // its tv_choose is the album option.
        View choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choose);
        assertTrue(choose.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The picker activity never runs: its intent is taken from the queue and its answer is fed
        // back through receiveResult.
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked());

        click(form, R.id.sure_btn);
        PublishSellSureActivity sure = waitForNext(form, PublishSellSureActivity.class);
        // The first sure_btn already saves the offer as WaitConfirmed, with the uploaded report
        // stored under an upload/ path.
        JsonObject row = mine("WaitConfirmed");
        assertTrue(J.s(row, "chemicalexam1").startsWith("upload/"));
        assertEquals(J.s(row, "pid"), text(sure, R.id.tv_product_id));
        assertEquals("鄂尔多斯", text(sure, R.id.tv_originplace));
        assertEquals(View.VISIBLE, sure.findViewById(R.id.ly_report_info).getVisibility());

        click(sure, R.id.sure_btn);
        PublishSuccessActivity success = waitForNext(sure, PublishSuccessActivity.class);
        // Confirming on the check screen moves the same row, fetched before the click, to
        // WaitVerify.
        assertEquals("WaitVerify", J.s(row, "status"));
        click(success, R.id.btn_return_supply);
        MySupplyActivity supplies = next(success, MySupplyActivity.class);
        ListView list = (ListView) supplies.findViewById(R.id.ruseltlist);
        // Two entries are expected: the seeded offer 5 and the new one, with the new one first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(J.i(row, "id"), ((SellInfo) list.getAdapter().getItem(0)).getId());

        review(J.i(row, "id"), true);
        // With tabNum 3 the buy tab opens, as its fragment tag shows, and its content_view has to
        // list the new pid once the offer has passed review.
        MainActivity market = start(MainActivity.class, new Intent().putExtra("tabNum", 3));
        assertNotNull(market.getSupportFragmentManager().findFragmentByTag(MainActivity.FRAGMENT_BUY));
        ListView products = (ListView) market.findViewById(R.id.content_view);
        waitFor(() -> products.getAdapter() != null && listed(products, J.s(row, "pid")));
    }

    /** Sale offer form checks (Sell tab entry), then a ladder-priced offer with its own contact, corrected from the check screen. */
    @Test
    public void publishFormChecksThenLadderOfferEditedFromCheckScreen() throws Exception {
        login(BUYER);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("tabNum", 4));
        click(main, R.id.tv_publishinfo);
        PublishSaleInfoActivity form = waitForNext(main, PublishSaleInfoActivity.class);
        settle();
        // Submitting the untouched form shows every required-field message; the price message is a
        // literal text, the rest come from string resources.
        click(form, R.id.sure_btn);
        assertEquals(form.getString(R.string.empty_sale_deliverymode), text(form, R.id.tv_deliverymode_error));
        assertEquals(form.getString(R.string.empty_sale_deliveryplace), text(form, R.id.tv_deliveryplace_error));
        assertEquals(form.getString(R.string.empty_sale_deliverydate_start), text(form, R.id.tv_deliverydate_start_error));
        assertEquals(form.getString(R.string.empty_sale_deliverydate_end), text(form, R.id.tv_deliverydate_end_error));
        assertEquals(form.getString(R.string.empty_sale_supply_amount), text(form, R.id.tv_applyamount_error));
        assertEquals(form.getString(R.string.empty_inspectionagency), text(form, R.id.tv_inspectionagency_error));
        assertEquals(form.getString(R.string.empty_paymode), text(form, R.id.tv_paymode_error));
        assertEquals("请输入单价", text(form, R.id.tv_ykj_error));
        // a ladder end checked while the supply amount is still empty
        click(form, R.id.rd_jt_price);
        type(form, R.id.et_num_end1, "300");
        click(form, R.id.sure_btn);
        assertEquals("请输入单价", text(form, R.id.tv_jtj_error));
        click(form, R.id.rd_a_price);

        fillForm(form);
        // Choosing 其它 reveals et_otherharbour; it stays empty here, so its own error shows.
        pickPlace(form, R.id.tv_deliveryplace, "其它");
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_otherharbour).getVisibility());
        // Each value breaks one rule, matched by the errors after the click: 30 t is below 50 t,
        // 1300 lies outside 50–1200, 8000 fails the ncv hint, 其它 needs an agency name, 账期 needs a
        // period (and clears the pay-mode error), rd_buyer makes a name required, and the phone
        // has only ten digits.
        type(form, R.id.et_applyamount, "30");
        type(form, R.id.et_ykj, "1300");
        type(form, R.id.et_ncv_high1, "8000");
        pick(form, R.id.tv_inspectionagency, "其它");
        pick(form, R.id.tv_paymode, "账期");
        click(form, R.id.rd_buyer);
        type(form, R.id.et_phone, "1390000000");
        click(form, R.id.sure_btn);
        assertEquals(form.getString(R.string.empty_otherharbour), text(form, R.id.tv_deliveryplace_error));
        assertEquals("供货数量不小于50吨", text(form, R.id.tv_applyamount_error));
        assertEquals("价格必须是50-1200间的数", text(form, R.id.tv_ykj_error));
        assertEquals(form.getString(R.string.hint_ncv), text(form, R.id.tv_ncv_error1));
        assertEquals(form.getString(R.string.empty_otherorg), text(form, R.id.tv_inspectionagency_error));
        assertEquals(form.getString(R.string.empty_paymode), text(form, R.id.tv_payperiod_error));
        assertEquals("", text(form, R.id.tv_paymode_error));
        assertEquals("请填写姓名", text(form, R.id.tv_name_error));
        assertEquals("手机号码格式不正确", text(form, R.id.tv_phone_error));
        // The store still holds its five seeded offers, so the failed submit saved nothing.
        assertEquals(5, server.server.store.rows("sellinfo").size());

        // Each correction answers one of the errors above.
        type(form, R.id.et_otherharbour, "黄骅港东");
        type(form, R.id.et_applyamount, "1000");
        type(form, R.id.et_ncv_high1, "5500");
        type(form, R.id.et_otherorg, "沧州检验所");
        pick(form, R.id.tv_payperiod, "3");
        type(form, R.id.et_name, "孙明");
        type(form, R.id.et_phone, "13900000002");
        // three ladder rows: (0,300] 620, (300,600] 610, (600,1000] 600; the last end follows the amount
        click(form, R.id.rd_jt_price);
        // One btn_add is enough to show a third row, and that row's end is already filled.
        click(form, R.id.btn_add);
        assertEquals("1000", text(form, R.id.et_num_end3));
        type(form, R.id.et_num_end1, "300");
        type(form, R.id.et_price1, "620");
        type(form, R.id.et_num_end2, "600");
        type(form, R.id.et_price2, "610");
        type(form, R.id.et_price3, "600");
        click(form, R.id.sure_btn);
        PublishSellSureActivity sure = waitForNext(form, PublishSellSureActivity.class);
        JsonObject row = mine("WaitConfirmed");
        // pricelist holds the three rows, and jtjlast is the last row's price, 600.
        assertEquals(3, row.getAsJsonArray("pricelist").size());
        assertEquals(600, J.d(row, "jtjlast").intValue());
        assertEquals("黄骅港东", J.s(row, "otherharbour"));
        assertEquals("沧州检验所", J.s(row, "otherinspectorg"));
        // 账期 is stored as paymode 2, and linktype is true for the contact chosen with rd_buyer.
        assertEquals(2, J.i(row, "paymode"));
        assertTrue(J.b(row, "linktype"));
        assertEquals(View.VISIBLE, sure.findViewById(R.id.ly_link).getVisibility());
        assertEquals("13900000002", text(sure, R.id.tv_dealerphone_value));
        assertEquals(View.VISIBLE, sure.findViewById(R.id.ly_jt3).getVisibility());
        // The check screen shows the typed harbour after 河北.
        assertEquals("河北 黄骅港东", text(sure, R.id.tv_deliveryplace));

        // back from the check screen: the form again, filled in, and saving rewrites the same offer
        click(sure, R.id.iv_return);
        form = next(sure, PublishSaleInfoActivity.class);
        settle();
        assertEquals("300", text(form, R.id.et_num_end1));
        assertEquals("孙明", text(form, R.id.et_name));
        // Raising the amount rewrites the same WaitConfirmed row, since mine still finds exactly
        // one, and the last ladder row's amount2 follows it from 1000 to 1200.
        type(form, R.id.et_applyamount, "1200");
        click(form, R.id.sure_btn);
        waitForNext(form, PublishSellSureActivity.class);
        assertEquals(1200, J.i(mine("WaitConfirmed"), "supplyquantity"));
        assertEquals(1200, row.getAsJsonArray("pricelist").get(2).getAsJsonObject().get("amount2").getAsInt());
    }

    /** My supplies from the user centre: a listed offer's detail and history, its edit (with its checks), cancel and delete. */
    @Test
    public void manageListedSupplyEditCancelDelete() throws Exception {
        login(BUYER);
        // With tabNum 5 the user centre tab opens, which holds the my-supplies entry.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("tabNum", 5));
        click(main, R.id.tv_my_supply);
        MySupplyActivity supplies = next(main, MySupplyActivity.class);
        View row = row(supplies);
        assertEquals("审核通过", text(row, R.id.status));
        // A listed (审核通过) offer offers only cancel and edit.
        assertButtons(row, R.id.cancelBtn, R.id.resetBtn);

        clickIn(row, R.id.clickdetail);
        MySupplyDetailActivity detail = next(supplies, MySupplyDetailActivity.class);
        // GY000005 is the seeded offer 5's product id, and its history list has a single entry.
        assertEquals("GY000005", text(detail, R.id.tv_product_id));
        ListView history = (ListView) detail.findViewById(R.id.ruseltlist);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        click(detail, R.id.iv_return);
        supplies = next(detail, MySupplyActivity.class);

        // Editing a listed offer asks for confirmation first, since the edit takes it off the
        // market.
        clickIn(row(supplies), R.id.resetBtn);
        confirm("当前供应信息已上架，修改会导致此商品下架，并进入审核流程，是否继续？");
        MySupplyResetActivity reset = waitForNext(supplies, MySupplyResetActivity.class);
        settle();
        // The original start date is kept so it can be restored after the past-date check.
        String start = text(reset, R.id.tv_deliverydate_start);
        // Yesterday fails the start date rule; the edit screen's messages end in ！, unlike the
        // publish form's.
        type(reset, R.id.tv_deliverydate_start, LocalDate.now().minusDays(1).toString());
        click(reset, R.id.sure_btn);
        assertEquals("开始时间不能早于今天！", text(reset, R.id.tv_deliverydate_start_error));
        type(reset, R.id.tv_deliverydate_start, start);
        // An end of today, which lies before the restored start, fails the end date rule.
        type(reset, R.id.tv_deliverydate_end, LocalDate.now().toString());
        click(reset, R.id.sure_btn);
        assertEquals("结束日期不能早于开始日期！", text(reset, R.id.tv_deliverydate_end_error));
        type(reset, R.id.tv_deliverydate_end, LocalDate.now().plusDays(60).toString());
        type(reset, R.id.et_applyamount, "30");
        click(reset, R.id.sure_btn);
        assertEquals("供货数量不小于50吨！", text(reset, R.id.tv_applyamount_error));
        // 25000 t passes the amount check, so only the 1300 price is left to fail.
        type(reset, R.id.et_applyamount, "25000");
        type(reset, R.id.et_ykj, "1300");
        click(reset, R.id.sure_btn);
        assertEquals("价格必须是50-1200间的数！", text(reset, R.id.tv_ykj_error));
        type(reset, R.id.et_ykj, "520");
        type(reset, R.id.et_phone, "1234");
        click(reset, R.id.sure_btn);
        assertEquals("手机号码格式不正确！", text(reset, R.id.tv_phone_error));
        type(reset, R.id.et_phone, "13900000002");
        click(reset, R.id.sure_btn);
        // A valid save returns to the list with a toast, and offer 5 goes back to WaitVerify with
        // the new amount and price.
        supplies = waitForNext(reset, MySupplyActivity.class);
        assertEquals("更改成功！", ShadowToast.getTextOfLatestToast());
        JsonObject offer = server.server.store.get("sellinfo", 5);
        assertEquals("WaitVerify", J.s(offer, "status"));
        assertEquals(25000, J.i(offer, "supplyquantity"));
        assertEquals(520, J.d(offer, "ykj").intValue());

        row = row(supplies);
        // An offer in audit (审核中) still offers cancel and edit.
        assertEquals("审核中", text(row, R.id.status));
        assertButtons(row, R.id.cancelBtn, R.id.resetBtn);
        clickIn(row, R.id.cancelBtn);
        confirm("您确认要取消该供应吗？");
        // The lambda below needs an effectively final variable, hence this copy of the reassigned
        // supplies.
        MySupplyActivity list = supplies;
        // Cancelling completes asynchronously, so the test waits for a fresh first row to show
        // 已取消.
        waitFor(() -> "已取消".equals(text(row(list), R.id.status)));
        assertEquals("Canceled", J.s(offer, "status"));
        row = row(supplies);
        // A cancelled offer offers only delete.
        assertButtons(row, R.id.deleteBtn);
        clickIn(row, R.id.deleteBtn);
        confirm("您确认要删除该供应吗？");
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Deleted", J.s(offer, "status"));
        // showmeg is visible after the delete.
        assertEquals(View.VISIBLE, supplies.findViewById(R.id.showmeg).getVisibility());
    }

    /** The supply edit answers the app matches ("数据更新，请刷新", "VerifyNotPass", others) and republishing a rejected offer. */
    @Test
    public void editAnswersAndRepublishOfRejectedOffer() throws Exception {
        // Puts the seeded offer into audit directly in the store, before the app loads the list.
        JsonObject offer = server.server.store.get("sellinfo", 5);
        offer.addProperty("status", "WaitVerify");
        login(BUYER);
        MySupplyActivity supplies = start(MySupplyActivity.class, new Intent());
        View row = row(supplies);
        // changed meanwhile (e.g. by an order): the list is stale → dialog, then a reload
        offer.addProperty("version", J.i(offer, "version") + 1);
        clickIn(row, R.id.resetBtn);
        // After the message appears, confirming its dialog reloads the list.
        waitForMessage("数据更新，请刷新");
        confirm("数据更新，请刷新");
        settle();
        // an offer in audit is edited in the full form
        clickIn(row(supplies), R.id.resetBtn);
        // After the reload, editing an offer in audit opens the full form with jumpType 3;
        // waitForIntent only reads the intent, so the form never starts.
        assertEquals(3, waitForIntent(supplies, PublishSaleInfoActivity.class).getIntExtra("jumpType", 0));

        supplies = start(MySupplyActivity.class, new Intent());
        row = row(supplies);
        // The rejection comes after this row was loaded, so the row still shows audit, yet the
        // edit's reply sends the form jumpType 2.
        review(5, false);
        clickIn(row, R.id.resetBtn);
        assertEquals(2, waitForIntent(supplies, PublishSaleInfoActivity.class).getIntExtra("jumpType", 0));

        supplies = start(MySupplyActivity.class, new Intent());
        row = row(supplies);
        // Reloaded, the rejected offer shows 审核未通过 and offers only 再次发布.
        assertEquals("审核未通过", text(row, R.id.status));
        assertButtons(row, R.id.againBtn);
        clickIn(row, R.id.againBtn);
        PublishSaleInfoActivity form = next(supplies, PublishSaleInfoActivity.class);
        settle();
        // Republishing opens the form filled from offer 5, whose stored ncv high is 5200.
        assertEquals("5200", text(form, R.id.et_ncv_high1));
        type(form, R.id.et_ykj, "530");
        click(form, R.id.sure_btn);
        PublishSellSureActivity sure = waitForNext(form, PublishSellSureActivity.class);
        assertEquals("GY000005", text(sure, R.id.tv_product_id));
        // Republishing rewrites row 5 itself (same product id) back to WaitConfirmed with the new
        // price 530.
        assertEquals("WaitConfirmed", J.s(offer, "status"));
        assertEquals(530, J.d(offer, "ykj").intValue());
        // PSName and PS are checked together, so the expected text is 刘洋 2.
        assertEquals("刘洋 2", J.s(offer, "PSName") + " " + J.i(offer, "PS"));
    }

    // ---- helpers ----

    /** Fills every required field of a 动力煤 offer with one price and the platform as contact. */
    private static void fillForm(PublishSaleInfoActivity form) {
        // Dates are relative to today (start tomorrow, end 30 days on), so the date rules pass on
        // any day the test runs.
        pick(form, R.id.tv_coaltype, "动力煤");
        type(form, R.id.et_originplace, "鄂尔多斯");
        type(form, R.id.et_ncv_low1, "5000");
        type(form, R.id.et_ncv_high1, "5500");
        type(form, R.id.et_adv_low1, "20");
        type(form, R.id.et_adv_high1, "30");
        type(form, R.id.et_rs_low1, "0.5");
        type(form, R.id.et_rs_high1, "1.2");
        type(form, R.id.et_tm_low1, "8");
        type(form, R.id.et_tm_high1, "12");
        pick(form, R.id.tv_deliverymode, "港口平仓");
        type(form, R.id.tv_deliverydate_start, LocalDate.now().plusDays(1).toString());
        type(form, R.id.tv_deliverydate_end, LocalDate.now().plusDays(30).toString());
        type(form, R.id.et_applyamount, "1000");
        pick(form, R.id.tv_inspectionagency, "中国检验认证集团");
        pick(form, R.id.tv_paymode, "现汇");
        type(form, R.id.et_ykj, "600");
    }

    /** The first row of my supplies, once loaded, as the adapter makes it. */
    private static View row(MySupplyActivity supplies) {
        // getView with a null convertView builds a fresh row on each call, so a row taken before a
        // reload does not change; callers call row again after each change.
        ListView list = (ListView) supplies.findViewById(R.id.ruseltlist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getView(0, null, list);
    }

    /** Exactly these of the row's four buttons show. */
    private static void assertButtons(View row, Integer... shown) {
        // The button ids are collected in a fixed order (cancel, reset, delete, again), so shown
        // must list them in that order.
        List<Integer> visible = new ArrayList<>();
        for (int id : new int[] {R.id.cancelBtn, R.id.resetBtn, R.id.deleteBtn, R.id.againBtn}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                visible.add(id);
            }
        }
        assertEquals(Arrays.asList(shown), visible);
    }

    private static void clickIn(View row, int id) {
        // performClick returns true only when the view has a click listener; idling the main
        // looper then runs the work the click posted.
        assertTrue(row.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until {@code from} starts cls and returns the intent without starting it. */
    private static Intent waitForIntent(Activity from, Class<?> cls) {
        // peek waits without taking the intent; the get below then removes it from the queue, and
        // the activity is never launched.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Items of other types in the adapter are skipped.
     */
    private static boolean listed(ListView list, String pid) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof SellInfo && pid.equals(((SellInfo) item).getPid())) {
                return true;
            }
        }
        return false;
    }

    /** PhotoPickActivity's answer for a small picture file: the chosen paths inside "extra_camera_parameter". */
    private static Intent picked() throws Exception {
        // Registers the png extension so the picked file's type resolves as image/png.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // Writes a small file named report.png into the app's cache directory as the picked
        // picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        CameraParameterInfo info = new CameraParameterInfo();
        // The list carries the file's absolute path, the form of a path the picker's answer
        // carries.
        info.setImageList(new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_camera_parameter", info);
        return new Intent().putExtras(bundle);
    }

    /** User 2's newest offer, which must have this status. */
    private JsonObject mine(String status) {
        // An id above 5 leaves out the seeded offers; requiring exactly one match makes a second
        // save that added a row fail here.
        List<JsonObject> rows = server.server.store.rows("sellinfo", o -> J.i(o, "sellerid") == 2 && J.i(o, "id") > 5);
        assertEquals(1, rows.size());
        assertEquals(status, J.s(rows.get(0), "status"));
        return rows.get(0);
    }

    /** The back office's audit of an offer (stand-in /stub/review). */
    private void review(int id, boolean pass) throws Exception {
        // POSTs kind, id and pass as query parameters to the stub server's review endpoint on the
        // port it runs on.
        URL url = new URL("http://127.0.0.1:" + server.server.port + "/stub/review?kind=sellinfo&id=" + id + "&pass=" + pass);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        // getInputStream sends the request and throws for an error status; on failure the reply
        // text becomes the assertion's message.
        try (InputStream in = c.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(reply, reply.contains("\"success\":true"));
        }
    }
}
