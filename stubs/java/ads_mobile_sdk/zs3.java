// Stand-in for the Google ads SDK's obfuscated class zs3 (listener of an ad WebView's scrolls), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class zs3 {
}
