// Stand-in for the Google ads SDK's obfuscated class v80 (factory of the ad request of a load), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class v80 {
    public final hb1 a;

    public v80(hb1 request) {
        this.a = request;
    }
}
