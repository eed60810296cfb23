/*
 * Returns the JSON object stored under a key, or inserts a new empty object there and returns it,
 * so callers can fill nested objects in place.
 */
package org.chromium.net;

import com.garmera.morespace.app.Strings;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonObjectUtil {
  public static JSONObject getOrCreateObject(JSONObject jSONObject, String str) {
    JSONObject optJSONObject = jSONObject.optJSONObject(str);
    if (optJSONObject != null) {
      return optJSONObject;
    }
    optJSONObject = new JSONObject();
    try {
      jSONObject.put(str, optJSONObject);
      return optJSONObject;
    } catch (JSONException e) {
      // A failed insert is rethrown unchecked, with the key in the message and the original
      // exception kept as cause.
      throw new IllegalArgumentException(Strings.concat("Failed adding a default object for key [", str, "]"), e);
    }
  }
}
