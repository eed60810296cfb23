// Stand-in for the Google ads SDK's obfuscated class i82 (an ad's measurement session owner), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class i82 {
    public final x52 f = new x52();
}
