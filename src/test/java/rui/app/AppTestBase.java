package rui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rui.app.domain.Dropdownlist;
import rui.app.ui.FirstActivity;
import rui.app.ui.LoginActivity;
import rui.app.ui.MainActivity;

/**
 * Runs the app under Robolectric against a fresh stand-in server (stubs/server) for each test.
 * Seeded accounts (password 123456): {@link #PLATFORM}, the seller of the self-operated supplies,
 * and {@link #BUYER}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String PLATFORM = "13900000001";
    protected static final String BUYER = "13900000002";
    protected static final String PASSWORD = "123456";

    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void clearState() throws Exception {
        Constants.message = null;
        Constants.user = null;
        // ButterKnife's click debouncer is one static flag, re-enabled by a task posted to the
        // clicked view: a click in a window that never drew would leave it off for later tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** ButterKnife's click debouncer is re-enabled by a main-looper task: let it run. */
    @After
    public void drainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where Retrofit posts its callbacks) until cond holds, 10 s at most. */
    protected static void waitFor(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a dialog shows this message (MegDialog shows Constants.message). */
    protected static void waitForMessage(String message) {
        waitFor(() -> message.equals(Constants.message));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts, as the system would, the activity that {@code from} started last; it must be cls. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Waits until {@code from} starts an activity, then starts it; it must be cls. */
    protected static <T extends Activity> T waitForNext(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's progress dialog (its base data) has closed. */
    protected static void settle() {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Clicks the list's entry that shows this value (a Dropdownlist's value, or the item's text). */
    protected static void clickItem(ListView list, String value) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            String shown = item instanceof Dropdownlist ? ((Dropdownlist) item).getValue() : String.valueOf(item);
            if (value.equals(shown)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + value);
    }

    /** Opens a form's drop-down (SpinnerDialog) and picks the value. */
    protected static void pick(Activity activity, int id, String value) {
        click(activity, id);
        clickItem((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_data), value);
    }

    /** Picks 华北 → 河北 → port in the place picker (FirstActivity) that the field opens. */
    protected static void pickPlace(Activity form, int field, String port) {
        click(form, field);
        Intent started = shadowOf(form).getNextStartedActivity();
        FirstActivity picker = start(FirstActivity.class, started);
        ListView areas = (ListView) picker.findViewById(R.id.lv_area);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        clickItem(areas, "华北");
        clickItem((ListView) picker.findViewById(R.id.lv_province), "河北");
        clickItem((ListView) picker.findViewById(R.id.lv_port), port);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** MainActivity on the user centre's tab, as the screens' back leads to it. */
    protected static MainActivity userCentre() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tabNum", 5));
    }

    /** Answers the shown CancelDialog, which must ask this question, with OK. */
    protected static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.showContext)).getText().toString());
        assertTrue(dialog.findViewById(R.id.OKBT).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, as OnResult's 401 path opens it. */
    protected static void login(String phone) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }
}
