/*
 * Runs one of several start-up jobs chosen by taskType. Type 0 hands stored app locales to the
 * system locale service on Android 13 and later, once, then marks the check done. Type 1 asks
 * LocaleManager to sync requested and stored locales. Type 2 queues a type 3 task on a new
 * single-thread executor. Any other type writes the ProfileInstaller profile.
 */
package com.garmera.morespace.app;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {

    public final byte taskType;
    public final Context context;

    public BackgroundTask(Context context, byte taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void run() {
        byte type = taskType;
        Context context = this.context;

        switch (type) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName name = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager's enabled state. The transfer runs only while the holder
                    // service is not explicitly enabled, and enabling it afterwards with flag 1
                    // (do not kill the app) stops later runs from repeating it.
                    if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                        // Pass the stored locales to the system service if none are applied yet.
                        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                            String storedLocales = LocaleReader.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales(systemService, LocaleListUtils.toLocaleList(storedLocales));
                            }
                        }
                        context.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                    }
                }
                // Set on every path of type 0, including Android versions before 13, where nothing
                // is transferred.
                LocaleManager.frameworkSyncChecked = true;
                return;
            case 1:
                LocaleManager.syncRequestedAndStoredLocales(context);
                return;
            case 2: {
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                // A core size of 0 and a keep-alive of 0 let the single worker end once the queued
                // profile task is done.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, queue).execute(new BackgroundTask(context, (byte) 3));
                return;
            }
            default:
                ProfileInstaller.writeProfile(context);
                return;
        }
    }
}
