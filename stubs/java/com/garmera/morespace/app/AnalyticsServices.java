// Stand-in for a Firebase measurement SDK internal class (the measurement components), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AnalyticsServices {
    public final AnalyticsSettings settings = new AnalyticsSettings();
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final IdentityManager identityManager = new IdentityManager();
    public final MeasurementUtils utils = new MeasurementUtils();

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireReady(Object component) {
        requireComponent(component);
    }

    public static void requireLifecycle(Object component) {
        requireComponent(component);
    }
}
