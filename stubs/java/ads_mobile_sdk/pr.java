// Stand-in for the Google ads SDK's obfuscated class pr (handler of a gmsg, with its error reporter), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.util.Log;

public final class pr {
    public final Reporter b = new Reporter();

    // Writes the errors to the log.
    public static final class Reporter {
        public void a(String message, Throwable error) {
            Log.w("AdsSdk", message, error);
        }
    }
}
