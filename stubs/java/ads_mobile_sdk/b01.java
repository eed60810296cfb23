// Stand-in for the Google ads SDK's obfuscated class b01 (owner of a validator view: its window manager and the host of the ad view), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class b01 {
    public gj0 b;
    public Supplier c;
}
