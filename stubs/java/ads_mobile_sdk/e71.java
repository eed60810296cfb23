// Stand-in for the Google ads SDK's obfuscated class e71 (factory of the ad that a load returns): it makes a placeholder ad, without content, of the requested format, so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class e71 implements Supplier {
    public final hb1 a;

    public e71(Object services, hb1 format, v80 request, Supplier context, hb1 disabled, Object h, Object t, Object empty) {
        this.a = format;
    }

    @Override
    public Object get() {
        switch ((qw2) a.get()) {
            case INTERSTITIAL:
                return new xh1();
            case APP_OPEN:
                return new ah();
            case REWARDED_INTERSTITIAL:
                return new ty2();
            case REWARDED:
                return new by2();
            default:
                return new bu1();
        }
    }
}
