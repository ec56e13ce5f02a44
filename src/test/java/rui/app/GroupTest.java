/*
 * Exercises the group-buying screens end to end: each test logs in, starts an activity, taps views
 * as a user would, and then checks both what the screens show and the stub server's store rows
 * that the app's requests changed. Helpers seed qualification and group-order rows under user id
 * 2, the id the tests use for the logged-in buyer's rows. The row, press and latestAlertMessage
 * helpers poll or idle the main looper, so asynchronous responses have arrived before anything is
 * asserted. Rows fetched from the store are the live JsonObjects, so a row read before an action
 * shows the server's later changes.
 */
package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import rui.app.domain.GroupBuySupply;
import rui.app.stub.J;
import rui.app.stub.Store;
import rui.app.ui.GroupActivity;
import rui.app.ui.GroupBuyQualificationsActivity;
import rui.app.ui.GroupDetailActivity;
import rui.app.ui.GroupSeniorityActivity;
import rui.app.ui.GroupUploadActivity;
import rui.app.ui.MyGroupOrderActivity;
import rui.app.ui.MyGroupOrderDetailActivity;
import rui.app.ui.MyGroupSureActivity;
import rui.app.view.MessageDialog;

/**
 * Group buying: applying for a qualification, my qualifications, ordering a group-buy
 * supply and my group orders. Seeded supplies: 1 running (surplus 25000 t, minimum
 * 1000 t, 590 元/吨), 2 not begun, 3 ended.
 */
public class GroupTest extends AppTestBase {

    /** Apply → contract (agreement, PDF download) → voucher upload, delete, upload → my qualifications. */
    @Test
    public void applyForQualification() throws Exception {
        // The contract download writes a PDF to external storage, so storage is reported as
        // mounted before anything starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        login(BUYER);
        GroupBuyQualificationsActivity list = start(GroupBuyQualificationsActivity.class, new Intent());
        click(list, R.id.publishBtn);
        GroupSeniorityActivity contract = waitForNext(list, GroupSeniorityActivity.class);
        WebView web = (WebView) contract.findViewById(R.id.wv_contract);
        // The contract HTML is loaded asynchronously, so the test polls until the WebView has
        // received data before checking the qualification code in it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // Opening the contract creates the buyer's qualification row, so the code shown on screen
        // is looked up from the store rather than fixed in the test.
        JsonObject q = store().rows("qualification", o -> J.i(o, "userid") == 2).get(0);
        String code = J.s(q, "qualificationcode");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("资格编号：" + code));

        click(contract, R.id.btn_download);
        // The download reports its result in an alert whose message is a fixed prefix followed by
        // the file path, so the path is cut out after that prefix.
        waitFor(() -> latestAlertMessage().startsWith("文件存储路径："));
        File pdf = new File(latestAlertMessage().substring("文件存储路径：".length()));
        // ISO-8859-1 maps every byte to exactly one character, so binary PDF content can be
        // searched as text without decoding errors.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF") && content.contains("Qualification code: " + code));
        // Confirming the alert starts a viewer activity for the saved file, which is why the next
        // started intent carries the PDF MIME type.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("application/pdf", shadowOf(contract).getNextStartedActivity().getType());

        // Committing before the agreement is ticked only shows a toast and stays on this screen;
        // tapping the agreement text ticks it.
        click(contract, R.id.btn_commit);
        assertEquals("请勾选同意条款！", ShadowToast.getTextOfLatestToast());
        click(contract, R.id.tv_agreement);
        click(contract, R.id.btn_commit);
        // The upload screen receives the qualification's id as an extra, which ties the voucher to
        // that row.
        GroupUploadActivity upload = next(contract, GroupUploadActivity.class);
        assertEquals(J.i(q, "id"), upload.getIntent().getIntExtra("id", 0));

        // Uploading a voucher moves the qualification to QUALIFY_APPLY, and the upload button
        // turns into a delete button.
        uploadVoucher(upload);
        assertEquals("QUALIFY_APPLY", J.s(q, "status"));
        assertEquals("删除", text(upload, R.id.btn_upload_credentials));
        click(upload, R.id.btn_upload_credentials);
        waitForMessage("支付凭证删除成功！");
        // Deleting the voucher returns the status to QUALIFY_START and removes the picture row, so
        // committing now has to be refused.
        assertEquals("QUALIFY_START", J.s(q, "status"));
        assertTrue(store().rows("grouppic").isEmpty());
        click(upload, R.id.btn_commit);
        assertEquals("请上传支付凭证！", Constants.message);

        uploadVoucher(upload);
        click(upload, R.id.btn_commit);
        GroupBuyQualificationsActivity mine = next(upload, GroupBuyQualificationsActivity.class);
        // The list reloads asynchronously, so row() polls until the new qualification's code
        // appears, then reads that row's status text.
        View row = row((ListView) mine.findViewById(R.id.content_view), R.id.tv_qualifications_id, code);
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_qualifications_status)).getText().toString());
    }

    /** Only an approved qualification offers give-up; a row opens its contract; give up. */
    @Test
    public void myQualificationsDetailAndGiveUp() {
        // Two rows are seeded so the test can show that only the approved one offers give-up; the
        // applying row's delete view stays hidden.
        JsonObject active = qualification("ZG000101", "QUALIFY_ACTIVE");
        qualification("ZG000102", "QUALIFY_APPLY");
        login(BUYER);
        GroupBuyQualificationsActivity list = start(GroupBuyQualificationsActivity.class, new Intent());
        ListView lv = (ListView) list.findViewById(R.id.content_view);
        View applying = row(lv, R.id.tv_qualifications_id, "ZG000102");
        assertEquals(View.GONE, applying.findViewById(R.id.tv_qualifications_delete).getVisibility());
        View row = row(lv, R.id.tv_qualifications_id, "ZG000101");
        assertEquals("审核通过", ((TextView) row.findViewById(R.id.tv_qualifications_status)).getText().toString());

        // Opening an approved qualification passes its id to the contract screen and hides the
        // commit button there, because the contract is already accepted.
        assertTrue(row.findViewById(R.id.detail).performClick());
        GroupSeniorityActivity contract = waitForNext(list, GroupSeniorityActivity.class);
        assertEquals(J.i(active, "id"), contract.getIntent().getIntExtra("id", 0));
        assertEquals(View.GONE, contract.findViewById(R.id.btn_commit).getVisibility());

        assertTrue(row.findViewById(R.id.tv_qualifications_delete).performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确认要放弃资格吗？", shadowOf(dialog).getMessage().toString());
        // In this dialog the negative button is the one that confirms giving up. The status change
        // and the list's new text both arrive asynchronously, so each is polled for.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        waitFor(() -> "QUALIFY_GIVEUP".equals(J.s(active, "status")));
        waitFor(() -> "放弃中".equals(((TextView) row(lv, R.id.tv_qualifications_id, "ZG000101")
                .findViewById(R.id.tv_qualifications_status)).getText().toString()));
    }

    /** The user centre's group list → detail (amount checks, total) → confirm → my group orders. */
    @Test
    public void orderGroupBuySupply() {
        JsonObject q = qualification("ZG000101", "QUALIFY_ACTIVE");
        login(BUYER);
        GroupActivity group = start(GroupActivity.class, new Intent());
        GroupDetailActivity detail = openSupply(group, 1);
        // The detail loads the supply asynchronously; the test waits for this status view to
        // appear before judging whether the order button is clickable.
        waitFor(() -> detail.findViewById(R.id.temai_yijieshu).getVisibility() == View.VISIBLE);
        assertTrue(detail.findViewById(R.id.groupbtn).isClickable());
        click(detail, R.id.groupbtn);
        assertEquals("请填写需求吨数！", Constants.message);
        // The amount checks run in this order: empty, above the surplus (25050 > 25000), below the
        // minimum (999 < 1000). Each is refused on the client with a message.
        type(detail, R.id.requestamount, "25050");
        click(detail, R.id.groupbtn);
        assertEquals("需求吨数不能大于剩余吨数！", Constants.message);
        type(detail, R.id.requestamount, "999");
        click(detail, R.id.groupbtn);
        assertEquals("需求吨数不能小于起订量！", Constants.message);
        // Total = amount × price: 2000 t × 590 = 1,180,000, shown without separators.
        type(detail, R.id.requestamount, "2000");
        assertEquals("1180000", text(detail, R.id.totalmoney));
        click(detail, R.id.groupbtn);

        MyGroupSureActivity sure = waitForNext(detail, MyGroupSureActivity.class);
        waitFor(() -> text(sure, R.id.groupbuyordercode).startsWith("TG"));
        assertEquals("ZG000101", text(sure, R.id.qualificationcode));
        String code = text(sure, R.id.groupbuyordercode);
        // Confirming stores the order as confirmed, takes the volume from the surplus (25000 −
        // 2000 = 23000) and moves the qualification to QUALIFY_INPROCESS.
        click(sure, R.id.groupbtn);
        waitForNext(sure, MyGroupOrderActivity.class);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject order = store().find("grouporder", "groupbuyordercode", code);
        assertEquals("confirmed", J.s(order, "status"));
        assertEquals(2000, J.i(order, "volume"));
        assertEquals(23000, J.i(store().get("groupbuysupply", 1), "surplusamount"));
        assertEquals("QUALIFY_INPROCESS", J.s(q, "status"));
    }

    /** No ordering before the start or after the end; the server's refusals and their texts. */
    @Test
    public void groupBuyWindowAndRefusals() {
        login(BUYER);
        GroupActivity group = start(GroupActivity.class, new Intent());
        // Supply 2 has not begun and supply 3 has ended, so their order buttons stay unclickable.
        GroupDetailActivity early = openSupply(group, 2);
        waitFor(() -> early.findViewById(R.id.temai_yikaishi).getVisibility() == View.VISIBLE);
        assertFalse(early.findViewById(R.id.groupbtn).isClickable());
        GroupDetailActivity ended = openSupply(group, 3);
        waitFor(() -> ended.findViewById(R.id.temai_yijieshu).getVisibility() == View.VISIBLE);
        assertFalse(ended.findViewById(R.id.groupbtn).isClickable());

        // Without a qualification the dialog offers to apply for one.
        GroupDetailActivity detail = openSupply(group, 1);
        // 1000 t passes the client checks (exactly the minimum), so the request reaches the
        // server, which answers with the offer to apply because the buyer has no qualification.
        type(detail, R.id.requestamount, "1000");
        click(detail, R.id.groupbtn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("您还没有团购资格，是否立即申请？", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        // Committing the offer opens the contract screen; the detail screen stays alive, so the
        // following taps still act on it.
        offer.findViewById(R.id.tv_commit).performClick();
        waitForNext(detail, GroupSeniorityActivity.class);

        // Company 2's verification is set back to pending, so the server refuses the order with
        // the verification message.
        store().get("company", 2).addProperty("verifystatus", "待审核");
        click(detail, R.id.groupbtn);
        waitForMessage("公司信息正在审核，请稍后再试！");
        // Moving the end date one second into the past makes the server refuse with the ended
        // text, even though the screen loaded the supply while it was running.
        store().get("groupbuysupply", 1).addProperty("groupbuyenddate", LocalDateTime.now().minusSeconds(1).format(J.TIME));
        click(detail, R.id.groupbtn);
        waitForMessage("团购已经结束！");
    }

    /** Active and finished group orders, an order's detail, deleting a finished one. */
    @Test
    public void myGroupOrders() {
        // Seeded orders: one on the running supply 1 (active tab) and one on the ended supply 3
        // (finished tab).
        JsonObject running = order(1, "TG000101");
        JsonObject finished = order(3, "TG000102");
        login(BUYER);
        MyGroupOrderActivity orders = start(MyGroupOrderActivity.class, new Intent());
        ListView lv = (ListView) orders.findViewById(R.id.ruseltlist);
        View row = row(lv, R.id.groupcode, "TG000101");
        // The active tab shows only the order on the running supply.
        assertEquals(1, lv.getAdapter().getCount());
        assertTrue(row.findViewById(R.id.clickdetail).performClick());
        MyGroupOrderDetailActivity detail = next(orders, MyGroupOrderDetailActivity.class);
        waitFor(() -> "TG000101".equals(text(detail, R.id.groupbuyordercode)));
        assertEquals("动力煤", text(detail, R.id.type));

        // Switching to the finished tab reuses the same ListView, so lv now shows the finished
        // orders.
        click(orders, R.id.orderfinish);
        View done = row(lv, R.id.groupcode, "TG000102");
        assertTrue(done.findViewById(R.id.deleteBtn).performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确认要删除该团购订单吗？", shadowOf(dialog).getMessage().toString());
        // The negative button confirms the delete; only the finished order is flagged deleted, and
        // the finished list ends up empty.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(J.b(finished, "deleted"));
        assertFalse(J.b(running, "deleted"));
        assertEquals(0, lv.getAdapter().getCount());
    }

    private Store store() {
        // The in-process stub server's store; tests seed it and read back what requests changed.
        return server.server.store;
    }

    private JsonObject qualification(String code, String status) {
        // Inserts a qualification row for user id 2 with the given code and status and returns the
        // stored row.
        return store().insert("qualification", J.obj("userid", 2, "qualificationcode", code, "status", status));
    }

    private JsonObject order(int supplyId, String code) {
        JsonObject supply = store().get("groupbuysupply", supplyId);
        // Price and end date are copied from the supply so the order shows the supply's terms; the
        // volume is fixed at 1000 and the order is already confirmed.
        return store().insert("grouporder", J.obj("userid", 2, "supplyid", supplyId, "status", "confirmed",
                "groupbuyordercode", code, "qualificationcode", "ZG000101", "groupbuyprice", supply.get("groupbuyprice"),
                "groupbuyenddate", supply.get("groupbuyenddate"), "volume", 1000, "createtime", J.now()));
    }

    /** Taps the group list's row of the supply and starts the detail screen it opens. */
    private static GroupDetailActivity openSupply(GroupActivity group, int supplyId) {
        ListView lv = (ListView) group.findViewById(R.id.lv_group);
        // The group list holds the three seeded supplies; the test waits until all are loaded so
        // an item click can find the wanted id.
        waitFor(() -> lv.getAdapter().getCount() == 3);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Rows are matched by the supply's id, not by position, because the list order comes
            // from the server. If no row matches, nothing is clicked.
            if (((GroupBuySupply) lv.getAdapter().getItem(i)).getId() == supplyId) {
                lv.performItemClick(null, i, i);
            }
        }
        // The tap starts the detail screen for the clicked supply, and that started activity is
        // returned.
        return next(group, GroupDetailActivity.class);
    }

    /** Picks a photo with the camera (the test writes it) and uploads it as the voucher. */
    private static void uploadVoucher(GroupUploadActivity upload) throws Exception {
        click(upload, R.id.btn_credentials);
        // The positive button of the picker dialog chooses the camera, which is started for a
        // result with an output Uri.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test stands in for the camera: it writes a few bytes to the output path, then
        // delivers RESULT_OK so the screen takes that file as the photo.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(out.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        // The shared message is cleared first, so the success text awaited next can only come from
        // this upload.
        Constants.message = null;
        click(upload, R.id.btn_upload_credentials);
        waitForMessage("支付凭证上传成功！");
    }

    private static void press(AlertDialog dialog, int which) {
        // Asserts the button exists and had a click listener, then idles the main looper so
        // anything the click posted runs before returning.
        assertTrue(dialog.getButton(which).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestAlertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns an empty string when no alert or message exists yet, so callers can poll with
        // startsWith without a null check.
        CharSequence message = dialog == null ? null : shadowOf(dialog).getMessage();
        return message == null ? "" : message.toString();
    }

    /** Waits for the list row whose view textId shows text. */
    private static View row(ListView list, int textId, String text) {
        // Holder array: the lambda can't assign a local variable, so the matched row is stored in
        // element 0.
        View[] found = new View[1];
        waitFor(() -> {
            // Only the laid-out child views are scanned, so the wanted row must be visible on
            // screen; a child without textId is skipped.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView tv = (TextView) list.getChildAt(i).findViewById(textId);
                if (tv != null && text.equals(tv.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
