package com.garmera.morespace.app;

// protobuf Android: whether this runs on an Android device.
public final class PlatformCheck {
    private static final boolean ON_ANDROID = hasClass("libcore.io.Memory");

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isActive() {
        return ON_ANDROID;
    }
}
