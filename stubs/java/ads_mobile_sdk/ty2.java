// Stand-in for the Google ads SDK's obfuscated class ty2 (a loaded rewarded interstitial ad, a placeholder), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class ty2 extends oo {
}
