// Stand-in for the Google ads SDK's obfuscated class hv (an ad WebView's settings), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class hv {
    public boolean u;
}
