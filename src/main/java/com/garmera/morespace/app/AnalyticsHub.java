/*
 * Gives lazy single access to Firebase Analytics: getInstance creates one hub on its first call,
 * and the hub fetches its logger from the app context at that time.
 */
package com.garmera.morespace.app;

import com.google.firebase.analytics.FirebaseAnalytics;

// The app's analytics: events go to Firebase Analytics.
public final class AnalyticsHub {
    public static AnalyticsHub instance;
    public final FirebaseAnalytics logger = FirebaseAnalytics.getInstance(AppContext.instance.context);

    /**
     * Synchronized so two threads making the first call cannot create two hubs;
     * AppContext.instance must already be set then.
     */
    public static synchronized AnalyticsHub getInstance() {
        if (instance == null) {
            instance = new AnalyticsHub();
        }
        return instance;
    }
}
