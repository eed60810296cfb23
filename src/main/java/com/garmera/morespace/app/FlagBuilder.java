package com.garmera.morespace.app;

import android.net.Uri;

import java.util.HashMap;

// Defines the flags read from one content provider, each with its default value.
public final class FlagBuilder {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean directBootAware;
    // The default value of each flag defined here, by name.
    public final HashMap<String, Object> defaults = new HashMap<>();

    public FlagBuilder(Uri uri, boolean skipGservices, boolean directBootAware) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.directBootAware = directBootAware;
    }

    public final BooleanFlag createBooleanFlag(String name, boolean defaultValue) {
        defaults.put(name, defaultValue);
        return new BooleanFlag(uri, name, defaultValue);
    }

    public final void longFlag(long defaultValue, String name) {
        defaults.put(name, defaultValue);
    }
}
