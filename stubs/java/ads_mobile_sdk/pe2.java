// Stand-in for the Google ads SDK's obfuscated class pe2 (its cache store), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class pe2 {
    public c6 b;
}
