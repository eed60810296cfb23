/*
 * Runs one load of the space on the task's executor. Mode 0 does the first start only while
 * needsLoad is TRUE: it updates the engine client, registers the task with ExceptionHandlers, may
 * load packages from the app's assets, reloads the clone list, then clears needsLoad and calls
 * finishLoad. A mode-0 run after that does nothing, and mode 1 only reloads.
 */
package com.garmera.morespace.app;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.List;

public final class AppTaskLoadRunnable implements Runnable {
    // 0 runs the full load, any other value only reloads the task
    public final byte mode;
    public final AppTask task;

    public AppTaskLoadRunnable(AppTask appTask) {
        mode = 0;
        task = appTask;
    }

    /**
     * The string and int are not kept; this constructor only selects mode 1.
     */
    public AppTaskLoadRunnable(AppTask appTask, String s, int i) {
        mode = 1;
        task = appTask;
    }

    @Override public final void run() {
        switch (mode) {
            case 0: {
                if (task.needsLoad.getValue() == Boolean.TRUE) {
                    final String currentName = PackageUtils.currentName();
                    try {
                        final CloneEngineClient engineClient = CloneEngineClient.instance;
                        // A failed update is swallowed so the clone list still loads.
                        engineClient.update(currentName);
                    } catch (Exception e) {
                    }
                    ExceptionHandlers.instance.listeners.add(AppTask.instance);

                    // The asset step runs only when a boolean in a private preferences file is
                    // true, and then only while the counter read below is not 1.
                    if (AppContext.instance.context.getSharedPreferences(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 0).getBoolean(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            false)) {
                        try {
                            final SettingsRecord store = task.storeFactory.open(0,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                            final String key =
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                            int refreshRat = 0;
                            // The read holds the lock of the store's preferences object.
                            synchronized (store.prefs) {
                                refreshRat = store.prefs.getInt(key, 0);
                            }
                            if (refreshRat != 1) {
                                String[] arr =
                                        AppContext.instance.context.getAssets().list(
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}
                                                )
                                        );
                                if (arr != null) {
                                    ActivityFinishSignal task = null;
                                    // Each asset name is appended to a decoded prefix to form the
                                    // Uri. The first failed load prints its error, if any, and
                                    // ends the loop.
                                    for (String ss : arr) {
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        task = ApkLoader.load(
                                                Uri.parse(
                                                        StringDecoder.decode(new byte[]{},
                                                                new byte[]{})
                                                                + ss
                                                ), 0);
                                        if (!task.isSuccess()) {
                                            final Throwable result = task.error;
                                            if (result != null) {
                                                result.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                    // After a loop with no failure, each PackageInfo from the last
                                    // load's result has its store count reset and committed. Then
                                    // 1 is written to the first store and committed.
                                    if (null != task && task.isSuccess()) {
                                        for (PackageInfo pi : (List<PackageInfo>) task.value) {
                                            final SettingsRecord store2 = SettingsRegistry.instance.open(0, pi.packageName);
                                            store2.resetCount();
                                            store2.commit();
                                        }
                                        store.putInt(1,
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                        store.commit();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in the asset step is printed, and the load goes on to
                            // the reload.
                            e.printStackTrace();
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        }
                    }
                    // Runs whether or not the asset step ran, so the list is loaded on the first
                    // start.
                    task.reload();
                }
                // finishLoad comes after reload's posts, so observers of listener see TRUE only
                // after the list has been posted.
                if (task.needsLoad.getValue() == Boolean.TRUE) {
                    task.needsLoad.setValue(Boolean.FALSE);
                    task.finishLoad();
                }
                return;
            }
            default:
                // Mode 1 reloads the list without touching needsLoad.
                task.reload();
                return;
        }
    }
}
