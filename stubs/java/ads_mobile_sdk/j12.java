// Stand-in for the Google ads SDK's obfuscated class j12 (factory of the native ad loader), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class j12 implements Supplier {
    public final Supplier a;

    public j12(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
               Object p9, Supplier adFactory, Object p11, Object p12, Object p13, Object p14) {
        this.a = adFactory;
    }

    @Override
    public Object get() {
        return new wo2(a);
    }
}
