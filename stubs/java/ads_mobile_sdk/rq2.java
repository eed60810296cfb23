// Stand-in for the Google ads SDK's obfuscated class rq2 (interstitial ad loader: get() loads one ad), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class rq2 extends gj0 {
    public rq2(Supplier adFactory) {
        super(adFactory);
    }
}
