// Stand-in for the Google ads SDK's obfuscated class iu0 (an unexpected failure of a traced step), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class iu0 extends RuntimeException {
    public iu0(Throwable cause) {
        super(cause);
    }
}
