package com.garmera.morespace.app;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Closes a dialog when the screen that shows it is destroyed.
public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;
    public final byte kind;

    public DialogLifecycleObserver(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        dialog.dismiss();
    }
}
