// Stand-in for the Google ads SDK's obfuscated class du0 (a cancellation rethrown), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

public final class du0 extends RuntimeException {
    public du0(CancellationException cause) {
        super(cause);
    }
}
