/*
 * Turns JSON text into the app's JsonValue tree. The org.json tokener reads one value, and toValue
 * walks it recursively. Objects become JsonObject, arrays become JsonList, and every other value
 * becomes JsonScalar.
 */
package com.garmera.morespace.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/** Parses JSON text into JsonValue trees (JsonObject for objects). */
public final class JsonTreeParser {

    /**
     * Only the first value of the text is read. The cast throws ClassCastException if the root has
     * the wrong class, e.g. a JsonList asked for as a JsonObject.
     */
    public Object fromJson(Class type, String json) throws JSONException {
        return type.cast(toValue(new JSONTokener(json).nextValue()));
    }

    public static JsonValue toValue(Object parsed) throws JSONException {
        if (parsed instanceof JSONObject) {
            JSONObject source = (JSONObject) parsed;
            JsonObject object = new JsonObject();
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                object.members.put(key, toValue(source.get(key)));
            }
            return object;
        }
        if (parsed instanceof JSONArray) {
            JSONArray source = (JSONArray) parsed;
            JsonList list = new JsonList();
            for (int i = 0; i < source.length(); i++) {
                list.add(toValue(source.get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes a scalar holding Java null; strings, numbers and booleans are
        // kept as org.json parsed them.
        return new JsonScalar(parsed == JSONObject.NULL ? null : parsed);
    }
}
