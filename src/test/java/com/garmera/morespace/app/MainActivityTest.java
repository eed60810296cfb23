/*
 * Resolves the package's launcher intent from the manifest, checks that it names MainActivity,
 * then drives that activity through create, start and resume and checks that its remote config
 * object exists and its version code reads 87.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.garmera.morespace.app.gp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsFromTheLauncherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity has a MAIN/LAUNCHER filter,
        // which would make the next line throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();

        MainActivity activity = controller.get();
        assertTrue(activity.remoteConfig != null);
        // 87 is the same value StartTest serves as the current version.
        assertEquals(87L, activity.getVersionCode());
    }
}
