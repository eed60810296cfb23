/*
 * Sends ad events to Firebase Analytics through AnalyticsHub. logEvent forwards an event by name
 * and drops its origin. log builds one bundle describing a full-screen ad gate decision and logs
 * it under the given event name.
 */
package com.garmera.morespace.app;

import android.os.Bundle;

// Logs an ad's events (clicks, impressions) to the app's analytics.
public final class AdEventLogger implements EventLogger {
    public static int typeCode;

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        AnalyticsHub.getInstance().logger.logEvent(name, bundle);
    }

    // A gate decision of a full-screen ad (AdConsentUtil).
    public static void log(String event, String placement, String reason, BaseAdSlot slot, int shown, int attempt, long cooldownSeconds, boolean ready, boolean loading) {
        Bundle bundle = new Bundle();
        bundle.putString("placement", placement);
        bundle.putString("reason", reason);
        // ad_format is the simple name of the slot's runtime class, so a subclass such as
        // AdLoadingTask is reported by its own name.
        bundle.putString("ad_format", slot.getClass().getSimpleName());
        bundle.putInt("shown", shown);
        bundle.putInt("attempt", attempt);
        bundle.putLong("cooldown_seconds", cooldownSeconds);
        // The cache age is read from the slot itself, not passed in like the other values.
        bundle.putLong("cache_age_seconds", slot.getCacheAgeSeconds());
        bundle.putBoolean("is_ready", ready);
        bundle.putBoolean("is_loading", loading);
        AnalyticsHub.getInstance().logger.logEvent(event, bundle);
    }
}
