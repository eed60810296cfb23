// Stand-in for the Google ads SDK's obfuscated enum qw2 (ad formats), so the app's code compiles and runs.
package ads_mobile_sdk;

public enum qw2 {
    NATIVE,
    INTERSTITIAL,
    APP_OPEN,
    REWARDED_INTERSTITIAL,
    REWARDED
}
