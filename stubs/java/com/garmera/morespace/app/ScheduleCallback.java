// Stand-in for a Firebase datatransport internal class (told whether an event was scheduled; kind 24 logs a failure), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public final class ScheduleCallback {
    public final byte kind;

    public ScheduleCallback(byte kind) {
        this.kind = kind;
    }

    public final void onSchedule(Exception failure) {
        if (failure != null) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", failure);
        }
    }
}