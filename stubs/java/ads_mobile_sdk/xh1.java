// Stand-in for the Google ads SDK's obfuscated class xh1 (a loaded interstitial ad, a placeholder), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class xh1 extends oo {
}
