// Stand-in for the Google ads SDK's obfuscated class pk3 (a component that starts with a context), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class pk3 extends et0 {
    public static int Y;
}
