package com.garmera.morespace.app;

import android.net.Uri;

// A flag with a true/false value, by name, in the content provider at uri.
public final class BooleanFlag {
    public final Uri uri;
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(Uri uri, String name, boolean defaultValue) {
        this.uri = uri;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
