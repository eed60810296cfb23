// Stand-in for the Google ads SDK's obfuscated class x43 (a shown ad web view's state), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x43 {
    public static final class State {
        // set once the web view is shown
        public final AtomicBoolean h = new AtomicBoolean(false);
    }

    public final State c = new State();
}
