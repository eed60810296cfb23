// Stand-in for the Google ads SDK's obfuscated class m6 (an ad's measurement session), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class m6 {
    public boolean a;
}
