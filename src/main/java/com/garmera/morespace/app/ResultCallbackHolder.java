package com.garmera.morespace.app;

import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackHolder implements ActivityResultCallback {
    public final byte kind;

    public ResultCallbackHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // kind 4: the install screen reads nothing from the result
    }
}
