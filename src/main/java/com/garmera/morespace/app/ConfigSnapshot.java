/*
 * Holds remote config values as its own map and converts them to and from a JSON object string.
 */
package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// A set of remote config values, by key, as it is stored.
public final class ConfigSnapshot {
    public final Map configs;

    public ConfigSnapshot(Map configs) {
        // Copies the map, so later changes to the caller's map do not reach the snapshot.
        this.configs = new HashMap(configs);
    }

    public final String toJson() {
        return new JSONObject(configs).toString();
    }

    public static ConfigSnapshot fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        HashMap configs = new HashMap();
        for (Iterator keys = object.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            // Values are read with getString, so a snapshot built from JSON holds String values
            // only.
            configs.put(key, object.getString(key));
        }
        return new ConfigSnapshot(configs);
    }
}
