// Stand-in for the Google ads SDK's obfuscated class jm (factory of a full-screen ad loader, by kind: 6 interstitial, 4 app open, 7 rewarded), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class jm implements Supplier {
    public final Supplier a;
    public final byte b;

    public jm(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8,
              Object p9, Object p10, Object p11, Object p12, Object p13, byte kind) {
        // the interstitial graph takes its request second, so its ad factory comes one place later
        this.a = (Supplier) (kind == 6 ? p10 : p9);
        this.b = kind;
    }

    @Override
    public Object get() {
        switch (b) {
            case 6:
                return new rq2(a);
            case 4:
                return new gp2(a);
            default:
                return new vr2(a);
        }
    }
}
