// Stand-in for a Firebase measurement SDK internal class (the measurement service's worker), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

// Events and properties are only kept and logged: there is no analytics backend.
public final class MeasurementReporter {
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final EvaluatorStore configStore = new EvaluatorStore();
    public final EventConverter converter = new EventConverter();
    public final HashMap<String, BackoffState> retryStates = new HashMap<>();
    public final ArrayList events = new ArrayList();
    public final HashMap userProperties = new HashMap();
    public final HashMap conditionalProperties = new HashMap();
    public final TimeSource clock = new TimeSource();
    public MeasurementDatabase database;
    public boolean initialized;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Only sets the flag; nothing is created or checked here.
     */
    public final void ensureInitialized() {
        initialized = true;
    }

    public final AnalyticsLogger getLogger() {
        return logger;
    }

    public final MeasurementDatabase getScheduler() {
        return database;
    }

    public final TimeSource getClock() {
        return clock;
    }

    public final void checkUploadReady() {
        checkInitialized(database);
    }

    public final void logEvent(AnalyticsEvent event, AppInfo app) {
        events.add(event);
        Log.v("FA", "Logging event " + event + " for " + app.appId);
    }

    public final void logEventForApp(AnalyticsEvent event, String appId) {
        events.add(event);
        Log.v("FA", "Logging event " + event + " for " + appId);
    }

    /**
     * The app argument is ignored: properties are kept by name alone, so every app shares one map.
     */
    public final void setUserProperty(UserProperty property, AppInfo app) {
        userProperties.put(property.name, property.getValue());
    }

    public final void removeUserProperty(String name, AppInfo app) {
        userProperties.remove(name);
    }

    public final void setConditionalProperty(ConditionalProperty property, AppInfo app) {
        conditionalProperties.put(property.property.name, property);
    }

    public final void removeConditionalProperty(ConditionalProperty property, AppInfo app) {
        conditionalProperties.remove(property.property.name);
    }

    /**
     * Only logs the request; the queued events are never sent anywhere.
     */
    public final void triggerUpload(String appId) {
        Log.v("FA", "Upload requested for " + appId);
    }
}
