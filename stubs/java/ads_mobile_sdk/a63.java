// Stand-in for the Google ads SDK's obfuscated class a63 (a request's signal session: its signal sources and its own fixed parameters), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

public final class a63 {
    public ub3 g;
    public Map b;

    // Adds the session's own parameters to the collected ones.
    public void a_2(HashMap params) {
        params.putAll(b);
    }
}
