// Stand-in for the Google ads SDK's obfuscated class vo1 (listener of a mediated native ad's video: a is the ad's state), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class vo1 {
    public ih0 a;
}
