package com.garmera.morespace.app;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

// One tap on a clone: the app, its user, the preview shown meanwhile and, once posted, the launch's outcome.
public final class LaunchSession extends CallbackQueue {
    public final LaunchPreviewDialog dialog;
    public final String id;
    public final int code;

    public LaunchSession(LifecycleOwner owner, LaunchPreviewDialog dialog, String id, int code) {
        this.dialog = dialog;
        this.id = id;
        this.code = code;
    }

    // Starts the clone on the executor; its outcome comes back here.
    public final void dispatch(Executor executor) {
        executor.execute(new LaunchRunnable(this, (byte) 2));
    }

    // The user closed the preview, or the launch has ended.
    public final boolean isCancelled() {
        return !dialog.isShowing();
    }

    @Override
    public final void setValue(Object value) {
        super.setValue(value);
        dialog.dismiss();
    }
}
