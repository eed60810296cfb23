package com.garmera.morespace.app;

import org.json.JSONObject;

// A JSON primitive: a string, number or boolean, or null for JSON null.
public final class JsonScalar extends JsonValue {
    public JsonScalar(Object value) {
        super(value);
    }

    @Override
    public final String toString() {
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }
}
