// Stand-in for the Google ads SDK's obfuscated class vr2 (rewarded ad loader: get() loads one ad), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class vr2 extends gj0 {
    public vr2(Supplier adFactory) {
        super(adFactory);
    }
}
