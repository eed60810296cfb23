package com.garmera.morespace.app;

// The Android API level that the code runs on, or null off Android.
public final class AndroidSdk {
    public static final Integer version = read();

    public static Integer read() {
        try {
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
