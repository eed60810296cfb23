/*
 * Tests startup against a remote config written to a temp JSON file whose path is passed through
 * the morespace.remoteConfig system property, then polls the flag registry until the lookup's type
 * becomes 2. The tests check that fetched values reach the shared preferences, that a served value
 * above the version code brings up the forced update screen, and how new intents are handled
 * depending on the space's load state. Others check that the engine starts when the version step
 * reaches 1, and that a settings record survives clearing the registry's cache.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garmera.morespace.app.gp.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void clearConfigFile() {
        // The property is global to the JVM, so clearing it keeps the served config out of later
        // tests.
        System.clearProperty("morespace.remoteConfig");
    }

    static MainActivity start(String remoteConfig) throws Exception {
        // createTempFile gives each call a unique file, so tests do not overwrite each other's
        // config.
        File file = File.createTempFile("remote_config", ".json");
        Files.write(file.toPath(), remoteConfig.getBytes("UTF-8"));
        // The property must be set before the activity is built, because startup reads the config
        // during setup.
        System.setProperty("morespace.remoteConfig", file.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idleWhile(() -> FlagRegistry.getInstance().lookup("").type != 2);
        return activity;
    }

    static void idleWhile(java.util.function.BooleanSupplier waiting) throws InterruptedException {
        // Idles first and then checks the condition, up to 100 rounds of 20 ms sleeps, about two
        // seconds; on timeout it falls through without failing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!waiting.getAsBoolean()) {
                break;
            }
            Thread.sleep(20);
        }
        // A last sleep and idle run whether or not the wait succeeded, delivering anything posted
        // by the final background step.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment updateScreen(MainActivity activity) {
        // findFragmentByTag returns null when no fragment with that tag was added.
        return activity.getSupportFragmentManager().findFragmentByTag("");
    }

    @Test
    public void fetchedValuesAreStoredAndAnOldVersionGetsTheUpdateScreen() throws Exception {
        // The served value 100 is above the version code of 87, so the app counts as old.
        MainActivity activity = start("{\"\": \"100\"}");

        assertEquals("100", activity.getSharedPreferences("", 0).getString("", null));
        Fragment screen = updateScreen(activity);
        assertTrue(screen instanceof ForcedUpdateDialogFragment);
        // The update screen's message argument carries the served value.
        assertEquals("100", screen.requireArguments().getString("message"));
    }

    @Test
    public void aCurrentVersionGetsNoUpdateScreen() throws Exception {
        // A served value equal to the version code of 87 brings up no update screen.
        MainActivity activity = start("{\"\": \"87\"}");

        assertEquals("87", activity.getSharedPreferences("", 0).getString("", null));
        assertNull(updateScreen(activity));
    }

    @Test
    public void anAcceptedViewIntentInstallsItsPackageIntoTheSpace() throws Exception {
        // a served "1" under the one hidden key would meet home's promo count read (getInt) once the ads SDK is ready
        MainActivity activity = start("{\"\": \"87\"}");
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "notes.apk");
        try (InputStream in = getClass().getResourceAsStream("/notes.apk")) {
            // The sample APK is copied out of the test resources into the cache dir, so the intent
            // can point at a real file.
            CloneEngine.copy(in, apk);
        }

        activity.onNewIntent(new Intent("").setDataAndType(Uri.fromFile(apk), ""));
        // Waiting on a no-op submitted after the intent gives the install work queued on the same
        // executor its turn before the assertion.
        AppTask.instance.executor.submit(() -> null).get();

        assertEquals("com.example.notes", CloneEngine.installed(app).get(0).packageName);
    }

    @Test
    public void otherIntentsWaitForTheSpaceToLoad() throws Exception {
        MainActivity activity = start("{\"\": \"87\"}");
        // Setting the listener to false marks the space as not loaded, so the intent is expected
        // to wait rather than install.
        AppTask.instance.listener.setValue(Boolean.FALSE);

        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a.apk")));

        // An observer on the listener is the intent waiting for the load, and nothing has been
        // installed yet.
        assertTrue(AppTask.instance.listener.hasObservers());
        assertTrue(CloneEngine.installed(activity).isEmpty());
    }

    @Test
    public void theEngineStartsOnceTheLaunchStepReachesOne() throws Exception {
        AppTask task = AppTask.instance;
        // needsLoad starts true so the test can see the launch step clear it.
        task.needsLoad.setValue(Boolean.TRUE);

        ((VersionTracker) VersionTracker.instanceHolder.get()).versionLiveData.setValue(1);
        // Waits for the executor's earlier work, then idles the looper to deliver the LiveData
        // values it posts back.
        task.executor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();

        // After the launch step, the engine holds this process's name, the task is registered with
        // the exception handlers, needsLoad is false and the listener is true.
        assertEquals(Application.getProcessName(), CloneEngine.hostProcess);
        assertTrue(ExceptionHandlers.instance.listeners.contains(task));
        assertFalse(task.needsLoad.getValue());
        assertTrue(task.listener.getValue());
    }

    @Test
    public void settingsRecordsAreKeptAcrossRegistries() {
        SettingsRecord store = SettingsRegistry.instance.open(0, "com.example.notes");
        store.putString("label", "Notes");
        // commit writes the record, so it can be read back after the cache is cleared.
        store.commit();
        // Emptying the in-memory cache forces the next open to build the record again rather than
        // hand back this object.
        SettingsRegistry.instance.cache.entries.clear();

        SettingsRecord reopened = SettingsRegistry.instance.open(0, "com.example.notes");

        assertEquals("Notes", reopened.getString("label"));
    }
}
