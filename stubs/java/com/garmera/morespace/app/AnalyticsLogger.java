// Stand-in for a Firebase measurement SDK internal class (the measurement logger), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public final class AnalyticsLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
}
