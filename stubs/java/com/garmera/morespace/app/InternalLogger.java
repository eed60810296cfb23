// Stand-in for a Play Core internal class (its logger), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public final class InternalLogger {

    public final void log(String message) {
        Log.i("PlayCore", message);
    }
}