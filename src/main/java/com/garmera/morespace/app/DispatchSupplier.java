package com.garmera.morespace.app;

import kotlin.jvm.functions.Function0;

// Supplies a lazily made value by kind: 8 the app's preferences (launch ad gates).
public final class DispatchSupplier implements Function0 {
    public final byte kind;

    public DispatchSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return SharedPrefsUtil.getPreferences();
        }
    }
}
