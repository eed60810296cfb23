// Stand-in for the Google ads SDK's obfuscated class x52 (an ad's measurement services), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class x52 {
    public final ci3 f = new ci3();
}
