// Stand-in for the Google ads SDK's obfuscated class by2 (a loaded rewarded ad, a placeholder), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class by2 extends oo {
}
