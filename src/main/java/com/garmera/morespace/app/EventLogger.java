package com.garmera.morespace.app;

import android.os.Bundle;

// Logs analytics events; an event without an origin comes from the app.
public interface EventLogger {
    void logEvent(String origin, String name, Bundle bundle);

    default void logEvent(String name, Bundle bundle) {
        logEvent("app", name, bundle);
    }
}
