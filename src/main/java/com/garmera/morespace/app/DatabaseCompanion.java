package com.garmera.morespace.app;

/** Creates its value on first use (kind 2: the app's {@link VersionTracker}). */
public final class DatabaseCompanion {
    public final byte kind;
    public Object value;

    public DatabaseCompanion(byte kind) {
        this.kind = kind;
    }

    public final synchronized Object get() {
        if (value == null) {
            value = new VersionTracker(AppContext.instance.application);
        }
        return value;
    }
}
