package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rui.app.domain.GroupBuySupply;
import rui.app.domain.ManualSell;
import rui.app.init.NetworkModule;
import rui.app.stub.StubServer;
import rui.app.ui.LoginActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.NoExistActivity;
import rui.app.ui.PersonBuyActivity;
import rui.app.ui.PublishBuyActivity;
import rui.app.util.TextUtil;
import rui.app.util.Util;

/**
 * The shared rules every job rests on: dates on the wire, the session cookie, OnResult's failure
 * paths, and the TextUtil/Util checks and message joining the forms use.
 */
public class RulesTest extends AppTestBase {

    /** NetworkModule's Gson reads and writes dates in the forms the server uses. */
    @Test
    public void gsonDatesTravelInTheServersForms() throws Exception {
        Gson gson = new NetworkModule().provideGson();

        GroupBuySupply supply = gson.fromJson("{\"deliverydatestart\":\"2015-07-01\","
                + "\"groupbuybegindate\":\"2015-07-01T10:20:30.000\"}", GroupBuySupply.class);
        assertEquals(new LocalDate(2015, 7, 1), supply.getDeliverydatestart());
        // GroupDetailActivity and the order lists cut these strings.
        assertEquals("2015-07-01T10:20:30.000", supply.getGroupbuybegindate().toString());
        String json = gson.toJson(supply);
        assertTrue(json, json.contains("\"deliverydatestart\":\"2015-07-01\""));
        assertTrue(json, json.contains("\"groupbuybegindate\":\"2015-07-01T10:20:30.000\""));

        ManualSell sell = gson.fromJson("{\"deliveryStartDate\":\"2015-07-01\"}", ManualSell.class);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2015-07-01"), sell.getDeliveryStartDate());
        json = gson.toJson(sell);
        assertTrue(json, json.contains("\"deliveryStartDate\":\"2015-07-01\""));
    }

    /**
     * Not logged in, the mall's publish button (a fragment's call with showLogin) opens the login
     * screen for a result tagged with the mall tab; logging in there brings the result back to the
     * mall, which opens the publish screen. The session cookie taken from the first response is the
     * one the login is recorded under: it is sent back, kept in "sessionToken", and later calls
     * pass as logged in.
     */
    @Test
    public void notLoggedInOpensLoginForTheTabAndTheSessionCookieCarriesTheLogin() {
        Constants.coaltypeList = null;
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tabNum", 2));
        ListView list = (ListView) main.findViewById(R.id.ruseltlist);
        waitFor(() -> Constants.coaltypeList != null && list.getAdapter() != null);
        SharedPreferences prefs = app.getSharedPreferences("sessionToken", Context.MODE_PRIVATE);
        String cookie = prefs.getString("cookie", null);
        assertNotNull(cookie);
        assertTrue(cookie, cookie.matches("JSESSIONID=\\w+"));

        click(main, R.id.tv_publishinfo);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent forLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), forLogin.getComponent().getClassName());
        assertEquals(MainActivity.FRAGMENT_MALL, forLogin.getStringExtra("tabNum"));
        LoginActivity login = start(LoginActivity.class, forLogin);
        type(login, R.id.et_phone, BUYER);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(main).receiveResult(forLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertStarted(main, PublishBuyActivity.class);

        // The login went out with the first response's cookie, so the server kept that session.
        assertEquals(cookie, prefs.getString("cookie", null));
        // A restarted app (a new container) reads it back from the preferences.
        assertEquals(cookie, new NetworkModule().provideCookieContainer(prefs).getCookie());
        click(main, R.id.tv_publishinfo);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(main, PublishBuyActivity.class);
    }

    private static void assertStarted(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /**
     * OnResult on the login screen's call: 500/400/403 show their message and give the button back,
     * 404 finishes the screen for NoExistActivity, no server shows the no-network message (with a
     * close button that ends the screen when the call asked for it with returnType 2).
     */
    @Test
    public void failedCallsShowTheirMessageOrLeaveTheScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, BUYER);
        type(login, R.id.et_password, PASSWORD);
        int[] statuses = {500, 400, 403};
        String[] messages = {"服务器错误", "参数错误", "无访问权限"};
        for (int i = 0; i < statuses.length; i++) {
            answerLogin(statuses[i]);
            Constants.message = null;
            click(login, R.id.btn_login);
            waitForMessage(messages[i]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(messages[i], ((TextView) dialog.findViewById(R.id.showContext)).getText().toString());
            dialog.dismiss();
            assertTrue(login.findViewById(R.id.btn_login).isEnabled());
            assertFalse(login.isFinishing());
        }

        answerLogin(404);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        next(login, NoExistActivity.class);

        server.server.stop();
        LoginActivity offline = start(LoginActivity.class, new Intent());
        type(offline, R.id.et_phone, BUYER);
        type(offline, R.id.et_password, PASSWORD);
        click(offline, R.id.btn_login);
        waitForMessage("无网络连接,请检查网络");
        assertTrue(offline.findViewById(R.id.btn_login).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick();
        assertFalse(offline.isFinishing());

        Constants.message = null;
        PersonBuyActivity list = start(PersonBuyActivity.class, new Intent());
        waitForMessage("无网络连接,请检查网络");
        TextView close = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.OKBT);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        assertTrue(list.isFinishing());
    }

    private void answerLogin(int status) {
        server.server.post("/Login", r -> new StubServer.Raw(status, "text/plain", new byte[0]));
    }

    /** Phone, SMS code / zip code, bank account and office phone formats as the forms test them. */
    @Test
    public void contactFormats() {
        // Register, password, phone change, supply edit, entrust: 1, then 3 to 9, 11 digits.
        assertTrue(Util.isMobilePhone("13912345678"));
        assertTrue(Util.isMobilePhone("19912345678"));
        assertFalse(Util.isMobilePhone("12912345678"));
        assertFalse(Util.isMobilePhone("1391234567"));
        assertFalse(Util.isMobilePhone("139123456789"));
        assertFalse(Util.isMobilePhone(""));
        // Publishing a supply also takes a leading 0.
        assertTrue(TextUtil.isMobilePhone("19912345678"));
        assertTrue(TextUtil.isMobilePhone("013912345678"));
        assertFalse(TextUtil.isMobilePhone("12912345678"));
        assertFalse(TextUtil.isMobilePhone(""));

        // SMS codes and the company zip code: exactly six digits.
        for (boolean viaText : new boolean[]{false, true}) {
            assertTrue(zip(viaText, "300450"));
            assertFalse(zip(viaText, "30045"));
            assertFalse(zip(viaText, "3004501"));
            assertFalse(zip(viaText, "30045a"));
            assertFalse(zip(viaText, ""));
        }

        // Company account: 5 to 30 digits, no leading 0. Office phone and fax: 0 + area code - number.
        assertTrue(Util.isBankNumber("14001000012345678"));
        assertTrue(Util.isBankNumber("12345"));
        assertFalse(Util.isBankNumber("1234"));
        assertFalse(Util.isBankNumber("0302000109200012345"));
        assertFalse(Util.isBankNumber("1400100001234567a"));
        assertTrue(Util.isTelePhone("022-66001234"));
        assertTrue(Util.isTelePhone("0352-5012345"));
        assertFalse(Util.isTelePhone("02266001234"));
        assertFalse(Util.isTelePhone("122-66001234"));
        assertFalse(Util.isTelePhone("022-123456"));
    }

    private static boolean zip(boolean viaText, String s) {
        return viaText ? TextUtil.isZipCode(s) : Util.isZipCode(s);
    }

    /** The date checks of the order, quote, demand, supply and entrust forms. */
    @Test
    public void dateChecks() {
        LocalDate today = new LocalDate();
        // Start dates must not lie in the past (quote, supply edit, entrust).
        assertTrue(Util.checkdate(today.toString()));
        assertTrue(Util.checkdate(today.plusDays(5).toString()));
        assertFalse(Util.checkdate(today.minusDays(1).toString()));
        // End strictly after start.
        assertTrue(Util.checkTowDate("2015-07-01", "2015-07-02"));
        assertFalse(Util.checkTowDate("2015-07-01", "2015-07-01"));
        assertFalse(Util.checkTowDate("2015-07-02", "2015-07-01"));
        // An order's pick-up dates lie within the supply's delivery time, both ends included.
        LocalDate from = new LocalDate(2015, 7, 1);
        LocalDate to = new LocalDate(2015, 7, 10);
        assertTrue(TextUtil.checkThreeDate(from, to, from));
        assertTrue(TextUtil.checkThreeDate(from, to, to));
        assertFalse(TextUtil.checkThreeDate(from, to, from.minusDays(1)));
        assertFalse(TextUtil.checkThreeDate(from, to, to.plusDays(1)));
        // The date pickers: true means the second date is less than n days after the first.
        assertTrue(TextUtil.checkTwoDateInterval(from, from.plusDays(2), 3));
        assertFalse(TextUtil.checkTwoDateInterval(from, from.plusDays(3), 3));
        assertTrue(TextUtil.checkTwoDateInterval(from, from, 1));
        assertFalse(TextUtil.checkTwoDateInterval(from, from.plusDays(1), 1));
        // An order's earliest pick-up day: the delivery start when it is at least a day ahead.
        assertTrue(TextUtil.checkDate(today.plusDays(1), 1));
        assertFalse(TextUtil.checkDate(today, 1));
    }

    /** The number checks of the demand, supply and quote forms (tonnage, quality values, prices). */
    @Test
    public void numberChecks() {
        // A number may not start with 0 unless it is a fraction.
        assertTrue(Util.isDecimal("5"));
        assertTrue(Util.isDecimal("12.5"));
        assertTrue(Util.isDecimal("0.5"));
        assertFalse(Util.isDecimal("0"));
        assertFalse(Util.isDecimal("012"));
        assertFalse(Util.isDecimal("01.5"));
        // Whole numbers: no sign, no leading 0, no fraction.
        assertTrue(TextUtil.isInteger("50"));
        assertFalse(TextUtil.isInteger("0"));
        assertFalse(TextUtil.isInteger("050"));
        assertFalse(TextUtil.isInteger("50.0"));
        assertFalse(TextUtil.isInteger("-50"));
        // At most two (or one) decimal places.
        assertTrue(TextUtil.isTowDecimal("12"));
        assertTrue(TextUtil.isTowDecimal("1.25"));
        assertFalse(TextUtil.isTowDecimal("1.255"));
        assertFalse(TextUtil.isTowDecimal("1a5"));
        assertTrue(TextUtil.isOneDecimal("1.2"));
        assertFalse(TextUtil.isOneDecimal("1.25"));
        assertTrue(TextUtil.isTow("600.55"));
        assertFalse(TextUtil.isTow("600.555"));
        // Ranges: heat value 1..7500 inclusive; percentages above 0 up to and including the limit.
        assertTrue(TextUtil.compareInt3(1, 7500, 7500));
        assertFalse(TextUtil.compareInt3(1, 7500, 7501));
        assertFalse(TextUtil.compareInt3(1, 7500, 0));
        assertTrue(TextUtil.compareBigDecimal2(BigDecimal.ZERO, BigDecimal.TEN, new BigDecimal("10.00")));
        assertFalse(TextUtil.compareBigDecimal2(BigDecimal.ZERO, BigDecimal.TEN, new BigDecimal("0")));
        assertFalse(TextUtil.compareBigDecimal2(BigDecimal.ZERO, BigDecimal.TEN, new BigDecimal("10.01")));
        assertTrue(TextUtil.compareBigDecimal1(BigDecimal.ZERO, BigDecimal.TEN, new BigDecimal("9.99")));
        assertFalse(TextUtil.compareBigDecimal1(BigDecimal.ZERO, BigDecimal.TEN, BigDecimal.TEN));
    }

    /** The server's errors are shown as their values joined; MyRequireActivity matches the keys. */
    @Test
    public void serverErrorsJoinIntoOneMessage() {
        Map<String, String> errors = new LinkedHashMap<>();
        errors.put("amount", "库存不足");
        errors.put("version", "请刷新");
        assertEquals("库存不足请刷新", TextUtil.getMapKey(errors));
        assertEquals("库存不足请刷新", Util.getMapValue(errors));
        assertEquals("amountversion", Util.getMapKey(errors));
        assertEquals("", Util.getMapValue(new LinkedHashMap<String, String>()));
        assertNull(TextUtil.getMapKey(null));
    }
}
