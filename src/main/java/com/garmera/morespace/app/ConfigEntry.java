package com.garmera.morespace.app;

/** A remote config default: key and value. */
public final class ConfigEntry {
    public final String key;
    public final Object value;

    public ConfigEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
