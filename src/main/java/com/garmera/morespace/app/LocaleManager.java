package com.garmera.morespace.app;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// AppCompat's per-app language storage as BackgroundTask runs it: frameworkSyncChecked tells that the stored
// locales were already handed to the system (API 33+); syncRequestedAndStoredLocales syncs the requested and the
// stored locales.
public final class LocaleManager {
    public static final Executor storageExecutor = Executors.newSingleThreadExecutor();
    public static volatile boolean frameworkSyncChecked;

    public static void syncRequestedAndStoredLocales(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!frameworkSyncChecked) {
                storageExecutor.execute(new BackgroundTask(context, (byte) 0));
            }
            return;
        }
        // Below API 33 the stored locales become the requested ones when none are requested.
        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
            String stored = LocaleReader.readLocales(context);
            if (!stored.isEmpty()) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(stored));
            }
        }
    }
}
