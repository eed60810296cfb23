package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

// A JSON object being built: its members in order; toString gives its JSON text.
public final class JsonEntry {
    public final JSONObject members = new JSONObject();

    public final void putString(String key, String value) {
        put(key, value);
    }

    public final void putNumber(Number value, String key) {
        put(key, value);
    }

    private void put(String key, Object value) {
        try {
            members.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final String toString() {
        return members.toString();
    }
}
