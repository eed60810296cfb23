// Stand-in for the Google ads SDK's obfuscated class iw1 (renderer of a native ad into its view), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.garmera.morespace.app.JsonObject;

import kotlinx.coroutines.CoroutineScope;

public final class iw1 {
    public static final ImageView.ScaleType i = ImageView.ScaleType.CENTER_INSIDE;
    public CoroutineScope b;
    public it1 c;
    public yu d;
    public te1 e;
    public JsonObject h;

    // whether the ad's own web view renders into the media view
    public boolean a(ViewGroup mediaView) {
        return c.j != null;
    }
}
