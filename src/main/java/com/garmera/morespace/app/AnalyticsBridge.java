/*
 * Sends analytics events on to an AppMeasurementSdk after EventRules has checked them, and
 * registers listener bridges per origin in a concurrent map. An origin that already has a cached
 * bridge is refused unless it is empty.
 */
package com.garmera.morespace.app;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements EventLogger {
    public static volatile AnalyticsBridge instance;

    public final AppMeasurementSdk sdk;
    public final ConcurrentHashMap listenerCache;

    public AnalyticsBridge(AppMeasurementSdk sdk) {
        Tracker.requireNonNull(sdk, null);
        this.sdk = sdk;
        this.listenerCache = new ConcurrentHashMap();
    }

    /**
     * An event is dropped silently if its origin is blocked or EventRules rejects the name, the
     * bundle or the pair of origin and name. For one specific origin and name pair, a long of 1 is
     * put into the bundle before it is forwarded, so that bundle must not be null.
     */
    public final void logEvent(String origin, String name, Bundle bundle) {
        if (!EventRules.blockedOrigins.contains(origin) && EventRules.isValidEvent(name, bundle) && EventRules.isValidForOrigin(origin, name, bundle)) {
            if ("".equals(origin) && "".equals(name)) {
                bundle.putLong("", 1L);
            }
            this.sdk.logEvent(origin, name, bundle);
        }
    }

    /**
     * Returns null for a blocked origin, for a non-empty origin that already has a bridge, and for
     * any origin other than the two handled below. Only a successful registration caches the
     * bridge and returns a handle.
     */
    public final ListenerHandle registerListener(String origin, AnalyticsListener listener) {
        if (EventRules.blockedOrigins.contains(origin)) {
            return null;
        }
        // an empty origin may be registered again
        if ((!origin.isEmpty()) && listenerCache.containsKey(origin) && listenerCache.get(origin) != null) {
            return null;
        }

        Object bridge = null;
        boolean isFiam = "fiam".equals(origin);
        AppMeasurementSdk sdk = this.sdk;
        if (isFiam) {
            bridge = new FiamBridge(sdk, listener);
        } else if ("".equals(origin)) {
            bridge = new OriginBridge(sdk, listener);
        }

        if (bridge != null) {
            listenerCache.put(origin, bridge);
            return new ListenerHandle((byte) 28);
        }

        return null;
    }

}
