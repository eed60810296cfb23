// Stand-in for the Google ads SDK's obfuscated class xv (its warning log), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.util.Log;

public final class xv {

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
