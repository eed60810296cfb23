// Stand-in for the Google ads SDK's options of a trace, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class TraceOptions {
    public static final TraceOptions DEFAULT = new TraceOptions();
}
