package com.garmera.morespace.app;

/** A remote config value with its source: 0 none, 1 default, 2 fetched. */
public final class RemoteConfigValue {
    public final byte type;
    public final Object value;

    public RemoteConfigValue(byte type, Object value) {
        this.type = type;
        this.value = value;
    }
}
