// Stand-in for a Firebase measurement SDK internal class (the measurement components: logger and service client), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AnalyticsHost {
    public final AnalyticsLog log = new AnalyticsLog();
    public final StorageService storage = new StorageService(this);

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final StorageService storage() {
        checkInitialized(storage);
        return storage;
    }
}
