/*
 * Delivers either an observed value or a timeout to onResult just once. The timeout is scheduled
 * on a shared handler when the object is built, and the completed flag stops the second path.
 */
package com.garmera.morespace.app;

import android.os.Handler;

import androidx.lifecycle.Observer;

/**
 * Whichever comes first, onChanged or the timeout run, delivers the result, and later calls do
 * nothing.
 */
public abstract class DelayedCallback implements Observer, Runnable {
    public boolean completed;
    public final Handler handler = MainThreads.handler;

    /**
     * Timing starts at construction, so a subclass needs no separate start call.
     */
    public DelayedCallback(long timeoutMs) {
        handler.postDelayed(this, timeoutMs);
    }

    public abstract void onResult(Object value, boolean timedOut);

    @Override
    public final void onChanged(Object value) {
        if (!completed) {
            handler.removeCallbacks(this);
            onResult(value, false);
            completed = true;
        }
    }

    @Override
	public final void run() {
		if (!completed) {
			handler.removeCallbacks(this);
			// A timed-out result always carries null, so only timedOut tells it apart from a real
			// null value.
			onResult(null, true);
			completed = true;
		}
	}
}
