/*
 * Robolectric tests for the actions sheet that a long press on a home grid cell opens. Each test
 * installs the Alpha clone, starts the main activity, opens the sheet, taps one row and answers
 * the dialog that row opens. Results are checked through the stub CloneEngine's static state
 * (running, users, data directories, packages), through system services or through the grid's
 * labels. HomeTest.settle follows every interaction, so work on AppTask's executor and the main
 * looper has run before anything is asserted.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garmera.morespace.app.gp.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {
    /**
     * Package name of the Alpha clone, shared with LaunchTest so that both classes refer to the
     * same clone.
     */
    static final String ALPHA = LaunchTest.ALPHA;

    /**
     * The LiveData pending posts and CloneEngine.running are static and outlive a test, so both
     * are cleared before each test; otherwise a launch from an earlier test would still count as
     * running here.
     */
    @Before
    public void reset() throws Exception {
        new HomeTest().clearLostPosts();
        CloneEngine.running.clear();
    }

    /**
     * The clone is installed before the activity starts, so the grid's first load already contains
     * Alpha at position 0.
     */
    static HomeFragment home() throws Exception {
        HomeTest.clone("home-alpha.apk");
        return HomeTest.home(HomeTest.start().get());
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    // A long press on the clone's cell as a finger makes it, held past the long-press timeout and released where it
    // went down: the actions sheet opens and the clone is not launched. A frame of the grid is drawn first, as the
    // display would, so that ItemTouchHelper forgets the drop of an earlier press.
    static Dialog sheet(HomeFragment home, int position) throws Exception {
        RecyclerView grid = (RecyclerView) home.views.recyclerView;
        grid.draw(new android.graphics.Canvas());
        // A copy of the running list taken before the press, compared after it to prove that the
        // long press launched nothing.
        List<String> running = new java.util.ArrayList<>(CloneEngine.running);
        View cell = grid.getChildAt(position);
        // The centre of the cell, so that the touch lands inside it whatever the cell's size.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        // DOWN and UP share this down time, which makes them one gesture rather than two separate
        // touches.
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 100 ms past the system long-press timeout lets the long-press callback posted on
        // the main looper fire before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        HomeTest.settle();
        // One more second of main-looper time lets the sheet finish whatever it posted while
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // No shown dialog may be the launch preview, because a long press must not behave like a
        // tap.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LaunchPreviewDialog);
        }
        assertEquals(running, new java.util.ArrayList<>(CloneEngine.running));
        // The latest shown dialog is the sheet that the long press opened.
        return ShadowDialog.getLatestDialog();
    }

    // Taps a row of the first clone's sheet and returns the dialog that it opens.
    static Dialog row(HomeFragment home, int row) throws Exception {
        Dialog sheet = sheet(home, 0);
        // Every row closes the sheet, so each test opens a fresh sheet per row. For rows that open
        // no dialog of their own, the return value is simply the latest dialog and callers ignore
        // it.
        sheet.findViewById(row).performClick();
        HomeTest.settle();
        assertFalse(sheet.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The cast requires an androidx AlertDialog; button takes DialogInterface.BUTTON_POSITIVE or
     * BUTTON_NEGATIVE, and settle lets the chosen action's background work finish.
     */
    static void press(Dialog dialog, int button) throws Exception {
        ((AlertDialog) dialog).getButton(button).performClick();
        HomeTest.settle();
    }

    /**
     * Polls through LaunchTest.waitFor, then settles so that main-looper work queued by what
     * finished also runs.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        LaunchTest.waitFor(done);
        HomeTest.settle();
    }

    @Test
    public void aLongPressOpensTheSheetWithTheClonesRows() throws Exception {
        Dialog sheet = sheet(home(), 0);

        assertTrue(sheet instanceof BaseDialog);
        assertTrue(sheet.isShowing());
        assertEquals("Alpha", ((TextView) sheet.findViewById(R.id.appTitle)).getText().toString());
        // Each of the nine row texts must appear somewhere under sheetContent; their order is not
        // checked.
        for (int text : new int[]{R.string.app_action_clone, R.string.app_action_shortcut, R.string.app_action_space_info,
                R.string.app_action_edit_name, R.string.app_action_change_icon, R.string.action_clear_cache,
                R.string.app_action_clear_storage, R.string.action_force_stop, R.string.app_action_share_app}) {
            assertTrue(HomeTest.shows(sheet.findViewById(R.id.sheetContent), context().getString(text)));
        }
        // The backup row stays hidden in this sheet while uninstall is offered.
        assertEquals(View.GONE, sheet.findViewById(R.id.backupAction).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.uninstallAction).getVisibility());
    }

    @Test
    public void cloningAddsTheChosenNumberOfInstancesBetweenOneAndTwenty() throws Exception {
        HomeFragment home = home();
        Dialog dialog = row(home, R.id.cloneAction);
        TextView count = dialog.findViewById(R.id.cloneCount);
        // Decrease starts disabled because the count starts at its lower bound.
        assertFalse(dialog.findViewById(R.id.decreaseButton).isEnabled());
        // Twenty-five presses overshoot the range, proving that the count stops at 20 and increase
        // then disables itself.
        for (int i = 0; i < 25; i++) {
            dialog.findViewById(R.id.increaseButton).performClick();
        }
        assertEquals("20", count.getText().toString());
        assertFalse(dialog.findViewById(R.id.increaseButton).isEnabled());
        // Eighteen presses down from 20 leave 2, the number of instances that confirming adds.
        for (int i = 0; i < 18; i++) {
            dialog.findViewById(R.id.decreaseButton).performClick();
        }
        assertEquals("2", count.getText().toString());

        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // User 0 is the first clone; the two new instances take users 1 and 2, and the grid then
        // shows three Alpha cells.
        assertEquals(Arrays.asList(0, 1, 2), CloneEngine.users(context(), ALPHA));
        assertEquals(Arrays.asList("Alpha", "Alpha", "Alpha"), Arrays.asList(HomeTest.labels(home)));
    }

    @Test
    public void theShortcutRowPinsAShortcutToTheClone() throws Exception {
        row(home(), R.id.shortcutAction);
        ShortcutManager shortcuts = context().getSystemService(ShortcutManager.class);

        // The shortcut is pinned asynchronously, so the test waits until the system list is no
        // longer empty.
        waitFor(() -> !shortcuts.getPinnedShortcuts().isEmpty());

        ShortcutInfo shortcut = shortcuts.getPinnedShortcuts().get(0);
        // The id joins the package and the user with "@", and the intent's data is a package URI
        // whose fragment carries user 0.
        assertEquals(ALPHA + "@0", shortcut.getId());
        assertEquals(Uri.fromParts("package", ALPHA, "0"), shortcut.getIntent().getData());
    }

    @Test
    public void spaceInfoShowsTheSpaceAndWhatTheCloneTakes() throws Exception {
        HomeFragment home = home();
        Dialog info = row(home, R.id.spaceInfoAction);

        View message = info.findViewById(android.R.id.message);
        String text = ((TextView) message).getText().toString();
        assertTrue(text, text.contains("Space 1"));
        // The app size is formatted the same way the dialog is expected to format it, from the
        // installed APK's length in bytes.
        String apkSize = android.text.format.Formatter.formatShortFileSize(context(), CloneEngine.apkOf(context(), ALPHA).length());
        assertTrue(text, text.contains("App: " + apkSize));
        assertTrue(text, text.contains("Data: "));
    }

    @Test
    public void renamingChangesTheLabelThatHomeShows() throws Exception {
        HomeFragment home = home();
        Dialog dialog = row(home, R.id.editNameAction);
        // The name field has no id to look up, so the first EditText in the dialog's view tree is
        // used.
        EditText name = findEdit(dialog.getWindow().getDecorView());
        assertEquals("Alpha", name.getText().toString());
        name.setText("Work alpha");

        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("Work alpha"), Arrays.asList(HomeTest.labels(home)));
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null when the tree holds
     * none.
     */
    static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aChosenPictureBecomesTheClonesIcon() throws Exception {
        HomeFragment home = home();
        Activity activity = home.requireActivity();
        row(home, R.id.changeIconAction);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Only the bytes are compared later, so the three-byte file need not be a picture that can
        // be decoded.
        File picture = new File(context().getCacheDir(), "picture.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        // Delivers the picker's result as if the user had picked the file, which makes home copy
        // it into the clone's icon.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        HomeTest.settle();

        RecyclerView grid = (RecyclerView) home.views.recyclerView;
        AppItem item = (AppItem) ((DensityViewHolder) grid.getChildViewHolder(grid.getChildAt(0))).item;
        assertNotNull(item.iconPath);
        // The item's icon is read from iconPath, and the copied file holds exactly the picked
        // bytes.
        assertEquals(new File(item.iconPath), item.getIcon());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(item.iconPath).toPath()));
    }

    @Test
    public void clearingTheCacheAsksFirstAndKeepsTheData() throws Exception {
        HomeFragment home = home();
        // Data directory of Alpha's user 0: one file is placed under cache and one outside it, so
        // the test can tell the cache apart from the rest of the data.
        File data = CloneEngine.dataDir(context(), ALPHA, 0);
        new File(data, "cache").mkdirs();
        Files.write(new File(data, "cache/c").toPath(), new byte[1]);
        Files.write(new File(data, "kept").toPath(), new byte[1]);

        Dialog ask = row(home, R.id.clearCacheAction);
        assertTrue(HomeTest.shows(ask.getWindow().getDecorView(), context().getString(R.string.app_action_clear_cache_title)));
        // Declining leaves the cache untouched; the row is then opened again, because the sheet
        // closed with the first tap.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(data, "cache/c").exists());

        press(row(home, R.id.clearCacheAction), DialogInterface.BUTTON_POSITIVE);
        // Confirming removes the whole cache directory but keeps the file beside it.
        assertFalse(new File(data, "cache").exists());
        assertTrue(new File(data, "kept").exists());
    }

    @Test
    public void clearingTheStorageAsksFirstAndDeletesTheData() throws Exception {
        HomeFragment home = home();
        File data = CloneEngine.dataDir(context(), ALPHA, 0);
        data.mkdirs();
        Files.write(new File(data, "kept").toPath(), new byte[1]);

        Dialog ask = row(home, R.id.clearStorageAction);
        assertTrue(HomeTest.shows(ask.getWindow().getDecorView(), context().getString(R.string.app_action_clear_storage_message)));
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(data, "kept").exists());

        press(row(home, R.id.clearStorageAction), DialogInterface.BUTTON_POSITIVE);
        // Clearing storage deletes the entire data directory, while the installed APK stays, so
        // the clone remains installed.
        assertFalse(data.exists());
        assertTrue(CloneEngine.apkOf(context(), ALPHA).isFile());
    }

    @Test
    public void forceStopAsksFirstAndStopsTheClone() throws Exception {
        HomeFragment home = home();
        // The launch puts Alpha into CloneEngine.running, which the force stop must then empty.
        CloneEngine.launch(context(), ALPHA);

        Dialog ask = row(home, R.id.forceStopAction);
        assertTrue(HomeTest.shows(ask.getWindow().getDecorView(), context().getString(R.string.app_action_force_stop_title)));
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(CloneEngine.running.contains(ALPHA));

        press(row(home, R.id.forceStopAction), DialogInterface.BUTTON_POSITIVE);
        assertFalse(CloneEngine.running.contains(ALPHA));
    }

    @Test
    public void sharingPacksTheClonesApksIntoAPapkWithTheirHashes() throws Exception {
        HomeFragment home = home();
        Activity activity = home.requireActivity();
        row(home, R.id.shareAppAction);
        // The package is written in the background, so the test waits for the share chooser to be
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps a SEND intent whose stream is served by the app's own file provider.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(context().getPackageName() + ".fileprovider", uri.getAuthority());
        // Exactly one package is written under the cache's app_share/papk directory, and the
        // shared URI points at it.
        File[] packed = new File(context().getCacheDir(), "app_share/papk").listFiles();
        assertEquals(1, packed.length);
        assertTrue(uri.getPath().endsWith(packed[0].getName()));

        try (ZipFile papk = new ZipFile(packed[0])) {
            // The package is a ZIP whose manifest.json names the app and lists each APK with its
            // entry name and SHA-256 in hex.
            JSONObject manifest = new JSONObject(new String(papk.getInputStream(papk.getEntry("manifest.json")).readAllBytes(), "UTF-8"));
            assertEquals(ALPHA, manifest.getJSONObject("app").getString("packageName"));
            JSONArray apks = manifest.getJSONArray("apks");
            assertEquals(1, apks.length());
            String sha256 = apks.getJSONObject(0).getString("sha256");
            byte[] apk = Files.readAllBytes(CloneEngine.apkOf(context(), ALPHA).toPath());
            // The recorded hash must match a fresh SHA-256 of the installed APK, and the entry it
            // names must hold the same bytes.
            assertEquals(PapkFormat.toHex(MessageDigest.getInstance("SHA-256").digest(apk)), sha256);
            byte[] entry = papk.getInputStream(papk.getEntry(apks.getJSONObject(0).getString("file"))).readAllBytes();
            assertArrayEquals(apk, entry);
        }
    }

    @Test
    public void uninstallAsksFirstAndRemovesTheCloneFromTheSpaceAndTheGrid() throws Exception {
        // Beta is installed first and home() then adds Alpha, so the grid holds both, with Alpha
        // first.
        HomeTest.clone("home-beta.apk");
        HomeFragment home = home();

        Dialog ask = row(home, R.id.uninstallAction);
        assertTrue(HomeTest.shows(ask.getWindow().getDecorView(), context().getString(R.string.app_action_uninstall_title)));
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Alpha", "Beta"), Arrays.asList(HomeTest.labels(home)));

        // Confirming removes Alpha from the grid and from the space, leaving only Beta's package
        // installed.
        press(row(home, R.id.uninstallAction), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Beta"), Arrays.asList(HomeTest.labels(home)));
        List<String> left = CloneEngine.packages(context());
        assertEquals(Arrays.asList("com.example.beta"), left);
    }

    @Test
    public void aCloneWhoseAppIsGoneShowsTheFrozenAppDialog() throws Exception {
        HomeTest.clone("home-alpha.apk");
        // Deleting the APK after install leaves a clone whose app can no longer be read.
        CloneEngine.apkOf(context(), ALPHA).delete();
        HomeFragment home = HomeTest.home(HomeTest.start().get());

        LaunchTest.tap(home, ALPHA);

        Dialog frozen = ShadowDialog.getLatestDialog();
        assertTrue(frozen.isShowing());
        // The frozen dialog's title shows the package name, and a tap on that cell starts nothing.
        assertEquals(ALPHA, ((TextView) frozen.findViewById(R.id.appTitle)).getText().toString());
        assertTrue(HomeTest.shows(frozen.getWindow().getDecorView(), context().getString(R.string.frozen_dialog_message)));
        assertFalse(CloneEngine.running.contains(ALPHA));
    }
}
