/*
 * Holds an AppMeasurementSdk together with the AnalyticsListener tied to it. Both are fixed at
 * construction, and the class adds no behaviour.
 */
package com.garmera.morespace.app;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

// The listener registered for another origin's events.
public final class OriginBridge {
    public final AppMeasurementSdk sdk;
    public final AnalyticsListener listener;

    public OriginBridge(AppMeasurementSdk sdk, AnalyticsListener listener) {
        this.sdk = sdk;
        this.listener = listener;
    }
}
