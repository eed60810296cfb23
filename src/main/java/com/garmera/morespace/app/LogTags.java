package com.garmera.morespace.app;

// Log tags: Log.isLoggable refuses tags longer than 23 characters on older Android versions.
public final class LogTags {
    public static final int MAX_LENGTH = 23;

    public static String tag(String name) {
        return name.length() > MAX_LENGTH ? name.substring(0, MAX_LENGTH) : name;
    }
}
