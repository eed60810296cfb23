// Stand-in for the Google ads SDK's obfuscated class ww2 (response body bytes), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class ww2 {
    public byte[] a;
}
