package com.garmera.morespace.app;

import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.List;

// The home grid's saved order: a JSON array of the clones' keys.
public final class PrefsStore {
    public static final String ORDER_KEY = "grid_order";
    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final void saveOrder(List keys) {
        prefs.edit().putString(ORDER_KEY, new JSONArray(keys).toString()).apply();
    }
}
