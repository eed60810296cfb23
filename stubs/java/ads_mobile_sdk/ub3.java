// Stand-in for the Google ads SDK's obfuscated class ub3 (the set of signal sources of a request), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ub3 {
    public final Set a = new LinkedHashSet();
}
