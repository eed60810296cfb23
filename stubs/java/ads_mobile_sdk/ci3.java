// Stand-in for the Google ads SDK's obfuscated class ci3 (its error reporter: logs a failed step by name), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.util.Log;

public final class ci3 {

    public void a(String step, Throwable error) {
        Log.w("Ads", step, error);
    }
}
