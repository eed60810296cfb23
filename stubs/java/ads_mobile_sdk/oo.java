// Stand-in for the Google ads SDK's obfuscated class oo (base of its full-screen ads: the app's event callback and the presenter), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdResponseInfo;

import java.util.UUID;

public class oo extends yu {
    // the classes' companion object
    public static final Object d = new Object();
    // the delegated property that c holds
    public static final Object[] e = {"adEventCallback"};
    // the app's event callback (an io.Events)
    public final sv2.Property c = new sv2.Property();
    public final gh1 b = new gh1(this);

    public oo() {
        this.responseInfo = new AdResponseInfo(UUID.randomUUID().toString(), null);
    }
}
