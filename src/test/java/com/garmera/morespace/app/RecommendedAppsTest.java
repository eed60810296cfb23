/*
 * Tests the recommended-apps sheet that home shows on start: its first showing with the app to
 * install, the Install button opening the store page, the rules that keep it from showing again
 * when the activity resumes, and the overflow row that lists the app again and offers Open once
 * the package has a launcher activity. Views are found by their text through a recursive search,
 * and each resume is a pause then resume followed by HomeTest.settle, so home's resume path
 * decides the sheet again without recreating the activity.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmera.morespace.app.gp.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecommendedAppsTest {
    static final String BROWSER = "com.example.sibrowser";

    @Before
    public void clearLostPosts() throws Exception {
        // clearLostPosts is an instance method of HomeTest, so a throwaway instance is made just
        // to call it.
        new HomeTest().clearLostPosts();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order, or null when nothing in the tree shows that exact text.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void resume(ActivityController<MainActivity> controller) throws Exception {
        controller.pause().resume();
        HomeTest.settle();
    }

    @Test
    public void homeShowsTheSheetOnceWithItsAppToInstallAndTheOverflowOffersToOpenItOnceInstalled() throws Exception {
        ActivityController<MainActivity> controller = HomeTest.start();
        MainActivity activity = controller.get();
        // The sheet was shown during start, so it is the latest dialog here.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(HomeTest.shows(sheet.getWindow().getDecorView(), "SI Browser"));
        // the subtitle and description draw in the theme's colorOnSurfaceVariant, which is opaque
        assertEquals(0xFF, Color.alpha(((TextView) find(sheet.getWindow().getDecorView(), "A browser for WhatsApp Web")).getCurrentTextColor()));

        // Clicking Install both dismisses the sheet and starts a VIEW intent on the market page
        // for the browser's package.
        find(sheet.getWindow().getDecorView(), "Install").performClick();
        assertFalse(sheet.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + BROWSER, store.getDataString());
        // Once its wait has passed (the app reads the wall clock, which the test can't move), the default count of
        // one showing still holds it back.
        activity.getSharedPreferences(HomeFragment.PREFS_NAME, 0).edit().putLong(HomeFragment.RECOMMENDED_NEXT_KEY, 0L).commit();
        resume(controller);
        // The latest dialog still being the old sheet means no new sheet was shown on resume.
        assertEquals(sheet, ShadowDialog.getLatestDialog());

        // Registers an activity with a MAIN/LAUNCHER filter under the browser's package so the
        // package manager can resolve a launch intent for it; the Open button must then start
        // exactly this component.
        ComponentName main = new ComponentName(BROWSER, BROWSER + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        HomeTest.home(activity).requireView().findViewById(R.id.moreButton).performClick();
        View appsRow = HomeTest.latestPopup().getContentView().findViewById(R.id.appsMenuRow);
        // The apps row is visible in the overflow popup.
        assertEquals(View.VISIBLE, appsRow.getVisibility());
        appsRow.performClick();
        Dialog overflowSheet = ShadowDialog.getLatestDialog();
        assertTrue(overflowSheet.isShowing());
        find(overflowSheet.getWindow().getDecorView(), "Open").performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void afterADismissTheSheetDoesNotShowAgainWithinTheInterval() throws Exception {
        ActivityController<MainActivity> controller = HomeTest.start();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The dismiss button, last under the app rows, has the config's text.
        LinearLayout content = (LinearLayout) find(sheet.getWindow().getDecorView(), "SI Browser").getParent().getParent().getParent();
        // The dismiss button is the content's last child, after the app rows.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertFalse(sheet.isShowing());

        resume(controller);
        // The same sheet still being the latest dialog shows that the resume opened no new one
        // within the interval.
        assertEquals(sheet, ShadowDialog.getLatestDialog());
    }
}
