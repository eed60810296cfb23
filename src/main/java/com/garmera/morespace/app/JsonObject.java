package com.garmera.morespace.app;

import java.util.LinkedHashMap;

/** A parsed JSON object: its members by name, in document order. */
public final class JsonObject extends JsonValue {
    public final LinkedHashMap members = new LinkedHashMap();

    public JsonObject() {
        super(null);
    }

    public JsonValue get(String name) {
        return (JsonValue) members.get(name);
    }
}
