// Stand-in for the Google ads SDK's obfuscated class rm2 (a signals request and its two payloads), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class rm2 {
    public byte[] a;
    public byte[] b;
}
