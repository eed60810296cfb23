package com.garmera.morespace.app;

import android.content.res.TypedArray;

public final class AttrUtils {
    // A view id given as a reference (@id/...) or as a plain integer; the default when neither is set.
    public static int resolveReference(TypedArray a, int index, int defaultValue) {
        int id = a.getResourceId(index, defaultValue);
        return id == defaultValue ? a.getInt(index, defaultValue) : id;
    }
}
