/*
 * Robolectric tests of the install screen, InstallPackageActivity hosting InstallPackageFragment,
 * for .papk and .apk files. Files come from Add app's buttons, from a view intent that
 * MainActivity hands on, or straight from a URI. Progress is read from the state step of the
 * fragment's view model: the tests wait for step 2 before installing, step 4 after installing and
 * step 5 for an invalid package. Before each test, the running list is cleared, free storage is
 * registered and the Notes APK is copied into the files directory.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmera.morespace.app.gp.MainActivity;
import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class InstallPackageTest {
    /**
     * Package name of the Notes test APK.
     */
    static final String NOTES = "com.example.notes";
    Application context;
    /**
     * The Notes APK copied into the files directory before each test and opened directly by the
     * .apk tests.
     */
    File apk;

    @Before
    public void copyNotes() throws Exception {
        context = RuntimeEnvironment.getApplication();
        CloneEngine.running.clear();
        // this device's free storage, which the .papk check reads
        ShadowStatFs.registerStats(new File(context.getCacheDir(), "install"), 100_000, 50_000, 50_000);
        apk = new File(context.getFilesDir(), "notes.apk");
        try (InputStream in = getClass().getResourceAsStream("/notes.apk")) {
            CloneEngine.copy(in, apk);
        }
    }

    // The .papk that the clone sheet's Share writes of a Notes clone (SharePapkTask's call), which is then uninstalled.
    File papk() throws Exception {
        HomeTest.clone("notes.apk");
        // The no-op callback ignores progress; the result's file is the written package. Notes is
        // uninstalled afterwards, so the install under test starts from an empty space.
        File papk = SdkUtils.createPapk(context, CloneEngine.archiveInfo(context, NOTES), NOTES, true, step -> { }).file;
        CloneEngine.uninstall(context, NOTES);
        return papk;
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between tries, until the
     * fragment exists and its state reaches the given step; the assertion then fails if it never
     * did.
     */
    static InstallPackageFragment screen(Activity activity, int step) throws Exception {
        InstallPackageFragment fragment = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            fragment = (InstallPackageFragment) ((InstallPackageActivity) activity).getSupportFragmentManager().findFragmentById(R.id.install_container);
            if (fragment != null && ((ApkDetailsState) fragment.viewModel.state.getValue()).step == step) {
                break;
            }
            Thread.sleep(25);
        }
        assertEquals(step, ((ApkDetailsState) fragment.viewModel.state.getValue()).step);
        return fragment;
    }

    /**
     * Builds the install activity with the URI as its data, as an external view intent would, and
     * waits for the step.
     */
    static InstallPackageFragment open(Uri uri, int step) throws Exception {
        return screen(Robolectric.buildActivity(InstallPackageActivity.class, new Intent().setData(uri)).setup().get(), step);
    }

    @Test
    public void aPapkOpenedFromAddAppIsReadValidatedInstalledAndOpenedAsAClone() throws Exception {
        Uri papk = Uri.fromFile(papk());
        assertTrue(CloneEngine.installed(context).isEmpty());
        AddAppFragment addApp = AddAppTest.open();
        addApp.binding.filterButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openPapkButton).performClick();
        Intent opened = shadowOf(addApp.requireActivity()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(InstallPackageActivity.class, opened).setup().get();
        // no file in the intent: the screen asks for one
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(papk));

        // Step 2 shows the read package: its label, its package name, three status rows and the
        // install button.
        InstallPackageFragment fragment = screen(activity, 2);
        assertEquals("Notes", fragment.binding.appName.getText().toString());
        assertEquals(NOTES, fragment.viewModel.apkInfo.packageName);
        assertEquals(3, fragment.binding.statusRows.getChildCount());
        assertEquals(context.getString(R.string.papk_install), fragment.binding.installButton.getText().toString());
        fragment.binding.installButton.performClick();
        // Step 4 follows a successful install, and the same button then opens the clone, launching
        // Notes and finishing the screen.
        screen(activity, 4);
        assertEquals(NOTES, CloneEngine.installed(context).get(0).packageName);

        assertEquals(context.getString(R.string.papk_open_app), fragment.binding.installButton.getText().toString());
        fragment.binding.installButton.performClick();
        LaunchTest.waitFor(() -> CloneEngine.running.contains(NOTES));
        assertTrue(CloneEngine.running.contains(NOTES));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anApkOpenedWithTheAppInstalls() throws Exception {
        MainActivity main = HomeTest.start().get();
        main.onNewIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive"));
        // the intent is passed on once the space has loaded
        AppTask.instance.listener.setValue(Boolean.TRUE);
        Intent passedOn = shadowOf(main).getNextStartedActivity();
        assertEquals(InstallPackageActivity.class.getName(), passedOn.getComponent().getClassName());

        InstallPackageFragment fragment = screen(Robolectric.buildActivity(InstallPackageActivity.class, passedOn).setup().get(), 2);
        fragment.binding.installButton.performClick();
        InstallPackageActivity activity = (InstallPackageActivity) fragment.requireActivity();
        screen(activity, 4);
        assertEquals(NOTES, CloneEngine.installed(context).get(0).packageName);

        // leaving after an install goes back to the app
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anApkImportedInAddAppOpensTheInstallScreenFromHome() throws Exception {
        AddAppFragment addApp = AddAppTest.open();
        Activity addAppActivity = addApp.requireActivity();
        addApp.binding.filterButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.importApkButton).performClick();
        // no permission to ask for: the picker opens next
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(addAppActivity).getNextStartedActivityForResult().intent;
        shadowOf(addAppActivity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));
        assertTrue(addAppActivity.isFinishing());

        MainActivity main = HomeTest.start().get();
        ((RecyclerView) HomeTest.home(main).views.recyclerView).getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(addAppActivity).getResultIntent());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(InstallPackageActivity.class.getName(), install.getComponent().getClassName());
        assertEquals(Uri.fromFile(apk), install.getData());
    }

    @Test
    public void aWrongHashOrNoManifestShowsTheInvalidPackageStateWithItsReason() throws Exception {
        // the base APK of the package swapped for another file
        File papk = papk();
        File tampered = new File(context.getCacheDir(), "tampered.papk");
        try (ZipFile zip = new ZipFile(papk); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tampered))) {
            // Copies every entry, replacing each .apk entry's bytes with another APK, so the
            // manifest's recorded hash no longer matches.
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                out.putNextEntry(new ZipEntry(entry.getName()));
                try (InputStream in = entry.getName().endsWith(".apk") ? getClass().getResourceAsStream("/home-alpha.apk") : zip.getInputStream(entry)) {
                    in.transferTo(out);
                }
            }
        }
        // Step 5 is the error state: the invalid package title with the hash reason.
        InstallPackageFragment fragment = open(Uri.fromFile(tampered), 5);
        assertEquals(View.VISIBLE, fragment.binding.errorState.getVisibility());
        assertEquals(context.getString(R.string.papk_invalid_title), fragment.binding.errorTitle.getText().toString());
        assertEquals(context.getString(R.string.papk_error_hash), fragment.binding.errorMessage.getText().toString());

        // a ZIP without an AndroidManifest.xml
        File noManifest = new File(context.getCacheDir(), "empty.apk");
        // A ZIP whose only entry is an empty classes.dex and which holds no AndroidManifest.xml,
        // so it cannot be read as an APK.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(noManifest))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
        }
        fragment = open(Uri.fromFile(noManifest), 5);
        assertEquals(context.getString(R.string.papk_error_invalid), fragment.binding.errorMessage.getText().toString());
        // The invalid reason is shown and the install button is hidden, so the package cannot be
        // installed.
        assertEquals(View.GONE, fragment.binding.installButton.getVisibility());
    }
}
