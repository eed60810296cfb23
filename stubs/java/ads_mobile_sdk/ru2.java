// Stand-in for the Google ads SDK's obfuscated class ru2 (an ad with its overlay, frame and loader), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class ru2 {
    public final od1 a;
    public final vw2 b;
    public final dq2 c;

    public ru2(od1 overlay, vw2 frame, dq2 loader) {
        this.a = overlay;
        this.b = frame;
        this.c = loader;
    }
}
