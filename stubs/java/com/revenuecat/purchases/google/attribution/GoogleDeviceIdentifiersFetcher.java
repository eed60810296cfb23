// Stand-in for RevenueCat's device identifier fetcher: Play services' advertising id is not available here,
// so it answers with no identifiers.
package com.revenuecat.purchases.google.attribution;

import android.app.Application;

import com.garmera.morespace.app.ResultFunction;

import java.util.HashMap;

public final class GoogleDeviceIdentifiersFetcher {

    public static void a(GoogleDeviceIdentifiersFetcher fetcher, Application application, ResultFunction callback) {
        callback.invoke(new HashMap<String, String>());
    }
}
