/*
 * Robolectric tests of launching clones from the home grid. Each test clones two sample APKs
 * through HomeTest, starts the home screen and taps grid cells by their label text. The first test
 * checks that a quick double tap gives one preview dialog, which fills its title and icon off the
 * main thread, reports a successful finish and closes once the engine runs the package. The second
 * checks that with a boost level of zero, two launches in a row both reach the engine and the
 * launcher never creates its dialog.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static final String NOTES = "com.example.notes";
    static final String ALPHA = "com.example.alpha";

    /**
     * The running set, request cache and launcher dialog are static singletons shared by every
     * test in the JVM, so each test empties them first; otherwise a package left running by one
     * test could satisfy the other's contains checks.
     */
    @Before
    public void reset() {
        CloneEngine.running.clear();
        RequestManagerCache.instance.requests.clear();
        AppLauncher.INSTANCE.dialog = null;
    }

    /**
     * Both clones are installed before MainActivity starts, so the grid already holds the Notes
     * and Alpha cells when the fragment is returned.
     */
    static HomeFragment home() throws Exception {
        HomeTest.clone("notes.apk");
        HomeTest.clone("home-alpha.apk");
        return HomeTest.home(HomeTest.start().get());
    }

    // Taps the clone's cell in the home grid; the next tap on the same cell needs 700 ms.
    static void tap(HomeFragment home, String label) throws Exception {
        // getChildCount covers only the cells the RecyclerView has laid out, so a cell outside the
        // laid-out range is never clicked.
        RecyclerView grid = (RecyclerView) home.views.recyclerView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.appName);
            // A child without an appName view gives null and is skipped; every cell whose label
            // matches gets one click.
            if (name != null && label.contentEquals(name.getText())) {
                grid.getChildAt(i).performClick();
            }
        }
        // Lets the work the click posted run before the next tap or assertion.
        HomeTest.settle();
    }

    // The preview reads the clone's label and icon on the io pool.
    static void waitFor(BooleanSupplier done) throws Exception {
        // Polls at most 200 times at 50 ms, about ten seconds, idling the main looper after each
        // sleep so results posted back from the pool are delivered; on timeout it returns quietly
        // and the next assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * getShownDialogs also lists dialogs that have since been dismissed, which is why a closed
     * preview can still be fetched and checked here.
     */
    static List<LaunchPreviewDialog> previews() {
        List<LaunchPreviewDialog> previews = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LaunchPreviewDialog) {
                previews.add((LaunchPreviewDialog) dialog);
            }
        }
        return previews;
    }

    @Test
    public void tappingACloneShowsItsPreviewAndTheEngineRunsIt() throws Exception {
        HomeFragment home = home();

        tap(home, "Notes");
        // The second tap lands inside the 700 ms window, so one preview is expected rather than
        // two.
        tap(home, "Notes");

        assertEquals(1, previews().size());
        LaunchPreviewDialog preview = previews().get(0);
        TextView title = (TextView) preview.binding.tertiary;
        waitFor(() -> title.length() > 0);
        assertEquals("Notes", title.getText().toString());
        assertNotNull(((ImageView) preview.binding.secondary).getDrawable());
        // A successful finish signal together with the dialog no longer showing means the preview
        // closed after the engine started the package.
        assertTrue(((ActivityFinishSignal) preview.pendingState.getValue()).isSuccess());
        assertFalse(preview.isShowing());
        assertTrue(CloneEngine.running.contains(NOTES));
    }

    @Test
    public void theBoostLevelIsZeroSoEveryLaunchGoesThroughWithoutTheProcessLimitDialog() throws Exception {
        HomeFragment home = home();
        tap(home, "Alpha");
        tap(home, "Notes");

        // The launcher's dialog field staying null is how the test sees that neither launch
        // created a dialog.
        assertEquals(0, DeviceInfo.getBoostLevel());
        assertTrue(AppLauncher.INSTANCE.dialog == null);
        assertTrue(CloneEngine.running.contains(ALPHA));
        assertTrue(CloneEngine.running.contains(NOTES));
    }
}
