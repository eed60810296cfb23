package com.garmera.morespace.app;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

// The listener registered for in-app messaging ("fiam") events.
public final class FiamBridge {
    public final AppMeasurementSdk sdk;
    public final AnalyticsListener listener;

    public FiamBridge(AppMeasurementSdk sdk, AnalyticsListener listener) {
        this.sdk = sdk;
        this.listener = listener;
    }
}
