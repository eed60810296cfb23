package com.garmera.morespace.app;

import android.content.Context;

// A context kept for a helper, by kind.
public final class ContextHelper {
    public final Context context;
    public final byte kind;

    public ContextHelper(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
