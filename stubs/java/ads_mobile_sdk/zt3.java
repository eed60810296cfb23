// Stand-in for the Google ads SDK's obfuscated class zt3 (a run of bytes read by position), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class zt3 {
    public final byte[] a;

    public zt3(byte[] a) {
        this.a = a;
    }

    public final byte a(int index) {
        return a[index];
    }
}
