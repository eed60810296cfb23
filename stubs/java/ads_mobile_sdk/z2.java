// Stand-in for the Google ads SDK's obfuscated class z2 (a module of three optional parts of a load), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class z2 implements Supplier {
    public final hb1 a;
    public final hb1 b;
    public final hb1 c;

    public z2(hb1 a, hb1 b, hb1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        return this;
    }
}
