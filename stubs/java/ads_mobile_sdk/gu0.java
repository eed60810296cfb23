// Stand-in for the Google ads SDK's obfuscated class gu0 (process-wide SDK state: the object graph holder and the once-only WebView warm-up flag), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class gu0 {
    public static final c7 b = new c7();
    public static final AtomicBoolean d = new AtomicBoolean(false);

    // the object graph, built on first use when the app has not initialized the SDK yet
    public static Object a() {
        synchronized (b) {
            if (b.a == null) {
                b.a = new db0(null);
            }
            return b.a;
        }
    }
}
