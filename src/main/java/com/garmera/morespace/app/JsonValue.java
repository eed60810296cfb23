package com.garmera.morespace.app;

/** A parsed JSON value: primitives are JsonScalar (a string, number or boolean in value, null for JSON null), objects JsonObject, arrays JsonList. */
public class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public int asInt() {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Integer.parseInt(asString());
    }

    public long asLong() {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return Long.parseLong(asString());
    }

    public String asString() {
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        throw new UnsupportedOperationException("Not a JSON primitive: " + getClass().getSimpleName());
    }
}
