// Stand-in for the Google ads SDK's obfuscated class hr1 (listener of an ad WebView's requests), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class hr1 {
}
