// Stand-in for the Google ads SDK's obfuscated class ji3 (its traces: one per traced step), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.TraceOptions;

import java.util.WeakHashMap;

public final class ji3 {
    public static final WeakHashMap a = new WeakHashMap();

    public static th3 a(wv0 name, TraceOptions options, boolean root) {
        th3 trace = new th3(name);
        synchronized (a) {
            a.put(trace, name);
        }
        return trace;
    }
}
