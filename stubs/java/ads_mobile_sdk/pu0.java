// Stand-in for the Google ads SDK's obfuscated class pu0 (a failed result, with its message), so the app's code compiles and runs.
package ads_mobile_sdk;

public abstract class pu0 {
    public final String a;

    public pu0(String message) {
        this.a = message;
    }
}
