package com.garmera.morespace.app;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

// A show that waits for its slot's load: once the ad has loaded it shows it, on a failed load or after
// the wait it hands the failure to the show's caller.
public final class LoadCallback implements Observer, Runnable {
    public final BaseAdSlot slot;
    public final View customView;
    public final Activity activity;
    public final long timeoutMillis;
    public final LifecycleOwner owner;
    public final Observer callback;
    public boolean completed;

    public LoadCallback(BaseAdSlot slot, long waitMillis, View customView, Activity activity, long timeoutMillis, LifecycleOwner owner, Observer callback) {
        this.slot = slot;
        this.customView = customView;
        this.activity = activity;
        this.timeoutMillis = timeoutMillis;
        this.owner = owner;
        this.callback = callback;
        MainThreads.handler.postDelayed(this, waitMillis);
    }

    @Override
    public final void onChanged(Object value) {
        ActivityFinishSignal result = (ActivityFinishSignal) value;
        // null: the queue was cleared for a new load; the wait goes on.
        if (result == null || completed) {
            return;
        }
        completed = true;
        MainThreads.handler.removeCallbacks(this);
        slot.loadQueue.removeObserver(this);
        if (result.isSuccess()) {
            slot.show(customView, activity, timeoutMillis, owner, callback);
        } else {
            callback.onChanged(result);
        }
    }

    @Override
    public final void run() {
        if (completed) {
            return;
        }
        completed = true;
        slot.loadQueue.removeObserver(this);
        callback.onChanged(ActivityFinishSignal.create(-1, "load timeout", null));
    }
}
