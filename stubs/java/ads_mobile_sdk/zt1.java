// Stand-in for the Google ads SDK's obfuscated class zt1 (holder of an ad view's host), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class zt1 {
    public Supplier c;
}
