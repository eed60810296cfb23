// Stand-in for the Google ads SDK's obfuscated class w53 (owner of the signal engine: passes touches to it and reports its errors), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.OpenHelperConfig;

public final class w53 {
    public vi3 d;
    public final Engine a = new Engine();

    // The signal engine's handle, once it is loaded.
    public static final class Engine {
        public OpenHelperConfig b;

        public OpenHelperConfig a() {
            return b;
        }
    }
}
