package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

import stubs.engine.CloneEngine;

import androidx.lifecycle.ViewModel;

// The activity's actions on the space, shared by its screens.
public final class AppActions extends ViewModel {
    // When set, the home screen refreshes on its next resume without waiting out the quick-resume throttle.
    public boolean refreshPending;

    // Clones the package into the space's user (the device's copy when it has one), then refreshes the list.
    public final void launchPackage(int userIndex, String packageName) {
        AppTask task = AppTask.instance;
        task.executor.execute(new AppTaskRefresh(task, packageName, userIndex));
    }

    public final void perform(Activity activity) {
        refreshPending = false;
        AppTask.instance.refresh(-1, null);
    }

    // Clones the device's copy of the package into the space (user -10000: a new copy); the outcome holds its package.
    public final ActivityFinishSignal createAction(int userId, String packageName) {
        Context context = AppContext.instance.context;
        try {
            PackageInfo info = CloneEngine.install(context,
                    new File(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir));
            return ActivityFinishSignal.success(info);
        } catch (Exception e) {
            return ActivityFinishSignal.failure(e);
        }
    }
}
