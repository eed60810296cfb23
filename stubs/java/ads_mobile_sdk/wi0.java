// Stand-in for the Google ads SDK's obfuscated class wi0 (collector of a request's signals: its context, its signal sources and its own fixed parameters), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.content.Context;

import java.util.HashMap;

public final class wi0 {
    public Context a;
    public ub3 b;
    public final HashMap c = new HashMap();

    // Adds the collector's own parameters to the collected ones.
    public void a(HashMap params) {
        params.putAll(c);
    }
}
