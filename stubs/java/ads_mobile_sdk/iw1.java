// Stand-in for the Google ads SDK's obfuscated class iw1 (renderer of a native ad into its view), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.garmera.morespace.app.JsonObject;

import kotlinx.coroutines.CoroutineScope;

public final class iw1 {
    public static final ImageView.ScaleType i = ImageView.ScaleType.CENTER_INSIDE;
    public final CoroutineScope b;
    public final it1 c;
    public final yu d;
    public final te1 e;
    public final JsonObject h;

    public iw1(CoroutineScope scope, it1 ad, yu flags, te1 images, JsonObject response) {
        this.b = scope;
        this.c = ad;
        this.d = flags;
        this.e = images;
        this.h = response;
    }

    // whether the ad's own web view renders into the media view
    public boolean a(ViewGroup mediaView) {
        return c.j != null;
    }
}
