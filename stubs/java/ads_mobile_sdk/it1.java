// Stand-in for the Google ads SDK's obfuscated class it1 (a native ad's assets: AdChoices info, web view, watermark), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class it1 {
    public md1 h;
    public tx0 j;
    public String v;
}
