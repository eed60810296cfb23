// Stand-in for the Google ads SDK's obfuscated class zi3 (its log), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.util.Log;

public final class zi3 {

    public static void a(int priority, String message, Throwable error) {
        Log.println(priority, "Ads", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static void a(pu0 failure, boolean report) {
        Log.w("Ads", failure.a);
    }
}
