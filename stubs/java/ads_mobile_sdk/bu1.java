// Stand-in for the Google ads SDK's obfuscated class bu1 (a loaded native ad: a placeholder without content), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdResponseInfo;
import com.garmera.morespace.app.LaunchContract;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import java.util.UUID;

public final class bu1 extends yu implements InternalNativeAd {
    // headline, body, call to action, advertiser
    public String d;
    public String f;
    public String g;
    public String h;
    // icon (its value a Drawable) and media content
    public LaunchContract m;
    public Object p;

    // its state
    public final State b = new State();

    public static final class State {
        public final ih0 a = new ih0();

        public ih0 j() {
            return a;
        }
    }

    public bu1() {
        this.responseInfo = new AdResponseInfo(UUID.randomUUID().toString(), null);
    }
}
