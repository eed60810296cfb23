package com.garmera.morespace.app;

// Keys of the preferences.
public final class PrefKeys {
    public static final String timestamp = "timestamp";
}
