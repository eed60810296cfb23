// Stand-in for the Google ads SDK's obfuscated class lp3 (its WebView warm-up switches), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class lp3 {
    public static final AtomicBoolean a = new AtomicBoolean(false);
    // whether prerendering is still tried
    public static final AtomicBoolean e = new AtomicBoolean(true);
}
