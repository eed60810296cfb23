// Stand-in for a Firebase measurement SDK internal class (the measurement service binder), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class MeasurementBinder {
    public MeasurementReporter reporter;
}
