/*
 * Robolectric tests for the backup and restore rows of home's overflow menu. A paid user, set up
 * through SubscriptionTest.pay, picks clones in a selection sheet; home then starts
 * BackupRestoreActivity with an intent that the tests build and run by hand. After an uninstall, a
 * restore brings the clone and its data back into the grid. An unpaid user gets the paywall from
 * either row instead. Pending LiveData posts are cleared before each test, and SubscriptionTest's
 * reset undoes the payment after it.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmera.morespace.app.gp.MainActivity;
import com.garmera.morespace.apptransfer.ui.BackupRestoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    @Before
    public void clearLostPosts() throws Exception {
        new HomeTest().clearLostPosts();
    }

    @After
    public void reset() {
        new SubscriptionTest().reset();
    }

    // Taps an overflow row of home and runs the backup and restore screen that it starts.
    static void runRow(MainActivity activity, int row) throws Exception {
        HomeTest.home(activity).requireView().findViewById(R.id.moreButton).performClick();
        HomeTest.latestPopup().getContentView().findViewById(row).performClick();
        HomeTest.settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            Robolectric.buildActivity(BackupRestoreActivity.class, started).setup();
            HomeTest.settle();
        }
    }

    @Test
    public void aBackedUpCloneThatWasUninstalledComesBackIntoTheGridWithItsData() throws Exception {
        SubscriptionTest.pay();
        HomeTest.clone("home-alpha.apk");
        HomeTest.clone("home-beta.apk");
        CloneEngine.launch(RuntimeEnvironment.getApplication(), LaunchTest.ALPHA);
        ActivityController<MainActivity> controller = HomeTest.start();
        MainActivity activity = controller.get();

        HomeTest.home(activity).requireView().findViewById(R.id.moreButton).performClick();
        HomeTest.latestPopup().getContentView().findViewById(R.id.backupMenuRow).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView count = sheet.findViewById(R.id.selectionCount);
        // Every installed clone starts out selected, so with Alpha and Beta installed the sheet
        // reads 2 of 2.
        assertEquals("2 of 2 selected", count.getText().toString());
        // With everything selected this button clears the selection, and Continue is disabled
        // while nothing is chosen.
        sheet.findViewById(R.id.selectAllButton).performClick();
        assertEquals("0 of 2 selected", count.getText().toString());
        assertFalse(sheet.findViewById(R.id.continueButton).isEnabled());
        ((LinearLayout) sheet.findViewById(R.id.instanceList)).getChildAt(0).performClick();
        assertEquals("1 of 2 selected", count.getText().toString());
        sheet.findViewById(R.id.continueButton).performClick();
        assertFalse(sheet.isShowing());
        // Peeked, not taken, so the same intent can be pulled again below to build the activity
        // that performs the backup.
        Intent backup = shadowOf(activity).peekNextStartedActivity();
        assertEquals("com.garmera.morespace.app.action.BACKUP_VIRTUAL_APPS", backup.getAction());
        assertEquals(Arrays.asList(LaunchTest.ALPHA), backup.getStringArrayListExtra("backup.packages"));
        Robolectric.buildActivity(BackupRestoreActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        HomeTest.settle();

        CloneEngine.uninstall(activity, LaunchTest.ALPHA);
        // Zeroing lastResumeTime before the pause and resume makes the resume reload the grid,
        // which then shows only Beta.
        HomeTest.home(activity).lastResumeTime = 0L;
        controller.pause().resume();
        HomeTest.settle();
        assertEquals(Arrays.asList("Beta"), Arrays.asList(HomeTest.labels(HomeTest.home(activity))));

        runRow(activity, R.id.restoreMenuRow);
        // The restore reports success, puts Alpha back before Beta and recreates Alpha's data
        // directory.
        assertEquals(activity.getString(R.string.pbackup_restore_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Alpha", "Beta"), Arrays.asList(HomeTest.labels(HomeTest.home(activity))));
        assertTrue(CloneEngine.dataDir(activity, LaunchTest.ALPHA).isDirectory());
    }

    @Test
    public void restoringWithoutABackupSaysThereIsNothingToRestore() throws Exception {
        SubscriptionTest.pay();
        runRow(HomeTest.start().get(), R.id.restoreMenuRow);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pbackup_restore_none), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidBackupAndRestoreOpenThePaywall() throws Exception {
        MainActivity activity = HomeTest.start().get();
        // Each row in turn must put the paywall fragment in place of home, and popping it returns
        // to home before the next row.
        for (int row : new int[]{R.id.backupMenuRow, R.id.restoreMenuRow}) {
            runRow(activity, row);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SubscriptionFragment);
            activity.getSupportFragmentManager().popBackStackImmediate();
            HomeTest.settle();
        }
    }
}
