/*
 * Tests the settings screens that a user reaches through home's overflow menu. The helpers open
 * settings, click a row of SettingsFragment's row list by its index and return whatever fragment
 * then fills android.R.id.content, and pop the back stack to return. The tests cover where each
 * row leads, the web page's progress bar and toolbar actions, the language search and pick, a dark
 * theme kept across a simulated restart, and the contact links. After each test the remote config
 * property is cleared and night mode reset, because AppCompatDelegate's default night mode is
 * static and would carry into later tests.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;

import com.garmera.morespace.app.gp.MainActivity;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The store page for the app's own package; the rate row and the store-page row both open it.
     */
    static final String STORE_PAGE = "market://details?id=com.garmera.morespace.app";

    @After
    public void reset() {
        System.clearProperty("morespace.remoteConfig");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // Home's overflow menu, then its settings row, as a user reaches the settings.
    static SettingsFragment openSettings(MainActivity activity) throws Exception {
        HomeTest.home(activity).requireView().findViewById(R.id.moreButton).performClick();
        HomeTest.latestPopup().getContentView().findViewById(R.id.settingsMenuRow).performClick();
        HomeTest.settle();
        return (SettingsFragment) shown(activity);
    }

    static Fragment shown(MainActivity activity) {
        // The top screen is whichever fragment currently sits in the activity's content container;
        // null if none does.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static Fragment openRow(MainActivity activity, int row) throws Exception {
        // The rows are the children of the binding's second view, in row order; the caller must be
        // on the settings screen or the casts fail.
        LinearLayout rows = (LinearLayout) ((ViewBindingHolder) ((SettingsFragment) shown(activity)).binding).second;
        rows.getChildAt(row).performClick();
        HomeTest.settle();
        return shown(activity);
    }

    static void back(MainActivity activity) throws Exception {
        // popBackStackImmediate runs the pop synchronously, and settle then lets the returning
        // screen's posted work run.
        activity.getSupportFragmentManager().popBackStackImmediate();
        HomeTest.settle();
    }

    static boolean checked(LinearLayout rows, int child) {
        // Each option row holds a radio_button view whose checked state shows the current choice.
        return ((RadioButton) rows.getChildAt(child).findViewById(R.id.radio_button)).isChecked();
    }

    @Test
    public void eachSettingsRowOpensItsScreenOrPage() throws Exception {
        MainActivity activity = HomeTest.start().get();
        Application app = RuntimeEnvironment.getApplication();
        openSettings(activity);

        // Indexed by row: a class is the screen the row must show, and null marks the row that
        // instead starts an activity for the store page.
        Class[] screens = {ContactFragment.class, null, WebContentFragment.class, WebContentFragment.class,
                LanguageFragment.class, ThemeSettingsFragment.class};
        for (int row = 0; row < screens.length; row++) {
            Fragment screen = openRow(activity, row);
            if (screens[row] == null) {
                // getNextStartedActivity removes the intent it returns, so each check sees only
                // the start caused by this row.
                assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());
            } else {
                assertEquals(screens[row], screen.getClass());
                // Going back restores the settings screen, which the next openRow call needs for
                // its casts.
                back(activity);
            }
        }
        // Row 6 also leads to the store page.
        openRow(activity, 6);
        assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());
        // the last row buys the coffee through RevenueCat, whose stand-in lets no purchase succeed
        SettingsFragment settings = (SettingsFragment) openRow(activity, 7);
        // The coffee row shows no new screen, so openRow hands back the settings fragment itself,
        // whose paywall loading controller is now set.
        assertNotNull(settings.paywallLoadingController);
        // HomeTest.shows searches the whole window, so the error text passes wherever it is drawn.
        assertTrue(HomeTest.shows(activity.getWindow().getDecorView(), app.getString(R.string.coffee_error)));

        // no store app and no browser: rate and the store page say so
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes startActivity throw for intents nothing can handle, so the
        // rate row and the store-page row show their toasts instead of starting anything.
        openRow(activity, 1);
        assertEquals(app.getString(R.string.settings_rate_unavailable), ShadowToast.getTextOfLatestToast());
        openRow(activity, 6);
        assertEquals(app.getString(R.string.settings_link_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePrivacyPageLoadsItsAddressWithProgressAndItsMenu() throws Exception {
        ActivityController<MainActivity> controller = HomeTest.start();
        MainActivity activity = controller.get();
        openSettings(activity);
        WebContentFragment page = (WebContentFragment) openRow(activity, 2);
        // The page's binding holds the WebView as webView and its ProgressBar as view.
        WebView web = (WebView) page.binding.webView;
        ProgressBar progress = (ProgressBar) page.binding.view;

        // the page's address is one of the app's hidden strings: the page loads the empty address
        assertEquals("", shadowOf(web).getLastLoadedUrl());
        // Calls the page's chrome client directly: at 40 the bar shows that value and stays
        // visible, and at 100 it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        MaterialToolbar toolbar = (MaterialToolbar) page.binding.toolbar;
        // performIdentifierAction returns true only when the item was handled, here by reloading
        // the WebView once.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_reload, 0));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_open_in_browser, 0));
        // Opening in a browser starts a VIEW intent for the same address the WebView loaded.
        assertEquals("", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // a screen over the page leaves it on the back stack without its view; the app's state still saves
        Navigator.open(activity, LanguageFragment.class, null);
        HomeTest.settle();
        // The page's binding is cleared once its view is destroyed, while the fragment stays on
        // the back stack.
        assertNull(page.binding);
        // The test passes as long as saving the activity's state with the viewless page on the
        // back stack does not throw.
        controller.pause().stop().saveInstanceState(new Bundle());
    }

    @Test
    public void aLanguagePickSetsTheAppLocaleAndSearchFilters() throws Exception {
        // German is set as the app locale before the activity starts, so the first row is expected
        // not to be checked.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("de"));
        MainActivity activity = HomeTest.start().get();
        openSettings(activity);
        LanguageFragment screen = (LanguageFragment) openRow(activity, 4);
        LinearLayout rows = (LinearLayout) screen.binding.second;

        // 18 rows with a divider between two
        assertEquals(18 * 2 - 1, rows.getChildCount());
        assertFalse(checked(rows, 0));
        ((EditText) screen.binding.fourth).setText("germ");
        // The filter "germ" leaves a single row and no divider.
        assertEquals(1, rows.getChildCount());
        ((EditText) screen.binding.fourth).setText("");
        // Clearing the search text brings back all rows and dividers.
        assertEquals(18 * 2 - 1, rows.getChildCount());

        // the languages' tags are hidden strings (""): each row sets the system's language, as the first does
        rows.getChildAt(0).performClick();
        assertEquals("", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        back(activity);
        // A fresh language screen reads the now empty locale list, so its first row is the checked
        // one.
        screen = (LanguageFragment) openRow(activity, 4);
        assertTrue(checked((LinearLayout) screen.binding.second, 0));
    }

    @Test
    public void pickingDarkSavesItAndKeepsNightModeAfterARestart() throws Exception {
        MainActivity activity = HomeTest.start().get();
        openSettings(activity);
        ThemeSettingsFragment screen = (ThemeSettingsFragment) openRow(activity, 5);
        LinearLayout rows = (LinearLayout) screen.binding.second;
        // With no saved theme, the first row is checked.
        assertTrue(checked(rows, 0));

        rows.getChildAt(4).performClick();
        assertFalse(checked(rows, 0));
        assertTrue(checked(rows, 4));
        // The choice is saved to ThemePreferences as well as applied.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ThemePreferences.getThemeMode(activity));

        // a new process: the night mode set in this one is gone, the app's start applies the saved one
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Running the application's onCreate again stands for a new process start, which must
        // apply the saved mode.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity restarted = HomeTest.start().get();
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits of the configuration.
        int night = restarted.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
        // the saved mode is off the shared hidden key: home's overflow and add-app read it without a throw
        HomeTest.home(restarted).requireView().findViewById(R.id.moreButton).performClick();
        assertTrue(HomeTest.latestPopup().isShowing());
        assertEquals(View.VISIBLE, AdsTest.nativeSlot(AdsTest.openAddApp()).getVisibility());
        // Opens settings directly rather than through the overflow popup, which is still showing.
        Navigator.open(restarted, SettingsFragment.class, null);
        HomeTest.settle();
        screen = (ThemeSettingsFragment) openRow(restarted, 5);
        // The reopened theme screen reads the saved mode and checks the same row.
        assertTrue(checked((LinearLayout) screen.binding.second, 4));
    }

    @Test
    public void aContactRowOpensItsLinkOrSaysThereIsNone() throws Exception {
        MainActivity activity = HomeTest.start().get();
        Application app = RuntimeEnvironment.getApplication();
        openSettings(activity);
        // Row 0 is the contact screen; its binding's fifth and second views are link rows.
        ContactFragment screen = (ContactFragment) openRow(activity, 0);

        ((View) ((LanguageRowBinding) screen.binding.fifth).root).performClick();
        // A started intent must exist, and its data carries the row's link.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // the link is one of the app's hidden strings
        assertEquals("", intent.getDataString());

        shadowOf(app).checkActivities(true);
        ((View) ((LanguageRowBinding) screen.binding.second).root).performClick();
        // With checkActivities on, the link cannot resolve, so the row shows the link-unavailable
        // toast instead.
        assertEquals(app.getString(R.string.settings_link_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
