/*
 * Robolectric tests of the add-app screen against a shadow package manager holding five packages,
 * of which the list shows three by default. Each test opens AddAppActivity, waits with settle for
 * the list to load, and reads the adapter's current rows as strings through rows. The tests then
 * drive search, the filter dialog, a load error with retry, or a pick whose result Home turns into
 * a clone in CloneEngine.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmera.morespace.app.gp.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class AddAppTest {
    Context context;

    @Before
    public void installThreeApps() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The test app's own nativeLibraryDir gets the same arm64 path the user apps get, so they
        // count as built for its CPU type while the x86 package does not.
        String libDir = "/data/app/" + context.getPackageName() + "/lib/arm64";
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.nativeLibraryDir = libDir;
        // A real APK copied from the test resources into the cache gives Notes a sourceDir, so
        // Notes can be cloned in the last test.
        File apk = new File(context.getCacheDir(), "notes.apk");
        try (InputStream in = getClass().getResourceAsStream("/notes.apk")) {
            CloneEngine.copy(in, apk);
        }
        // Install ages of 3, 2 and 1 days make a sort by install time, newest first, give notes,
        // beta, alpha.
        install("com.example.alpha", "Alpha", libDir, 3, 0, null);
        install("com.example.beta", "Beta", libDir, 2, 0, null);
        install("com.example.notes", "Notes", libDir, 1, 0, apk.getPath());
        // left out: a system app (the list starts on user apps) and one built for another CPU type
        install("com.example.clock", "Clock", libDir, 5, ApplicationInfo.FLAG_SYSTEM, null);
        install("com.example.x86", "Xylo", "/data/app/com.example.x86/lib/x86", 4, 0, null);
    }

    void install(String packageName, String label, String libDir, long installedDaysAgo, int flags, String sourceDir) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        // Days become milliseconds: 2 days ago is 2 × 86,400,000 = 172,800,000 ms before now.
        // lastUpdateTime matches, as for a package never updated.
        info.firstInstallTime = System.currentTimeMillis() - installedDaysAgo * 86_400_000L;
        info.lastUpdateTime = info.firstInstallTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nativeLibraryDir = libDir;
        info.applicationInfo.sourceDir = sourceDir;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Fifteen rounds of a 40 ms real sleep and 200 ms of main-looper time: about 600 ms for
     * background work to finish and 3 s for posted main-thread work to run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    static AddAppFragment open() throws InterruptedException {
        // setup drives the activity to resumed; once settle has let the list load, the screen's
        // fragment is the first one in its manager.
        AddAppActivity activity = Robolectric.buildActivity(AddAppActivity.class).setup().get();
        // The screen asks for the keyboard service by a hidden name, which is empty in this build.
        ShadowContextImpl base = Shadow.extract(activity.getBaseContext());
        base.setSystemService("", activity.getSystemService(InputMethodManager.class));
        settle();
        return (AddAppFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    // The rows' kinds and names: letters as "#A", apps by package name, the count header as "=3".
    static List<String> rows(AddAppFragment fragment) {
        // Other item kinds are skipped, so the lists the tests compare hold only these three
        // kinds.
        List<String> rows = new ArrayList<>();
        for (Object item : fragment.adapter.getCurrentList()) {
            if (item instanceof LetterItem) {
                rows.add("#" + ((LetterItem) item).letter);
            } else if (item instanceof AppRowItem) {
                rows.add(((AppRowItem) item).app.getPackageName());
            } else if (item instanceof CountHeaderItem) {
                rows.add("=" + ((CountHeaderItem) item).count);
            }
        }
        return rows;
    }

    @Test
    public void listsTheInstalledAppsInTheirSections() throws Exception {
        AddAppFragment fragment = open();

        // Loaded state means the list is shown and the loading view is gone. The count is 3
        // because Clock is a system app and Xylo's libraries are x86; each app follows a letter
        // header taken from its label's first letter.
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.binding.viewLoading.getVisibility());
        assertEquals(List.of("=3", "#A", "com.example.alpha", "#B", "com.example.beta", "#N", "com.example.notes"), rows(fragment));
    }

    @Test
    public void searchNarrowsTheListAndAnUnmatchedOneShowsTheEmptyMessage() throws Exception {
        AddAppFragment fragment = open();

        fragment.binding.searchEditText.setText("not");
        settle();
        // Search results have no letter headers: "not" matches only Notes, so the count is 1, and
        // the clear button shows for the non-empty text.
        assertEquals(List.of("=1", "com.example.notes"), rows(fragment));
        assertEquals(View.VISIBLE, fragment.binding.clearSearchButton.getVisibility());

        fragment.binding.searchEditText.setText("zzz");
        settle();
        // No match replaces the list with the empty state and its message.
        assertEquals(View.VISIBLE, fragment.binding.emptyState.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertEquals(context.getString(R.string.add_app_empty_message), fragment.binding.emptyMessage.getText().toString());
    }

    @Test
    public void theFilterDialogSortsAndFilters() throws Exception {
        AddAppFragment fragment = open();

        fragment.binding.filterButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sortInstalled).performClick();
        dialog.findViewById(R.id.applyButton).performClick();
        settle();
        // Sorting by install time drops the letter headers and puts the newest install first.
        assertEquals(List.of("=3", "com.example.notes", "com.example.beta", "com.example.alpha"), rows(fragment));

        fragment.binding.filterButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The system filter shows only Clock; Xylo stays out as well.
        dialog.findViewById(R.id.filterSystem).performClick();
        dialog.findViewById(R.id.applyButton).performClick();
        settle();
        assertEquals(List.of("=1", "com.example.clock"), rows(fragment));
    }

    @Test
    public void aLoadErrorOffersRetryAndARetryLoadsTheList() throws Exception {
        AddAppFragment fragment = open();

        // Setting an exception as the loader's state makes the screen show the error title and a
        // retry button.
        InstalledAppsLoader.INSTANCE.visibilityState.setValue(new IllegalStateException("package manager died"));
        settle();
        assertEquals(View.VISIBLE, fragment.binding.retryButton.getVisibility());
        assertEquals(context.getString(R.string.add_app_error_title), fragment.binding.emptyTitle.getText().toString());

        // Retry loads again and brings the list back in place of the empty state.
        fragment.binding.retryButton.performClick();
        settle();
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyState.getVisibility());
    }

    @Test
    public void pickingAnAppHandsItBackAndHomeClonesIt() throws Exception {
        AddAppFragment fragment = open();
        Activity activity = fragment.requireActivity();
        RecyclerView list = fragment.binding.recyclerView;
        // Measuring and laying out at 1080 × 4000 px makes the list bind its rows as child views,
        // which the search below walks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View notesRow = null;
        // Rows are matched by their title text, which is the label given in install.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && "Notes".contentEquals(title.getText())) {
                notesRow = list.getChildAt(i);
            }
        }
        notesRow.performClick();
        settle();

        // Picking finishes the screen with RESULT_OK and the picked PackageInfo in the result
        // intent.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PackageInfo picked = result.getParcelableExtra("");
        assertEquals("com.example.notes", picked.packageName);

        // Home's empty grid opens this screen for its result, and clones the picked app into the space.
        MainActivity main = HomeTest.start().get();
        RecyclerView grid = (RecyclerView) HomeTest.home(main).views.recyclerView;
        // In the empty grid the first cell opens AddAppActivity for a result.
        grid.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddAppActivity.class.getName(), opened.getComponent().getClassName());
        // Handing the pick back as that activity's result makes Home clone Notes, which then shows
        // as the first cell.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, result);
        HomeTest.settle();
        assertEquals("com.example.notes", CloneEngine.installed(context).get(0).packageName);
        TextView cell = grid.getChildAt(0).findViewById(R.id.appName);
        assertEquals("Notes", cell.getText().toString());
    }
}
