/*
 * Exercises the market screens under Robolectric: the mall and buy tabs of the main screen, the
 * supply detail, and ordering on a supply. Tests seed or edit the stub server's sellinfo, interest
 * and order rows, drive the UI by tapping views, and check both the list contents (read through
 * the adapter as pid lists) and the rows that requests changed. Reloads are awaited through the
 * progress dialog each one shows, and clicks that start an activity are awaited with waitForNext.
 * Ten rows form a page; eight copies of supply 1 are added so that loading more can be seen.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rui.app.domain.SellInfo;
import rui.app.stub.Store;
import rui.app.ui.BuyDetailsActivity;
import rui.app.ui.BuySuccessActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.OrderDetailActivity;
import rui.app.view.PullToRefreshLayout;

/**
 * The market: the mall (self-operated supplies) and buy tabs with their sorting, filter popup and
 * paging, a supply's detail (follow, call) and placing an order on it.
 */
public class MarketTest extends AppTestBase {

    /** The mall lists only self-operated supplies, newest first, and sorts, filters and pages. */
    @Test
    public void mallSortsFiltersAndPages() {
        // Eight copies plus the seeded offers exceed the ten-row page, so only the first page is
        // listed at first.
        addOldCopiesOfSupply1(8);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_mall);
        ListView list = (ListView) main.findViewById(R.id.ruseltlist);
        // The mall shows the four self-operated offers first because the copies are older; 4 own +
        // 8 copies = 12 in all.
        waitFor(() -> pids(list).size() == 10);
        assertEquals(Arrays.asList("GY000004", "GY000003", "GY000002", "GY000001"), pids(list).subList(0, 4));

        PullToRefreshLayout refresh = (PullToRefreshLayout) main.findViewById(R.id.refresh_view);
        // Loading more appends the remaining two (12); GY000005 belongs to another seller and
        // never appears. Refreshing resets the list to the first page.
        refresh.startLoadMore();
        waitFor(() -> pids(list).size() == 12);
        assertFalse(pids(list).contains("GY000005"));
        refresh.startRefresh();
        waitFor(() -> pids(list).size() == 10);

        // Price: up on the first tap (620 ×9, then 880), down on the next (1260, 950, 880).
        reload(main, R.id.rl_price);
        // Ascending by price, the nine 620 rows fill positions 0–8 and the 880 offer ends the
        // first page at position 9.
        assertEquals("GY000003", pids(list).get(9));
        reload(main, R.id.rl_price);
        // The second tap on the same sort key reverses the order.
        assertEquals(Arrays.asList("GY000004", "GY000002", "GY000003"), pids(list).subList(0, 3));
        // Amount (available tons): 8000, 12000, 20000 up; the 50000 ones first down.
        reload(main, R.id.rl_amount);
        assertEquals(Arrays.asList("GY000003", "GY000004", "GY000002"), pids(list).subList(0, 3));
        reload(main, R.id.rl_amount);
        assertEquals("GY000002", pids(list).get(9));
        // Date sort puts the newest offer first.
        reload(main, R.id.tv_date);
        assertEquals("GY000004", pids(list).get(0));

        // Filter by coal type; a later sort keeps the filter.
        waitFor(() -> Constants.coaltypeList != null);
        // The filter popup needs the coal-type list loaded, hence the wait above; the popup is
        // taken as the latest one the application shows.
        click(main, R.id.tv_search);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_search_coaltype).performClick();
        choose("喷吹煤");
        // Confirming the filter closes the popup and reloads, leaving only the one offer of the
        // chosen coal type.
        reload(popup.getContentView(), R.id.tv_search_sure);
        assertFalse(popup.isShowing());
        assertEquals(Arrays.asList("GY000002"), pids(list));
        // A later sort keeps the filter, so only that one offer remains.
        reload(main, R.id.rl_price);
        assertEquals(Arrays.asList("GY000002"), pids(list));
    }

    /** The buy tab lists every seller's supplies, pages, and filters by heat value. */
    @Test
    public void buyTabListsAllSuppliesPagesAndFiltersByHeat() {
        // The buy tab lists every seller's offers, so with the copies there are 5 + 8 = 13 rows.
        addOldCopiesOfSupply1(8);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_buy);
        ListView list = (ListView) main.findViewById(R.id.content_view);
        waitFor(() -> pids(list).size() == 10);
        assertEquals(Arrays.asList("GY000005", "GY000004", "GY000003", "GY000002", "GY000001"), pids(list).subList(0, 5));

        PullToRefreshLayout refresh = (PullToRefreshLayout) main.findViewById(R.id.refresh_view);
        refresh.startLoadMore();
        // Loading more adds the last three (13); refreshing goes back to the first page of ten.
        waitFor(() -> pids(list).size() == 13);
        refresh.startRefresh();
        waitFor(() -> pids(list).size() == 10);

        // Heat from 6000 up (the upper bound left open): the two offers reaching 6000 kcal.
        waitFor(() -> Constants.lowNcvlist != null);
        click(main, R.id.rl_search);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_search_lowncv).performClick();
        // Choosing only a lower heat bound of 6000 leaves just the two offers that reach it.
        choose("6000");
        reload(popup.getContentView(), R.id.tv_search_sure);
        assertEquals(Arrays.asList("GY000003", "GY000002"), pids(list));
        // Within the filter, price goes up on the first tap (880 before 950) and down on the
        // second.
        reload(main, R.id.rl_price);
        assertEquals(Arrays.asList("GY000003", "GY000002"), pids(list));
        reload(main, R.id.rl_price);
        assertEquals(Arrays.asList("GY000002", "GY000003"), pids(list));
    }

    /** A mall row counts a view and opens its detail; follow toggles; a sold-out one can't be bought. */
    @Test
    public void supplyDetailFollowsAndUnfollows() {
        Store store = server.server.store;
        // A follow row is seeded so the detail opens already followed, which lets the test check
        // unfollowing first.
        JsonObject follow = new JsonObject();
        follow.addProperty("userid", 2);
        follow.addProperty("type", "supply");
        follow.addProperty("sid", 1);
        store.insert("interest", follow);
        // Zero available tons marks GY000004 as sold out.
        store.get("sellinfo", 4).addProperty("availquantity", 0);
        login(BUYER);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_mall);

        BuyDetailsActivity detail = openRow(main, R.id.ruseltlist, "GY000001");
        // Opening a row counts one view on that supply's stored row.
        assertEquals(1, store.get("sellinfo", 1).get("viewtimes").getAsInt());
        assertEquals("自营产品详情", text(detail, R.id.tv_title));
        assertEquals("GY000001", text(detail, R.id.tv_product_id));
        waitFor(() -> "已关注".equals(text(detail, R.id.tv_go)));
        // Unfollowing deletes the interest row; following again has to insert exactly one matching
        // row.
        click(detail, R.id.tv_go);
        waitFor(() -> "关注".equals(text(detail, R.id.tv_go)));
        assertTrue(store.rows("interest").isEmpty());
        click(detail, R.id.tv_go);
        waitFor(() -> "已关注".equals(text(detail, R.id.tv_go)));
        assertEquals(1, store.rows("interest", o -> o.get("userid").getAsInt() == 2 && o.get("sid").getAsInt() == 1).size());

        BuyDetailsActivity soldOut = openRow(main, R.id.ruseltlist, "GY000004");
        // A sold-out supply shows the sold-out label and its order button is disabled.
        assertEquals("已售罄", text(soldOut, R.id.btn_order));
        assertFalse(soldOut.findViewById(R.id.btn_order).isEnabled());
    }

    /** The phone dials only after the confirm dialog: the contact given, else the platform's dealer. */
    @Test
    public void callButtonDialsAfterConfirming() {
        // No login is needed here; the call button only requires the detail to be open.
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_buy);
        BuyDetailsActivity detail = openRow(main, R.id.content_view, "GY000005");
        click(detail, R.id.tv_dealerphone_value);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要拨打？", ((TextView) dialog.findViewById(R.id.showContext)).getText().toString());
        // Cancelling the confirm dialog starts nothing; dial() then confirms and reads the call
        // intent.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        // GY000005 carries its own contact number, which is dialled as given.
        assertEquals("tel:13900000002", dial(detail).getDataString());

        BuyDetailsActivity platform = openRow(main, R.id.content_view, "GY000001");
        // GY000001 has no contact of its own, so the platform dealer's number is dialled instead.
        assertEquals("tel:13911112222", dial(platform).getDataString());
    }

    /** A self-operated order (ladder price, start date only) leads to the order's detail. */
    @Test
    public void selfOperatedOrderLeadsToOrderDetail() {
        login(BUYER);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_mall);
        BuyDetailsActivity detail = openRow(main, R.id.ruseltlist, "GY000002");
        // This self-operated supply asks only for a start date, so the end date row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_deliverydate_end).getVisibility());
        type(detail, R.id.et_demand_amount, "6000");
        // Total = 6000 t × 950 = 5,700,000, formatted with thousands separators.
        assertEquals("5,700,000元", text(detail, R.id.tv_count_price));
        type(detail, R.id.tv_deliverydate_start, deliveryDay(2, 1).toString());
        click(detail, R.id.btn_order);

        OrderDetailActivity order = waitForNext(detail, OrderDetailActivity.class);
        // On success the detail finishes and the order detail opens; the order waits for
        // confirmation and 6000 t are taken off the 20000 available (14000).
        assertTrue(detail.isFinishing());
        JsonObject row = server.server.store.rows("order").get(0);
        assertEquals(2, row.get("userid").getAsInt());
        assertEquals(2, row.get("sellinfoid").getAsInt());
        assertEquals(6000, row.get("amount").getAsInt());
        assertEquals("WaitConfirmed", row.get("status").getAsString());
        assertEquals(14000, server.server.store.get("sellinfo", 2).get("availquantity").getAsInt());
        assertTrue(text(order, R.id.tv_buyamount).contains("6,000"));
    }

    /** An order on another company's supply leads to the success screen. */
    @Test
    public void otherSellersOrderLeadsToBuySuccess() {
        // PLATFORM is user 1 ordering another company's supply, which ends on the success screen
        // with a MakeMatch order instead of the order detail.
        login(PLATFORM);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_buy);
        BuyDetailsActivity detail = openRow(main, R.id.content_view, "GY000005");
        assertEquals("产品详情", text(detail, R.id.tv_title));
        type(detail, R.id.et_demand_amount, "100");
        type(detail, R.id.tv_deliverydate_start, deliveryDay(5, 1).toString());
        click(detail, R.id.btn_order);

        waitForNext(detail, BuySuccessActivity.class);
        JsonObject row = server.server.store.rows("order").get(0);
        assertEquals(1, row.get("userid").getAsInt());
        assertEquals(5, row.get("sellinfoid").getAsInt());
        assertEquals("MakeMatch", row.get("status").getAsString());
    }

    /** The order's checks: own product, amount rules, delivery dates in the offer's window, the server's refusal. */
    @Test
    public void orderChecks() {
        Store store = server.server.store;
        login(BUYER);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.rl_buy);
        BuyDetailsActivity own = openRow(main, R.id.content_view, "GY000005");
        // GY000005 is the buyer's own company's product, so ordering is refused before the field
        // checks run, which leaves the amount error empty.
        click(own, R.id.btn_order);
        assertEquals("您不能购买自己公司发布的产品！", Constants.message);
        assertEquals("", text(own, R.id.tv_amount_error));

        // 车板交货 asks for an end date too; 8000 t available at 880 a ton.
        BuyDetailsActivity detail = openRow(main, R.id.content_view, "GY000003");
        // With every field blank, each of the three errors is shown at once.
        click(detail, R.id.btn_order);
        assertEquals("请填写购买的吨数！", text(detail, R.id.tv_amount_error));
        assertEquals("请选择提货开始日期", text(detail, R.id.tv_start_date_error));
        assertEquals("请选择提货结束日期", text(detail, R.id.tv_end_date_error));
        // Both ends of the amount rule: 49 is below the minimum of 50 and 8001 is above the 8000
        // available; the message is cleared before each try so each check must set it again.
        for (String amount : new String[] {"49", "8001"}) {
            Constants.message = null;
            type(detail, R.id.et_demand_amount, amount);
            click(detail, R.id.btn_order);
            assertEquals("需求吨数是大于或等于50的整数，且小于可销售库存！", Constants.message);
        }
        type(detail, R.id.et_demand_amount, "100");
        // Total = 100 t × 880 = 88,000.
        assertEquals("88,000元", text(detail, R.id.tv_count_price));
        // One day before the first delivery day lies outside the offer's window.
        type(detail, R.id.tv_deliverydate_start, deliveryDay(3, -1).toString());
        click(detail, R.id.btn_order);
        assertEquals("提货开始时间必须在交货时间段之内！", text(detail, R.id.tv_start_date_error));
        // The start date is now exactly the first delivery day and accepted, while an end date 30
        // days later lies outside the window.
        type(detail, R.id.tv_deliverydate_start, deliveryDay(3, 0).toString());
        type(detail, R.id.tv_deliverydate_end, deliveryDay(3, 30).toString());
        click(detail, R.id.btn_order);
        assertEquals("", text(detail, R.id.tv_start_date_error));
        assertEquals("提货截止时间必须在交货时间段之内！", text(detail, R.id.tv_end_date_error));
        assertTrue(store.rows("order").isEmpty());

        // Taken off the market meanwhile: the server's refusal is shown.
        store.get("sellinfo", 3).addProperty("status", "Canceled");
        // Ten days after the start is within the window, so the client checks pass and the request
        // reaches the server, which refuses because the supply was cancelled.
        type(detail, R.id.tv_deliverydate_end, deliveryDay(3, 10).toString());
        click(detail, R.id.btn_order);
        waitForMessage("该产品已下架");
        // A refused order keeps the detail open and stores no order.
        assertFalse(detail.isFinishing());
        assertTrue(store.rows("order").isEmpty());
    }

    /** The supply's first delivery day plus days (days < 0: before it). */
    private LocalDate deliveryDay(int supplyId, int days) {
        JsonObject row = server.server.store.get("sellinfo", supplyId);
        // deliverytime1 is stored as an ISO date string, so LocalDate.parse reads it directly.
        return LocalDate.parse(row.get("deliverytime1").getAsString()).plusDays(days);
    }

    /** Copies of supply GY000001, listed earlier than every seeded offer (so they sort last by date). */
    private void addOldCopiesOfSupply1(int n) {
        for (int k = 1; k <= n; k++) {
            // Copies are made by re-parsing the stored row, so edits to the copy leave row 1
            // untouched; removing the id lets insert assign a new one.
            JsonObject copy = new JsonParser().parse(server.server.store.get("sellinfo", 1).toString()).getAsJsonObject();
            copy.remove("id");
            // Pid and create time are built by appending k, which keeps both well-formed only
            // while n is at most 9; callers pass 8.
            copy.addProperty("pid", "GY10000" + k);
            copy.addProperty("createtime", "2020-01-0" + k + "T00:00:00.000");
            server.server.store.insert("sellinfo", copy);
        }
    }

    /** Taps the list row showing that supply, as the user does, and opens the detail it starts. */
    private static BuyDetailsActivity openRow(MainActivity main, int listId, String pid) {
        ListView list = (ListView) main.findViewById(listId);
        // Waits until the pid is in the adapter, then taps its position.
        waitFor(() -> pids(list).contains(pid));
        int position = pids(list).indexOf(pid);
        // A real row view from the adapter is passed instead of null, so the click reaches the
        // item listener as it does with a user's tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return waitForNext(main, BuyDetailsActivity.class);
    }

    /** Taps the phone number, confirms, and returns the call it makes. */
    private static Intent dial(BuyDetailsActivity detail) {
        click(detail, R.id.tv_dealerphone_value);
        // OKBT confirms the dialog; the started intent must be a direct call.
        ShadowDialog.getLatestDialog().findViewById(R.id.OKBT).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call;
    }

    /** Picks an entry of the filter popup's latest list dialog by its label. */
    private static void choose(String label) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        // Items are matched by their label text; if none matches, the test fails with the missing
        // label.
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItem(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no " + label + " to choose");
    }

    private static List<String> pids(ListView list) {
        List<String> pids = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A list without an adapter yields an empty list, so callers can poll before the data
        // arrives.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            pids.add(((SellInfo) adapter.getItem(i)).getPid());
        }
        return pids;
    }

    /** Taps a view that reloads the list behind a progress dialog, and waits until the dialog closes. */
    private static void reload(Object in, int id) {
        // The view is looked up in an activity or in a popup's content view, whichever was passed.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        assertTrue(view.performClick());
        Dialog progress = ShadowDialog.getLatestDialog();
        // Each reload shows a progress dialog; waiting for it to close is how the test knows the
        // new list has been set.
        assertTrue(progress instanceof ProgressDialog);
        waitFor(() -> !progress.isShowing());
    }
}
