// Stand-in for a Firebase measurement SDK internal class (measurement utilities), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class MeasurementUtils {

    public final void sendString(String value, ResultCallback callback) {
        callback.onSuccess(value);
    }
}
