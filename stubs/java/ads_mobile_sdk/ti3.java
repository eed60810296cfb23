// Stand-in for the Google ads SDK's obfuscated class ti3 (its coroutine context keys), so the app's code compiles and runs.
package ads_mobile_sdk;

import kotlin.coroutines.CoroutineContext;

public final class ti3 {
    // the key of its own context element
    public static final CoroutineContext.Key b = new CoroutineContext.Key() {
    };
}
