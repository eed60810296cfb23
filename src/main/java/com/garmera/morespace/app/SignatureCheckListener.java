package com.garmera.morespace.app;

// Hands the outcome of a signature check on to a result callback: "true" when the package is signed as expected.
public final class SignatureCheckListener {
    public final ResultCallback callback;

    public SignatureCheckListener(ResultCallback callback) {
        this.callback = callback;
    }

    public final void onChecked(boolean matched) {
        callback.onResult(String.valueOf(matched));
    }
}
