package com.garmera.morespace.app;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Drops the task listeners of an activity when it stops, so that they do not run on a stopped activity. */
public final class StopCallback {
    public final ArrayList listeners = new ArrayList();

    public StopCallback(LifecycleFragment fragment) {
        fragment.callbackHolder.callbacks.put("TaskOnStopCallback", this);
    }

    public final void onStop() {
        synchronized (listeners) {
            for (Object reference : listeners) {
                StopListener listener = (StopListener) ((WeakReference) reference).get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
