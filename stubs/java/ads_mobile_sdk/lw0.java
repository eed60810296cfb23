// Stand-in for the Google ads SDK's obfuscated class lw0 (a reported failure rethrown), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.ReportedFailure;

public final class lw0 extends RuntimeException {
    public lw0(ReportedFailure cause) {
        super(cause);
    }
}
