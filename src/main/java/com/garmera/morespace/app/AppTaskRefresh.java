package com.garmera.morespace.app;

import android.content.Context;

import java.io.File;

import stubs.engine.CloneEngine;

// Loads the space's clones on the AppTask executor; first clones the device's copy of a package when one is named.
public final class AppTaskRefresh implements Runnable {
    public final AppTask task;
    public final String packageName;

    public AppTaskRefresh(AppTask task) {
        this(task, null);
    }

    public AppTaskRefresh(AppTask task, String packageName) {
        this.task = task;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        if (packageName != null) {
            Context context = AppContext.instance.context;
            try {
                CloneEngine.install(context, new File(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir));
            } catch (Exception e) {
                Logger2.error("Cannot clone " + packageName, e);
            }
        }
        task.reload();
    }
}
