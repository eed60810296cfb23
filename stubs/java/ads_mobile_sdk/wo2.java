// Stand-in for the Google ads SDK's obfuscated class wo2 (native ad loader: get() loads one ad), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class wo2 extends gj0 {
    public wo2(Supplier adFactory) {
        super(adFactory);
    }
}
