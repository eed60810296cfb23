// Stand-in for a Firebase measurement SDK internal class (event conversions), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Every parameter value becomes a string (a null one becomes "null"), and the origin is always
 * "app", whatever the event's value types or source.
 */
public final class EventConverter {

    public static HashMap toMap(boolean skipNulls, Bundle bundle) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || !skipNulls) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static AnalyticsEvent toEvent(EvaluatedEvent event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.params.entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            bundle.putString(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
        }
        return new AnalyticsEvent(event.name, new EventBundle(bundle), "app", event.timestamp);
    }
}
