/*
 * Hands out one SettingsRecord per name and user id, cached in memory and persisted as JSON
 * strings in the "engine_settings" shared preferences. open() tries the cache, then the saved
 * JSON, then makes a fresh record, and caches whatever it gets; putting a record into the cache is
 * what writes it to preferences. Integer fields are saved under an "i:" prefix and other fields as
 * strings under "s:".
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The engine's settings records, one per (name, user id), kept in the app's preferences once committed. */
public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();
    public static final String PREFERENCE_KEY = "preference";
    public final Cache cache = new Cache();

    public final synchronized SettingsRecord open(int userId, String name) {
        String key = name + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;
        SettingsRecord store = (SettingsRecord) cache.get(PREFERENCE_KEY, key);
        if (store != null) {
            return store;
        }
        String saved = prefs().getString(key, null);
        if (saved != null) {
            Bundle bundle = new Bundle();
            try {
                JSONObject json = new JSONObject(saved);
                for (Iterator<String> fields = json.keys(); fields.hasNext(); ) {
                    String field = fields.next();
                    // Every saved field has a two-character prefix: "i:count":3 becomes the int
                    // count = 3, and any other, such as "s:name", becomes a string under name.
                    if (field.startsWith("i:")) {
                        bundle.putInt(field.substring(2), json.getInt(field));
                    } else {
                        bundle.putString(field.substring(2), json.getString(field));
                    }
                }
            } catch (JSONException e) {
                AppLogger.error("Unreadable settings record " + key, e);
            }
            store = new SettingsRecord(key, bundle);
        } else {
            store = new SettingsRecord(name, userId, new Bundle());
        }
        // Caching also writes the record back, so even a fresh record is saved at once.
        cache.put(PREFERENCE_KEY, key, store);
        return store;
    }

    public static SharedPreferences prefs() {
        return AppContext.instance.context.getSharedPreferences("engine_settings", Context.MODE_PRIVATE);
    }

    /** Records by kind and key; a settings record put here is also written to the preferences. */
    public static final class Cache {
        public final Map<String, Object> entries = new HashMap<>();

        public final synchronized Object get(String kind, String key) {
            return entries.get(kind + ":" + key);
        }

        public final synchronized void put(String kind, String key, Object value) {
            entries.put(kind + ":" + key, value);
            if (value instanceof SettingsRecord) {
                Bundle bundle = ((SettingsRecord) value).prefs;
                JSONObject json = new JSONObject();
                try {
                    synchronized (bundle) {
                        for (String field : bundle.keySet()) {
                            Object item = bundle.get(field);
                            // Only Integer values keep their type; any other non-null value is
                            // saved through String.valueOf, and nulls are skipped.
                            if (item instanceof Integer) {
                                json.put("i:" + field, item);
                            } else if (item != null) {
                                json.put("s:" + field, String.valueOf(item));
                            }
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                // apply() writes the preferences asynchronously, one string per record key.
                prefs().edit().putString(key, json.toString()).apply();
            }
        }
    }
}
