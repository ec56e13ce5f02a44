/*
 * Drives the app under Robolectric from its launcher. LoadActivity has to hand over to
 * MainActivity and finish, and a StartActivityTimer may start its intent only when its countdown
 * ends. Clicking each bottom tab has to put the matching fragment under its tag. The screen tests
 * wait for the home recommendation list and the banner's first picture before reading the window's
 * view tree. The private helpers walk that tree depth first: find returns the first view of a
 * class, hasSelectedChild checks one level of children, and collectTexts gathers visible texts.
 */
package rui.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import rui.app.ui.BuyFragment;
import rui.app.ui.HomePageFragment;
import rui.app.ui.LoadActivity;
import rui.app.ui.MainActivity;
import rui.app.ui.MallFragment;
import rui.app.ui.SellFragment;
import rui.app.ui.UserCenterFragment;
import rui.app.view.SlideShowView;
import rui.app.view.StartActivityTimer;

/**
 * The start: the launcher leads to the main screen, whose tabs each show their fragment.
 * {@link #mainScreen} is also the README's start command: it waits for the home list and the banner's
 * picture, prints the main screen's texts and saves it as target/main-screen.png.
 */
public class StartTest extends AppTestBase {

    @Test
    public void launcherLeadsToMainScreenAndEachTabShowsItsFragment() {
        LoadActivity load = start(LoadActivity.class, null);
        // Nothing is queued right after the launcher starts, so the move to MainActivity happens
        // later, which waitForNext then waits for.
        assertNull(shadowOf(load).peekNextStartedActivity());
        MainActivity main = waitForNext(load, MainActivity.class);
        // Once it has handed over, the launcher is finishing rather than left in the back stack.
        assertTrue(load.isFinishing());

        // A countdown with several ticks opens its screen once, when it ends.
        Activity host = start(Activity.class, null);
        // A 3000 ms countdown with 1000 ms ticks: after 2500 ms the ticks have run but the end has
        // not, so nothing may be started yet; another 1000 ms (3500 in all) passes the end.
        new StartActivityTimer(host, new Intent(host, MainActivity.class), 3000, 1000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // getNextStartedActivity removes what it returns, so each call here looks at a new queue
        // head.
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(shadowOf(host).getNextStartedActivity());
        // A second empty read proves the timer started MainActivity exactly once, not once per
        // tick.
        assertNull(shadowOf(host).getNextStartedActivity());

        // The three arrays are parallel and must stay the same length: index i pairs a tab's view
        // id with MainActivity's tag for its fragment and the fragment class expected under that
        // tag.
        int[] tabs = {R.id.rl_mall, R.id.rl_buy, R.id.rl_sell, R.id.rl_user_center, R.id.rl_home_page};
        String[] tags = {MainActivity.FRAGMENT_MALL, MainActivity.FRAGMENT_BUY, MainActivity.FRAGMENT_SELL,
                MainActivity.FRAGMENT_CENTER, MainActivity.FRAGMENT_HOME};
        Class<?>[] fragments = {MallFragment.class, BuyFragment.class, SellFragment.class,
                UserCenterFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], fragment);
            assertEquals(fragments[i], fragment.getClass());
            // A non-null view shows the fragment was created and laid out, not merely added.
            assertNotNull(fragment.getView());
            // Either the tab layout itself or one of its direct children may carry the selected
            // state.
            assertTrue(main.findViewById(tabs[i]).isSelected() || hasSelectedChild(main.findViewById(tabs[i])));
        }
    }

    /**
     * Home recommendations (/index) fill the home list and the banner shows its picture; prints the
     * screen's texts and saves a PNG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mainScreen() throws Exception {
        MainActivity main = waitForNext(start(LoadActivity.class, null), MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.lv_recommend_product);
        // An adapter with items is not enough: the list must also have built child rows, so the
        // later draw and text walk include them.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        waitForBannerPicture(main);
        // Another 500 ms of main-looper time runs work posted after the picture arrived before the
        // snapshot is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== main screen ==\n" + texts);
        // At least one visible text, such as a home list row, must contain 动力煤.
        assertTrue(texts.toString().contains("动力煤"));

        // Sized to the decor view's laid-out size; createBitmap throws if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the stream fails if
        // target/ does not exist.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    /** The home page's banner loads the stand-in's banner paths (/loadbanner) and shows the first picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homePageShowsBanner() {
        // Clearing the cached banner paths first means the check below can only pass if this run's
        // /loadbanner reply filled them again.
        Constants.imageUrls = null;
        MainActivity main = waitForNext(start(LoadActivity.class, null), MainActivity.class);
        waitForBannerPicture(main);
        assertArrayEquals(new String[] {"banner/1.png", "banner/2.png"}, Constants.imageUrls);
    }

    /** Waits until the home page's banner shows the stand-in's first picture, not the loading placeholder. */
    private static void waitForBannerPicture(MainActivity main) {
        // Looked up by class, depth first, anywhere in the window.
        SlideShowView banner = find(main.getWindow().getDecorView(), SlideShowView.class);
        assertNotNull(banner);
        // The banner's first child is taken as its first page.
        ImageView image = (ImageView) banner.getChildAt(0);
        // The first picture is a solid blue PNG; the placeholder is not.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF1E88E5);
    }

    /**
     * Pre-order search: the view itself is tested before its children, and the first match in
     * child order wins; null when nothing in the subtree matches.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks only one level down, so a selected grandchild does not count.
     */
    private static boolean hasSelectedChild(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An invisible or gone view is skipped together with its whole subtree; empty TextViews add
     * nothing, and each other text is followed by a newline.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
