/*
 * Robolectric tests that drive the order screens against an HTTP server on the loopback address
 * and check each step in both the views and that server's in-memory store. Each test logs the UI
 * in as one account. It then creates orders through placeOrder and paidOrder, which POST as a
 * given account in that account's own cookie session. It moves those orders on with /stub/review,
 * opens or follows activities, clicks their buttons, and asserts on view text, started intents and
 * the stored order's status. Store-reading helpers (order, status, version) need an order created
 * first, because they look it up by the id that placeOrder returned.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import rui.app.domain.CameraParameterInfo;
import rui.app.domain.Order;
import rui.app.domain.SellInfo;
import rui.app.init.NetworkModule;
import rui.app.stub.J;
import rui.app.ui.BuyOrderListActivity;
import rui.app.ui.BuySuccessActivity;
import rui.app.ui.ContractActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.NoExistActivity;
import rui.app.ui.OrderDetailActivity;
import rui.app.ui.OrderInfoActivity;
import rui.app.ui.OrderListDetailActivity;
import rui.app.ui.PhotoPickActivity;
import rui.app.ui.SaleOrderListActivity;

/**
 * Orders: confirming a self-operated order and paying it, contracts, my buy orders
 * and my sale orders. Orders are set up through the stand-in's own calls, made
 * as each account would (in its own session), and its /stub/review back office.
 * Supplies 1-4 are the platform's self-operated ones; supply 5 belongs to {@link #BUYER}.
 */
@Config(qualifiers = "h1600dp")
public class OrderTest extends AppTestBase {

    /**
     * Content type for JSON bodies; also the default of the two-argument call.
     */
    private static final String JSON = "application/json; charset=UTF-8";

    /**
     * One session cookie per phone number, filled lazily by call; JUnit makes a fresh test
     * instance per test, so sessions never carry over between tests.
     */
    private final Map<String, String> cookies = new HashMap<>();

    /** Tick the agreement, confirm, add two voucher pictures as the gallery returns them, submit. */
    @Test
    public void confirmSelfOperatedOrderAndPayWithVouchers() throws Exception {
        login(BUYER);
        // Supply 1 is self-operated, so the new order waits for the buyer's confirmation rather
        // than for matching.
        JsonObject row = placeOrder(BUYER, 1);
        OrderDetailActivity detail = orderDetail(row);
        click(detail, R.id.btn_suresubmit);
        OrderInfoActivity info = waitForNext(detail, OrderInfoActivity.class);
        // The confirm click has already changed the stored order on the server by the time the
        // next screen appears.
        assertEquals("WaitPayment", status(row));
        waitFor(() -> "待付款".equals(text(info, R.id.tv_status)));
        assertEquals(row.get("orderid").getAsString(), text(info, R.id.tv_orderid));

        choosePictures(info, picture("a.png"), picture("b.png"));
        // The two chosen pictures plus the trailing tile that choosePictures taps to add more.
        assertEquals(3, ((GridView) info.findViewById(R.id.gd_credentials)).getAdapter().getCount());
        click(info, R.id.btn_submit);
        BuySuccessActivity success = waitForNext(info, BuySuccessActivity.class);
        assertEquals("WaitVerify", status(row));
        // Submitting uploads exactly the two chosen pictures as the order's vouchers.
        assertEquals(2, order(row).getAsJsonArray("vouchers").size());
        click(success, R.id.btn_return_buyorder);
        // The return button opens the buy order list on tab 1.
        assertEquals(1, next(success, BuyOrderListActivity.class).getIntent().getIntExtra("tabNum", 0));
    }

    /** Order confirmation rules: the agreement must be ticked; a stale order shows the server's text; no voucher, no upload; back asks first. */
    @Test
    public void confirmNeedsAgreementAndUploadNeedsVoucher() throws Exception {
        login(BUYER);
        JsonObject row = placeOrder(BUYER, 2);
        OrderDetailActivity detail = orderDetail(row);
        // orderDetail opens with isAgreement true; tapping the agreement text leaves the box
        // unticked, as the refused submit below shows, and the checkbox click further down ticks
        // it again.
        click(detail, R.id.tv_agreement);
        click(detail, R.id.btn_suresubmit);
        assertEquals("请阅读并同意《采购销售协议合同》！", Constants.message);
        assertEquals("WaitConfirmed", status(row));

        // Confirming in the buyer's direct session changes the stored order after the screen took
        // its copy, so the screen's own submit is refused.
        call(BUYER, "/ConfirmOrder?id=" + id(row) + "&version=" + version(row));
        detail.findViewById(R.id.ck_agreement).performClick();
        click(detail, R.id.btn_suresubmit);
        waitForMessage("订单信息已更新，请刷新后重试");
        assertNull(shadowOf(detail).peekNextStartedActivity());

        // The screen is opened directly by id, because the refused submit never moved on to it;
        // the order is already waiting for payment because of the direct confirm.
        OrderInfoActivity info = start(OrderInfoActivity.class, new Intent().putExtra("id", id(row)));
        waitFor(() -> "待付款".equals(text(info, R.id.tv_status)));
        click(info, R.id.btn_submit);
        assertEquals("请选择支付凭证扫描件！", Constants.message);
        // Back on this screen asks for confirmation first; once confirmed, it leaves for buy
        // orders tab 1 and leaves the order's status unchanged.
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm("您确定放弃上传支付凭证吗？");
        assertEquals(1, next(info, BuyOrderListActivity.class).getIntent().getIntExtra("tabNum", 0));
        assertEquals("WaitPayment", status(row));
    }

    /** The buy order list's sign button: the order list's "去签合同" shows the order's contract; signing leads to payment. */
    @Test
    public void signContractFromBuyOrderList() throws Exception {
        // PLATFORM buys on supply 5, which belongs to BUYER, so the order starts in matching;
        // passing the order review brings it to the contract step.
        login(PLATFORM);
        JsonObject row = placeOrder(PLATFORM, 5);
        review("order", row, "pass=true");
        BuyOrderListActivity list = buyOrders();
        rowButton(list, row, R.id.tv_order_go, "去签合同").performClick();
        ContractActivity contract = waitForNext(list, ContractActivity.class);
        assertEquals("签订合同", text(contract, R.id.tv_title));
        waitFor(() -> contractHtml(contract) != null);
        assertTrue(contractHtml(contract).contains(row.get("orderid").getAsString()));
        // Signing moves the order to waiting for payment and opens the pay screen for the same id.
        click(contract, R.id.btn_sign);
        OrderInfoActivity info = waitForNext(contract, OrderInfoActivity.class);
        assertEquals(id(row), info.getIntent().getIntExtra("id", 0));
        assertEquals("WaitPayment", status(row));
    }

    /** The order detail shows the standard contract; a listed self-operated order shows its own. */
    @Test
    public void readContractsFromOrderDetails() throws Exception {
        login(BUYER);
        JsonObject row = placeOrder(BUYER, 1);
        OrderDetailActivity detail = orderDetail(row);
        click(detail, R.id.tv_contract);
        ContractActivity standard = next(detail, ContractActivity.class);
        assertEquals("查看合同", text(standard, R.id.tv_title));
        assertEquals(View.GONE, standard.findViewById(R.id.btn_sign).getVisibility());
        waitFor(() -> contractHtml(standard) != null);
        // The standard contract's number field is blank, whereas the listed order's own contract
        // below carries the order number.
        assertTrue(contractHtml(standard).contains("合同编号：________"));

        BuyOrderListActivity list = buyOrders();
        tap(list, row);
        OrderListDetailActivity listed = next(list, OrderListDetailActivity.class);
        // Opening from the buy list gives jumpType 3; the sale list gives 2 instead, and the list
        // screen finishes itself.
        assertEquals(3, listed.getIntent().getIntExtra("jumpType", 0));
        assertTrue(list.isFinishing());
        waitFor(() -> text(listed, R.id.tv_product_id).equals(row.get("orderid").getAsString()));
        assertEquals("订单详情", text(listed, R.id.tv_title));
        click(listed, R.id.btn_lookcontract);
        ContractActivity own = next(listed, ContractActivity.class);
        waitFor(() -> contractHtml(own) != null);
        assertTrue(contractHtml(own).contains("合同编号：" + row.get("orderid").getAsString()));
        assertTrue(contractHtml(own).contains("晋北煤业有限公司"));
    }

    /** My buy orders from the user centre: pay, cancel, apply for a return, cancel it, delete. */
    @Test
    public void manageBuyOrders() throws Exception {
        login(PLATFORM);
        JsonObject a = placeOrder(PLATFORM, 5);
        review("order", a, "pass=true");
        // Signing the contract leaves order a waiting for payment, so its row offers "去付款".
        call(PLATFORM, "/ElecContract?id=" + id(a) + "&version=" + version(a));
        JsonObject b = paidOrder(PLATFORM, 5);

        BuyOrderListActivity list = buyOrders();
        rowButton(list, a, R.id.tv_order_go, "去付款").performClick();
        assertEquals(id(a), waitForNext(list, OrderInfoActivity.class).getIntent().getIntExtra("id", 0));

        rowButton(list, a, R.id.tv_order_cancel, "取消订单").performClick();
        confirm("您确认要取消该笔订单吗？");
        // The cancel request runs asynchronously, so the test waits for the toast before it reads
        // the store.
        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Canceled", status(a));
        rowButton(list, b, R.id.tv_order_cancel, "申请退货").performClick();
        confirm("您确认要退货吗？");
        waitFor(() -> "申请退货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ReturnGoods", status(b));

        // After applying, b is listed under the return tab.
        click(list, R.id.tab_return);
        rowButton(list, b, R.id.tv_order_cancel, "取消退货").performClick();
        confirm("您确认要取消退货吗？");
        waitFor(() -> "取消退货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("WaitVerify", status(b));
        // Order b was the only row under the return tab, so cancelling its return leaves the tab
        // empty.
        waitFor(() -> list.findViewById(R.id.ly_no_resouse).getVisibility() == View.VISIBLE);

        click(list, R.id.tab_cancel);
        rowButton(list, a, R.id.tv_order_cancel, "删除").performClick();
        confirm("您确认要删除该笔订单记录吗？");
        waitFor(() -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order(a).get("buyerdeleted").getAsBoolean());
    }

    /** Each status shows its own buttons under its own tab; a stale row's button shows the server's text; one's own order is gone. */
    @Test
    public void buyOrderButtonsFollowStatus() throws Exception {
        // One order is built per row state, each through the review or direct call that reaches
        // that state, and each is then checked under the tab where it is listed.
        login(PLATFORM);
        JsonObject match = placeOrder(PLATFORM, 5);
        JsonObject sign = placeOrder(PLATFORM, 5);
        review("order", sign, "pass=true");
        JsonObject verify = paidOrder(PLATFORM, 5);
        JsonObject notPass = paidOrder(PLATFORM, 5);
        // A failed payment review offers paying again; pass with paid=1000 gives delivery; a later
        // passed order review on such an order asks for the balance.
        review("payment", notPass, "pass=false");
        JsonObject pass = paidOrder(PLATFORM, 5);
        review("payment", pass, "pass=true&paid=1000");
        JsonObject balance = paidOrder(PLATFORM, 5);
        review("payment", balance, "pass=true&paid=1000");
        review("order", balance, "pass=true");
        JsonObject back = paidOrder(PLATFORM, 5);
        call(PLATFORM, "/ApplyReturnGoods?orderId=" + id(back) + "&version=" + version(back));
        JsonObject returned = paidOrder(PLATFORM, 5);
        call(PLATFORM, "/ApplyReturnGoods?orderId=" + id(returned) + "&version=" + version(returned));
        review("order", returned, "pass=true");
        JsonObject canceled = placeOrder(PLATFORM, 5);
        review("order", canceled, "pass=false");
        JsonObject done = paidOrder(PLATFORM, 5);
        review("payment", done, "pass=true");
        review("order", done, "pass=true");

        // With no extras the list opens on the going tab.
        BuyOrderListActivity list = buyOrders();
        expectButtons(list, match, "撮合中", null, "取消订单");
        expectButtons(list, sign, "待签合同", "去签合同", "取消订单");
        expectButtons(list, verify, "审核中", null, "申请退货");
        expectButtons(list, notPass, "审核未通过", "去付款", null);
        expectButtons(list, pass, "交割中", null, "申请退货");
        expectButtons(list, balance, "待付尾款", "去付尾款", "申请退货");
        click(list, R.id.tab_return);
        expectButtons(list, back, "退货中", null, "取消退货");
        expectButtons(list, returned, "退货完成", null, "删除");
        click(list, R.id.tab_cancel);
        expectButtons(list, canceled, "已取消", null, "删除");
        click(list, R.id.tab_complete);
        expectButtons(list, done, "已完成", null, "删除");

        // The button is captured first; the order is then cancelled behind the screen, so the
        // click sends the old version and the server's refusal text is shown.
        click(list, R.id.tab_going);
        View go = rowButton(list, sign, R.id.tv_order_go, "去签合同");
        call(PLATFORM, "/CancelOrder?orderId=" + id(sign) + "&version=" + version(sign));
        go.performClick();
        waitForMessage("订单信息已更新，请刷新后重试");
        assertNull(shadowOf(list).peekNextStartedActivity());

        // The server reads the store on its own thread, hence the lock; making the seller the
        // order's own user turns it into one's own order.
        synchronized (server.server.store) {
            order(match).addProperty("sellerid", order(match).get("userid").getAsInt());
        }
        click(list, R.id.tab_going);
        // Tapping one's own order opens NoExistActivity with tabNum 1 and finishes the list.
        tap(list, match);
        assertEquals(1, next(list, NoExistActivity.class).getIntent().getIntExtra("tabNum", 0));
        assertTrue(list.isFinishing());
    }

    /** My sale orders from the user centre: the three tabs, a row's detail, deleting a finished sale. */
    @Test
    public void manageSaleOrders() throws Exception {
        // The UI account owns supply 5, so the orders PLATFORM places on it are listed as BUYER's
        // sales.
        login(BUYER);
        JsonObject going = placeOrder(PLATFORM, 5);
        JsonObject canceled = placeOrder(PLATFORM, 5);
        review("order", canceled, "pass=false");
        JsonObject done = paidOrder(PLATFORM, 5);
        review("payment", done, "pass=true");
        review("order", done, "pass=true");

        MainActivity main = userCentre();
        click(main, R.id.tv_sale_order);
        SaleOrderListActivity list = next(main, SaleOrderListActivity.class);
        // The sale list has no return tab.
        assertFalse(list.findViewById(R.id.tab_return).isShown());
        expectButtons(list, going, "撮合中", null, null);
        // A going sale offers no row operations at all.
        assertEquals(View.INVISIBLE, row(list, going).findViewById(R.id.ly_operation).getVisibility());
        click(list, R.id.tab_complete);
        expectButtons(list, done, "已完成", null, "删除");

        click(list, R.id.tab_cancel);
        rowButton(list, canceled, R.id.tv_order_cancel, "删除").performClick();
        confirm("您确认要删除该笔订单记录吗？");
        waitFor(() -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order(canceled).get("sellerdeleted").getAsBoolean());
        waitFor(() -> list.findViewById(R.id.ly_no_resouse).getVisibility() == View.VISIBLE);

        click(list, R.id.tab_going);
        tap(list, going);
        OrderListDetailActivity detail = next(list, OrderListDetailActivity.class);
        // The sale list opens the detail with jumpType 2, which hides the operation bar.
        assertEquals(2, detail.getIntent().getIntExtra("jumpType", 0));
        waitFor(() -> text(detail, R.id.tv_product_id).equals(going.get("orderid").getAsString()));
        assertEquals(View.GONE, detail.findViewById(R.id.ly_operate).getVisibility());
        // Back from a sale detail reopens the sale list on tab 1.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, next(detail, SaleOrderListActivity.class).getIntent().getIntExtra("tabNum", 0));
    }

    // ---- screens ----

    /** My buy orders as the user centre opens them (no extras: the going tab). */
    private static BuyOrderListActivity buyOrders() {
        // userCentre is inherited from the test base class.
        MainActivity main = userCentre();
        click(main, R.id.tv_buy_order);
        return next(main, BuyOrderListActivity.class);
    }

    /** The order's detail as BuyDetailsActivity opens it after /AddMyOrder on a self-operated supply. */
    private OrderDetailActivity orderDetail(JsonObject row) {
        // The stored JSON rows are converted with the app's own Gson, so the extras carry what the
        // app itself would parse.
        return start(OrderDetailActivity.class, new Intent()
                .putExtra("orderInfo", app(order(row), Order.class))
                .putExtra("sellInfo", app(server.server.store.get("sellinfo", row.get("sellinfoid").getAsInt()), SellInfo.class))
                .putExtra("isAgreement", true)
                .putExtra("jumpType", 1));
    }

    /** The order's row in the list now shown (waits for the list to load). */
    private static View row(Activity list, JsonObject row) {
        // Only laid-out children are searched, so the row has to be on screen; the tall h1600dp
        // configuration gives room for many rows.
        ListView listView = (ListView) list.findViewById(R.id.content_view);
        String orderid = row.get("orderid").getAsString();
        // A one-element array lets the lambda hand out the match; waitFor retries until a child
        // shows the order number.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < listView.getChildCount(); i++) {
                View child = listView.getChildAt(i);
                if (orderid.equals(((TextView) child.findViewById(R.id.tv_order_id)).getText().toString())) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the order's row. */
    private static void tap(Activity list, JsonObject row) {
        ListView listView = (ListView) list.findViewById(R.id.content_view);
        View view = row(list, row);
        // performItemClick needs the adapter position of the found child view.
        int position = listView.getPositionForView(view);
        assertTrue(listView.performItemClick(view, position, position));
    }

    /** The row's button, which must show the label. */
    private static View rowButton(Activity list, JsonObject row, int id, String label) {
        View view = row(list, row);
        assertEquals(label, label(view, id));
        return view.findViewById(id);
    }

    /**
     * Asserts the row's state text and its two buttons, where null means the button is hidden; the
     * state string is the failure message, so a failure names the row.
     */
    private static void expectButtons(Activity list, JsonObject row, String state, String go, String cancel) {
        View view = row(list, row);
        assertEquals(state, label(view, R.id.tv_order_state));
        assertEquals(state, go, label(view, R.id.tv_order_go));
        assertEquals(state, cancel, label(view, R.id.tv_order_cancel));
    }

    /** A row view's text, or null while it is hidden. */
    private static String label(View row, int id) {
        TextView view = (TextView) row.findViewById(id);
        // Both INVISIBLE and GONE count as hidden.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /**
     * The HTML last passed to loadDataWithBaseURL on the contract WebView, or null until the
     * screen has loaded it.
     */
    private static String contractHtml(ContractActivity contract) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) contract.findViewById(R.id.wv_contract)).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /** Taps the add tile, chooses "from album" and returns the pictures as the picker does. */
    private static void choosePictures(Activity form, File... pics) {
        GridView grid = (GridView) form.findViewById(R.id.gd_credentials);
        // The add tile is the last grid item; with no pictures chosen it is item 0.
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, last);
        // Idling the main looper lets the popup appear before its choice is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choose)
                .performClick();
        // The album choice has to launch PhotoPickActivity for a result.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PhotoPickActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Removes the same launch from the plain started-activity queue too, so a later next() on
        // this screen finds the screen that follows.
        shadowOf(form).getNextStartedActivity();
        CameraParameterInfo param = (CameraParameterInfo) asked.intent.getSerializableExtra("extra_camera_parameter");
        ArrayList<String> list = new ArrayList<>();
        for (File pic : pics) {
            list.add(pic.getPath());
        }
        // The parameter object the screen sent is returned filled with the file paths, as the
        // picker returns it.
        param.setImageList(list);
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_camera_parameter", param));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a small file into the app's cache directory, replacing any earlier file with that
     * name.
     */
    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        return file;
    }

    /**
     * Parses with the app's configured Gson so dates keep the app's formats.
     */
    private static <T> T app(JsonObject row, Class<T> cls) {
        return new NetworkModule().provideGson().fromJson(row, cls);
    }

    // ---- the stand-in: other sessions and the back office ----

    /** Places an order of 100 t on the supply as the account, as BuyDetailsActivity sends it. */
    private JsonObject placeOrder(String phone, int sellId) throws IOException {
        // The supply's own first delivery day is used as the pick-up start, so it lies inside the
        // supply's delivery window.
        String from = server.server.store.get("sellinfo", sellId).get("deliverytime1").getAsString();
        JsonObject o = call(phone, "/AddMyOrder", "{\"id\":" + sellId + ",\"orderid\":0,\"version\":0,\"amount\":100,"
                + "\"deliverytime1\":\"" + from + "\",\"paytype\":0}", JSON);
        // The response text becomes the failure message; data1 holds the created order with its
        // id, orderid and sellinfoid.
        assertTrue(o.toString(), o.get("success").getAsBoolean());
        return o.getAsJsonObject("data1");
    }

    /** An order the account has confirmed (or signed) and paid: waiting for the payment check. */
    private JsonObject paidOrder(String phone, int sellId) throws IOException {
        JsonObject row = placeOrder(phone, sellId);
        // Orders that start in matching need a passed order review and a signed contract; the
        // others need only a confirmation before payment.
        if ("MakeMatch".equals(status(row))) {
            review("order", row, "pass=true");
            call(phone, "/ElecContract?id=" + id(row) + "&version=" + version(row));
        } else {
            call(phone, "/ConfirmOrder?id=" + id(row) + "&version=" + version(row));
        }
        // A single "files" part; the boundary string has to match in the body delimiters and in
        // the content type.
        String boundary = "b0undary";
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"p.png\"\r\n"
                + "Content-Type: image/png\r\n\r\nPNG\r\n--" + boundary + "--\r\n";
        call(phone, "/saveCertificationPicMultipart?id=" + id(row) + "&version=" + version(row), body,
                "multipart/form-data; boundary=" + boundary);
        // Every order returned from here is waiting for its payment check.
        assertEquals("WaitVerify", status(row));
        return row;
    }

    /**
     * Back-office review with no session; the query holds the verdict, such as pass=true.
     */
    private void review(String kind, JsonObject row, String query) throws IOException {
        JsonObject o = call(null, "/stub/review?kind=" + kind + "&id=" + id(row) + "&" + query);
        assertTrue(o.toString(), o.get("success").getAsBoolean());
    }

    private JsonObject order(JsonObject row) {
        // Returns the live stored object, so changes to it are seen by the server.
        return server.server.store.get("order", id(row));
    }

    /**
     * Locked on the store because the server thread may be updating the status at that moment.
     */
    private String status(JsonObject row) {
        synchronized (server.server.store) {
            return order(row).get("status").getAsString();
        }
    }

    /**
     * Read fresh each time, so calls made after a state change send the current version.
     */
    private int version(JsonObject row) {
        return order(row).get("version").getAsInt();
    }

    /**
     * The store key, unlike orderid, which is the number the screens display.
     */
    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    /**
     * POST with an empty JSON-typed body; the parameters travel in the query string.
     */
    private JsonObject call(String phone, String path) throws IOException {
        return call(phone, path, "", JSON);
    }

    /** POSTs to the stand-in in the account's own session (logged in on first use), or in none. */
    private JsonObject call(String phone, String path, String body, String type) throws IOException {
        // The first call for a phone logs that account in before the real request is sent.
        if (phone != null && !cookies.containsKey(phone)) {
            // The placeholder makes the nested login call skip this branch instead of recursing,
            // and it is never sent as a cookie.
            cookies.put(phone, "");
            call(phone, "/Login?securePhone=" + phone + "&password=" + PASSWORD);
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.server.port + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // Without a stored cookie the request goes out without a session.
        if (phone != null && !cookies.get(phone).isEmpty()) {
            c.setRequestProperty("Cookie", cookies.get(phone));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading a header sends the request; only the name=value part before the first ';' is
        // kept, replacing any earlier session.
        String cookie = c.getHeaderField("Set-Cookie");
        if (phone != null && cookie != null) {
            cookies.put(phone, cookie.split(";")[0]);
        }
        // Every response is parsed as JSON; a failing HTTP status makes getInputStream throw an
        // IOException.
        try (InputStream in = c.getInputStream()) {
            return J.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
