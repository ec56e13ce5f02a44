/*
 * Robolectric tests for the entrust form and the lists of entrustments, run against the in-process
 * server's manualsell rows. The form is filled through its picker dialogs with pick, which waits
 * for the latest showing dialog to list a value and taps it. Validation messages are read from
 * Constants.message and saved rows from the store. Lists are checked through row, which waits for
 * an on-screen row showing a given entrustment number.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rui.app.domain.Dropdownlist;
import rui.app.stub.J;
import rui.app.stub.Store;
import rui.app.ui.EntrustActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.ManualSellActivity;
import rui.app.ui.ManualSellDetailActivity;
import rui.app.ui.PersonBuyActivity;
import rui.app.ui.PersonBuyDetailActivity;

/**
 * Entrusting a purchase or sale to the platform and my entrusted sales and purchases.
 */
public class EntrustTest extends AppTestBase {

    /** The mall's entrust button → the form, filled by its pickers → /SaveManualSell. */
    @Test
    public void entrustPurchaseFromMall() {
        login(BUYER);
        // tabNum 2 opens the mall tab, where the entrust button sits.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("tabNum", 2));
        click(main, R.id.tv_personsall);
        EntrustActivity entrust = next(main, EntrustActivity.class);
        // The form loads the account's phone and company, and hides the SMS-code line while the
        // phone is the account's own.
        waitFor(() -> BUYER.equals(text(entrust, R.id.phone)));
        assertEquals("晋北煤业有限公司", text(entrust, R.id.company));
        assertEquals(View.GONE, entrust.findViewById(R.id.ly_scode).getVisibility());
        fillForm(entrust, "1000");
        click(entrust, R.id.sure_btn);
        waitFor(entrust::isFinishing);
        assertEquals("您的委托已成功提交，我们会尽快与您联系并确认！", ShadowToast.getTextOfLatestToast());

        JsonObject m = store().rows("manualsell").get(0);
        // type true marks a purchase, the form's default; the second test switches to a sale and
        // stores false.
        assertTrue(J.b(m, "type"));
        assertEquals(2, J.i(m, "userid"));
        assertEquals("动力煤", J.s(m, "coalType"));
        assertEquals(5500, J.i(m, "lowcalorificvalue"));
        assertEquals("华北", J.s(m, "deliveryDistrict"));
        assertEquals("河北", J.s(m, "deliveryProvince"));
        assertEquals("秦皇岛港", J.s(m, "deliveryAddr"));
        assertEquals(1000, J.i(m, "demandAmount"));
        assertEquals("港口平仓", J.s(m, "deliveryMode"));
        // The start date is the day(1) typed by fillForm.
        assertEquals(LocalDate.now().plusDays(1).toString(), J.s(m, "deliveryStartDate"));
        assertEquals(BUYER, J.s(m, "phone"));
    }

    /** Form checks (wording follows 找货/出货), and a phone other than the account's needs its SMS code. */
    @Test
    public void entrustChecksAndCodeForAnotherPhone() {
        login(BUYER);
        EntrustActivity entrust = start(EntrustActivity.class, new Intent());
        waitFor(() -> BUYER.equals(text(entrust, R.id.phone)));
        click(entrust, R.id.sure_btn);
        // An empty submit first complains about the coal type.
        assertEquals("请选择煤种！", Constants.message);
        // 120 t passes fillForm but is not a multiple of 50. 7001 exceeds the 7000 heat-value
        // limit, which is checked before the amount.
        fillForm(entrust, "120");
        type(entrust, R.id.lowcalorificvalue, "7001");
        click(entrust, R.id.sure_btn);
        assertEquals("低位热值必须是1-7000之间的整数！", Constants.message);
        type(entrust, R.id.lowcalorificvalue, "5500");
        click(entrust, R.id.sure_btn);
        assertEquals("需求数量必须是50的倍数！", Constants.message);
        // tv_sall switches the form to a sale: the amount label and its message wording change.
        click(entrust, R.id.tv_sall);
        assertEquals("*供货数量", text(entrust, R.id.tv_demandamount));
        click(entrust, R.id.sure_btn);
        assertEquals("供货数量必须是50的倍数！", Constants.message);
        type(entrust, R.id.supplyquantity, "1500");
        type(entrust, R.id.deliverydatestart, LocalDate.now().minusDays(1).toString());
        click(entrust, R.id.sure_btn);
        assertEquals("开始时间不能早于今天！", Constants.message);
        type(entrust, R.id.deliverydatestart, LocalDate.now().toString());

        // A phone other than the account's shows the code line and makes the code required.
        type(entrust, R.id.phone, PLATFORM);
        click(entrust, R.id.sure_btn);
        assertEquals(View.VISIBLE, entrust.findViewById(R.id.ly_scode).getVisibility());
        assertEquals("请填写验证码！", Constants.message);
        click(entrust, R.id.btn_get_code);
        waitFor(() -> server.smsCode(PLATFORM) != null);
        // Prefixing x makes the sent code wrong, and nothing is saved.
        type(entrust, R.id.code, "x" + server.smsCode(PLATFORM));
        click(entrust, R.id.sure_btn);
        waitForMessage("验证码错误");
        assertTrue(store().rows("manualsell").isEmpty());
        type(entrust, R.id.code, server.smsCode(PLATFORM));
        click(entrust, R.id.sure_btn);
        waitFor(entrust::isFinishing);
        JsonObject m = store().rows("manualsell").get(0);
        assertEquals(false, J.b(m, "type"));
        assertEquals(PLATFORM, J.s(m, "phone"));
        assertEquals(1500, J.i(m, "demandAmount"));
    }

    /** My entrusted sales by period, a sale's detail and deleting it; my entrusted purchases. */
    @Test
    public void myEntrustedSalesAndPurchases() {
        // Two sales made 1 and 60 days ago and one purchase. The sales list starts with only the
        // recent sale.
        entrustment("WT000101", false, 1);
        JsonObject old = entrustment("WT000102", false, 60);
        entrustment("WT000103", true, 1);
        login(BUYER);
        ManualSellActivity sales = start(ManualSellActivity.class, new Intent());
        ListView lv = (ListView) sales.findViewById(R.id.ruseltlist);
        View row = row(lv, "WT000101");
        assertEquals(1, lv.getAdapter().getCount());
        // The place row joins province and port with no separator.
        assertEquals("河北秦皇岛港", ((TextView) row.findViewById(R.id.place)).getText().toString());
        assertTrue(row.findViewById(R.id.clickdetail).performClick());
        ManualSellDetailActivity detail = next(sales, ManualSellDetailActivity.class);
        assertEquals("动力煤", text(detail, R.id.meizhong));
        assertEquals("1000吨", text(detail, R.id.ghnum));

        // thMonth widens the period so the 60-day-old sale also shows.
        click(sales, R.id.thMonth);
        View oldRow = row(lv, "WT000102");
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(oldRow.findViewById(R.id.deleteBtn).performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确认要删除吗？", shadowOf(dialog).getMessage().toString());
        // The delete dialog's negative button performs the delete, which removes the store row
        // outright.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick());
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertNull(store().get("manualsell", J.i(old, "id")));

        // The purchase list shows only the entrustment with type true.
        PersonBuyActivity purchases = start(PersonBuyActivity.class, new Intent());
        ListView plv = (ListView) purchases.findViewById(R.id.ruseltlist);
        assertTrue(row(plv, "WT000103").findViewById(R.id.clickdetail).performClick());
        assertEquals(1, plv.getAdapter().getCount());
        PersonBuyDetailActivity buy = next(purchases, PersonBuyDetailActivity.class);
        assertEquals("河北秦皇岛港", text(buy, R.id.jhplace));
    }

    private Store store() {
        return server.server.store;
    }

    private JsonObject entrustment(String id, boolean lookup, int daysAgo) {
        // The lookup flag is stored as type; createtime is set daysAgo in the past and formatted
        // with J.TIME for the period filters.
        return store().insert("manualsell", J.obj("manualsellId", id, "type", lookup, "userid", 2, "coalType", "动力煤",
                "lowcalorificvalue", 5500, "receivebasissulfur", 0.8, "airdrybasisvolatile", 28, "deliveryDistrict", "华北",
                "deliveryProvince", "河北", "deliveryAddr", "秦皇岛港", "demandAmount", 1000, "deliveryMode", "港口平仓",
                "deliveryStartDate", LocalDate.now().plusDays(3).toString(), "deliveryEndDate", LocalDate.now().plusDays(30).toString(),
                "contactName", "孙明", "companyName", "晋北煤业有限公司", "phone", BUYER,
                "createtime", LocalDateTime.now().minusDays(daysAgo).format(J.TIME)));
    }

    /** Fills every field after the form's load, choosing from its pickers as a user does (dates typed). */
    private static void fillForm(EntrustActivity entrust, String amount) {
        // Coal type and delivery mode each use one picker. The district picker chains three
        // dialogs, region then province then port, and each pick waits for the next dialog.
        click(entrust, R.id.sel_type);
        pick("动力煤");
        type(entrust, R.id.lowcalorificvalue, "5500");
        type(entrust, R.id.receivebasissulfur, "0.8");
        type(entrust, R.id.airdrybasisvolatile, "28");
        click(entrust, R.id.deliverydistrict);
        pick("华北");
        pick("河北");
        pick("秦皇岛港");
        assertEquals("秦皇岛港", text(entrust, R.id.deliverygk));
        type(entrust, R.id.supplyquantity, amount);
        click(entrust, R.id.deliverymode);
        pick("港口平仓");
        type(entrust, R.id.deliverydatestart, LocalDate.now().plusDays(1).toString());
        type(entrust, R.id.deliverydateend, LocalDate.now().plusDays(20).toString());
        type(entrust, R.id.linkperson, "孙明");
    }

    /** Waits for a picker dialog listing value and taps it. */
    private static void pick(String value) {
        // A one-element array carries the matched index out of the lambda.
        int[] at = new int[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed or missing dialog counts as not yet shown, so polling continues until
            // the wanted list appears.
            ListView list = dialog == null || !dialog.isShowing() ? null : (ListView) dialog.findViewById(R.id.arealist);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (value.equals(((Dropdownlist) list.getAdapter().getItem(i)).getValue())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.arealist);
        // Clicks by position with no view, then idles the main looper so the chosen value and any
        // next dialog are in place before returning.
        list.performItemClick(null, at[0], at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list row showing this entrustment number. */
    private static View row(ListView list, String id) {
        // Unlike a freshly bound row, this searches the list's laid-out children, so it waits
        // until the list has drawn the row; children without personid are skipped.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView tv = (TextView) list.getChildAt(i).findViewById(R.id.personid);
                if (tv != null && id.equals(tv.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        assertNotNull(found[0]);
        return found[0];
    }
}
