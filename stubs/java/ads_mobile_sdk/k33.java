// Stand-in for the Google ads SDK's obfuscated class k33 (a tracker of pending request callbacks), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.HashSet;

public final class k33 {
    public final Object f = new Object();
    public final HashSet e = new HashSet();
}
