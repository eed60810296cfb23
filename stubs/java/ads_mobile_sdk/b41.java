// Stand-in for the Google ads SDK's obfuscated class b41 (holds the initialization config the app passed), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class b41 {
    public Object a;
}
