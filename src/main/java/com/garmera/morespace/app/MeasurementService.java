package com.garmera.morespace.app;

// The measurement service: owns the activity tracker that its scheduled tasks update.
public final class MeasurementService {
    public final ActivityTracker tracker = new ActivityTracker();

    public static void ensureInitialized(ServiceComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
