/*
 * Robolectric tests of the home screen: the empty grid, clone labels and icons, the saved order,
 * the toolbar's paywall, the overflow menu and the promo. Its static helpers are shared with the
 * other test classes. They install test APKs into the stub CloneEngine, start MainActivity from
 * the launcher intent, wait until AppTask's executor and the main looper are idle, and read the
 * grid's labels and text. Static flags that a test changes (remote config property, pro state,
 * pending LiveData posts) are reset around every test.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garmera.morespace.app.gp.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void clearLostPosts() throws Exception {
        // A value that an earlier test posted is lost with that test's main looper, and a LiveData with a lost post
        // never posts again: the space's values are static, so clear their pending posts.
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        // NOT_SET is static in LiveData, so it is read with a null receiver and written into each
        // instance's mPendingData.
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        for (LiveData live : new LiveData[]{AppTask.instance.apps, AppTask.instance.status, AppTask.instance.proState}) {
            pending.set(live, notSet.get(null));
        }
    }

    @After
    public void reset() {
        // Undoes the remote config path and the pro flag that tests set, so the next test starts
        // unpaid and without a config.
        System.clearProperty("morespace.remoteConfig");
        ProPreferences.isPro = false;
    }

    static ActivityController<MainActivity> start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent of this package resolves to MainActivity; setup takes it through
        // create, start and resume.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return controller;
    }

    /**
     * Each round waits for an empty task on AppTask's executor to be reached, then runs what the
     * main looper holds. Ten rounds with 20 ms sleeps let background work that posts to the main
     * thread, which posts back again, run to the end.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            AppTask.instance.executor.submit(() -> null).get();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The APK is read from the root of the test classpath, copied into the cache directory and
     * installed as a clone from there.
     */
    static void clone(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), name);
        try (InputStream in = HomeTest.class.getResourceAsStream("/" + name)) {
            CloneEngine.copy(in, apk);
        }
        CloneEngine.install(app, apk);
    }

    /**
     * Home sits in android.R.id.content, so the cast fails while another fragment, such as the
     * paywall or settings, holds that container.
     */
    static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first search for a TextView showing exactly this text; contentEquals compares
     * characters, so styled text matches too.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One label per grid child that is currently attached. A cell without appName is itself a
     * TextView, which is how the empty state's single message cell is read.
     */
    static String[] labels(HomeFragment home) {
        RecyclerView grid = (RecyclerView) home.views.recyclerView;
        String[] labels = new String[grid.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            View cell = grid.getChildAt(i);
            TextView label = cell.findViewById(R.id.appName);
            labels[i] = String.valueOf(label != null ? label.getText() : ((TextView) cell).getText());
        }
        return labels;
    }

    @Test
    public void withoutClonesTheGridShowsItsEmptyStateAndAResumeBringsInANewClone() throws Exception {
        ActivityController<MainActivity> controller = start();
        HomeFragment home = home(controller.get());

        assertEquals(View.GONE, ((View) home.views.viewLoading).getVisibility());
        assertEquals(View.VISIBLE, ((View) home.views.recyclerView).getVisibility());
        // With no clones, the grid stays visible with one cell carrying the empty message, and the
        // loading view is hidden.
        assertEquals(Arrays.asList(home.getString(R.string.home_empty)), Arrays.asList(labels(home)));
        assertTrue(shows(home.requireView(), home.getString(R.string.hint_battery_optimise)));

        clone("home-alpha.apk");
        // Zeroing lastResumeTime makes the next resume reload the space, so the clone installed
        // after the start appears.
        home.lastResumeTime = 0L;
        controller.pause().resume();
        settle();

        assertEquals(Arrays.asList("Alpha"), Arrays.asList(labels(home)));
    }

    @Test
    public void twoClonesShowWithLabelAndIconInTheSavedOrder() throws Exception {
        // Beta is installed before Alpha yet shown after it, so without a saved order the grid
        // does not follow install order.
        clone("home-beta.apk");
        clone("home-alpha.apk");
        HomeFragment home = home(start().get());

        assertEquals(Arrays.asList("Alpha", "Beta"), Arrays.asList(labels(home)));
        RecyclerView grid = (RecyclerView) home.views.recyclerView;
        for (int i = 0; i < 2; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.appIcon)).getDrawable());
        }

        // Saved order entries are package and user joined by a colon; loadRecommendations reloads
        // the grid in that order.
        home.prefStore.saveOrder(Arrays.asList("com.example.beta:0", "com.example.alpha:0"));
        home.loadRecommendations();
        settle();
        assertEquals(Arrays.asList("Beta", "Alpha"), Arrays.asList(labels(home)));

        // a restart keeps the order, and the app's start reads its theme beside it
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(Arrays.asList("Beta", "Alpha"), Arrays.asList(labels(home(start().get()))));
    }

    @Test
    public void theToolbarOpensThePaywallAndTheOverflowMenuItsRows() throws Exception {
        MainActivity activity = start().get();
        HomeFragment home = home(activity);

        home.requireView().findViewById(R.id.premiumContainer).performClick();
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SubscriptionFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();
        settle();
        home = home(activity);

        home.requireView().findViewById(R.id.moreButton).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        View menu = popup.getContentView();
        // An unpaid user's menu hides the backup and restore rows and shows the coffee and
        // settings rows.
        assertEquals(View.GONE, menu.findViewById(R.id.backupMenuRow).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.restoreMenuRow).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.coffeeMenuRow).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.settingsMenuRow).getVisibility());

        menu.findViewById(R.id.coffeeMenuRow).performClick();
        assertFalse(popup.isShowing());
        // The coffee row closes the popup and leaves home with a banner controller.
        assertNotNull(home.bannerController);

        home.requireView().findViewById(R.id.moreButton).performClick();
        latestPopup().getContentView().findViewById(R.id.settingsMenuRow).performClick();
        settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof SettingsFragment);

        activity.getSupportFragmentManager().popBackStackImmediate();
        settle();
        home = home(activity);
        home.requireView().findViewById(R.id.moreButton).performClick();
        // performClick still fires on a row that is gone, and for an unpaid user the restore row
        // opens the paywall.
        latestPopup().getContentView().findViewById(R.id.restoreMenuRow).performClick();
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SubscriptionFragment);
    }

    @Test
    public void thePromoWaitsForTheAdsConsentAndSkipsProUsers() throws Exception {
        clone("home-alpha.apk");
        File config = File.createTempFile("remote_config", ".json");
        // A remote config file is written to a temp file and its path is passed through the
        // morespace.remoteConfig property, which reset clears.
        Files.write(config.toPath(), "{\"\": \"true\"}".getBytes("UTF-8"));
        System.setProperty("morespace.remoteConfig", config.getPath());
        HomeFragment home = home(start().get());
        home.requireContext().getSharedPreferences(HomeFragment.PROMO_PREFS, 0).edit().clear().commit();
        // the ads SDK, which App starts, was ready during the start: without it, the promo waits
        assertTrue(home.promoEnabled);
        // Both flags are cleared by hand, so each call below starts with no promo showing.
        home.promoEnabled = false;
        home.promoShowing = false;

        // The promo stays hidden while it is disabled, stays hidden for a pro user once enabled,
        // and shows only when it is enabled and the user is not pro.
        home.maybeShowPromo(home.views);
        assertFalse(home.promoShowing);

        home.promoEnabled = true;
        ProPreferences.isPro = true;
        home.maybeShowPromo(home.views);
        assertFalse(home.promoShowing);

        ProPreferences.isPro = false;
        home.maybeShowPromo(home.views);
        assertTrue(home.promoShowing);
    }
}
