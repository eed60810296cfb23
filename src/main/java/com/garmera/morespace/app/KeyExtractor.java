package com.garmera.morespace.app;

import java.util.function.Function;

// Sort keys of lists: 1 the split name of an APK of a package (ApkEntry).
public final class KeyExtractor implements Function {
    public final byte kind;

    public KeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        return ((ApkEntry) item).splitName;
    }
}
