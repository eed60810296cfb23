// Stand-in for the Google ads SDK's obfuscated enum im0 (fill definition types, by numeric code), so the app's code compiles and runs.
package ads_mobile_sdk;

public enum im0 {
    INVALID(0);

    public final int a;

    im0(int code) {
        this.a = code;
    }
}
