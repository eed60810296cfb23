// Stand-in for the Google ads SDK's obfuscated class wf1 (an image (its drawable) and the main image of a set), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

public final class wf1 {
    public Drawable a;
    public wf1 f;
}
