package com.garmera.morespace.app;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

// The platform's services that the ads code reaches.
public final class PlatformApi {

    // The attribution measurement service (Android 13 and up), or null.
    public static MeasurementManager getMeasurementManager(Context context) {
        return context.getSystemService(MeasurementManager.class);
    }
}
