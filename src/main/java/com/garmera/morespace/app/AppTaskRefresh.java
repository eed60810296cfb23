package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import stubs.engine.CloneEngine;

// Loads the space's clones on the AppTask executor; first clones a package into a space when one is named: the
// device's copy when the device has it, else the space's own.
public final class AppTaskRefresh implements Runnable {
    public final AppTask task;
    public final String packageName;
    public final int userIndex;

    public AppTaskRefresh(AppTask task) {
        this(task, null, 0);
    }

    public AppTaskRefresh(AppTask task, String packageName, int userIndex) {
        this.task = task;
        this.packageName = packageName;
        this.userIndex = userIndex;
    }

    @Override
    public final void run() {
        if (packageName != null) {
            Context context = AppContext.instance.context;
            try {
                CloneEngine.install(context, new File(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir));
            } catch (PackageManager.NameNotFoundException e) {
                // Not on the device: the space's copy is cloned.
            } catch (Exception e) {
                AppLogger.error("Cannot clone " + packageName, e);
            }
            if (CloneEngine.apkOf(context, packageName).isFile()) {
                CloneEngine.addUser(context, packageName, userIndex);
            }
        }
        task.reload();
    }
}
