// Stand-in for Google Analytics for Firebase's AppMeasurementSdk, so the app's analytics bridge compiles and runs: events go to the log.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import android.util.Log;

public final class AppMeasurementSdk {

    public void logEvent(String origin, String name, Bundle params) {
        Log.i("AppMeasurement", origin + " " + name + " " + params);
    }
}
