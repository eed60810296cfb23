/*
 * Contract for building SettingsData from a JSON object and a TimeSource.
 */
package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    SettingsData parseSettings(TimeSource source, JSONObject json) throws JSONException;
}
