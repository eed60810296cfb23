// Stand-in for the Google ads SDK's obfuscated class iy0 (settings of its ad WebView), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class iy0 {
    // the delegated properties: index 3 is the one o holds
    public static final Object[] w = {"a", "b", "c", "mediaPlaybackRequiresUserGesture"};
    public final sv2.Property o = new sv2.Property();
    public hr1 q;
    public zs3 r;
}
