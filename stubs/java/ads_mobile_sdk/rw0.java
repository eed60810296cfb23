// Stand-in for the Google ads SDK's obfuscated class rw0 (its shared callbacks), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.SimpleCallback;

public final class rw0 {
    public static final SimpleCallback f = new SimpleCallback((byte) 0);
}
