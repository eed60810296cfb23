package com.garmera.morespace.app;

/** Work posted for another thread (kind 13: load the installed apps; kind 15: a settings record tells its listeners on the main thread). */
public final class ReloadTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ReloadTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                // the add-app list: load the device's installed apps
                ((InstalledAppsLoader) target).loadInstalledApps();
                return;
        }
        ((SettingsRecord) target).dispatchListeners();
    }
}
