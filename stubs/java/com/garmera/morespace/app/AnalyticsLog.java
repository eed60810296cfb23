// Stand-in for a Firebase measurement SDK internal class (the measurement logger's levels), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public final class AnalyticsLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
}