// Stand-in for a Firebase Remote Config internal class (what is known of the fetches: status, time, backoff), in preferences, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.SharedPreferences;

import java.util.Date;

public final class FetchMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void setBackoff(int failures, Date endTime) {
        synchronized (lock) {
            preferences.edit().putInt("num_failed_realtime_streams", failures)
                    .putLong("realtime_backoff_end_time_in_millis", endTime.getTime()).apply();
        }
    }
}