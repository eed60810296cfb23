// Stand-in for the Google ads SDK's obfuscated class v80 (factory of the ad request of a load), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class v80 implements Supplier {
    public final hb1 a;

    public v80(hb1 request) {
        this.a = request;
    }

    @Override
    public Object get() {
        return a.get();
    }
}
