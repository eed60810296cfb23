// Stand-in for the Google ads SDK's obfuscated class gp2 (app open ad loader: get() loads one ad), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class gp2 extends gj0 {
    public gp2(Supplier adFactory) {
        super(adFactory);
    }
}
