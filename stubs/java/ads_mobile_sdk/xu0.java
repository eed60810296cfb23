// Stand-in for the Google ads SDK's obfuscated class xu0 (a successful result and its value), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class xu0 {
    public final Object a;

    public xu0(Object value) {
        this.a = value;
    }
}
