// Stand-in for the Google ads SDK's obfuscated class vi3 (reporter of the SDK's internal error events), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.util.Log;

public final class vi3 {
    public final Reporter a = new Reporter();

    public void b(yk0 event) {
        a.a(event.ordinal(), -1L, null, event);
    }

    // Writes the events to the log.
    public static final class Reporter {
        public void a(int code, long value, Throwable error, Object detail) {
            Log.w("AdsSdk", "event " + code + " (" + value + ") " + detail, error);
        }
    }
}
