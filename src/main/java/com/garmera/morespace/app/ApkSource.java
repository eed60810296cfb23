package com.garmera.morespace.app;

import java.nio.ByteBuffer;

// The bytes of an APK file.
public final class ApkSource {
    public final ByteBuffer data;

    public ApkSource(ByteBuffer data) {
        this.data = data;
    }
}
