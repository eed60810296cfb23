// Stand-in for the Google ads SDK's obfuscated class tu0 (a failed result: message and kind), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class tu0 extends pu0 {
    public final int b;

    public tu0(String message, int kind) {
        super(message);
        this.b = kind;
    }
}
