// Stand-in for the Google ads SDK's obfuscated class te1 (a native ad's images), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class te1 {
    public wf1 a;
}
