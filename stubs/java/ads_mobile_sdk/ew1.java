// Stand-in for the Google ads SDK's obfuscated class ew1 (state of a native ad view: its asset views and the ad registered in it), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garmera.morespace.app.AdViewHost;
import com.garmera.morespace.app.NativeAdFrame;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ew1 implements AdViewHost {
    public final ViewGroup a;
    // the frame and the overlay container that the SDK adds to the view (none for a placeholder)
    public NativeAdFrame b;
    public ViewGroup c;
    // set once the ad is unregistered
    public final AtomicBoolean d = new AtomicBoolean(false);
    public Object e;
    public Object g;
    // asset views by asset id
    public final HashMap h = new HashMap();
    public InternalNativeAd i;

    public ew1(ViewGroup adView) {
        this.a = adView;
    }

    public void a(View view, String assetId) {
        h.put(assetId, view);
    }

    public View b(String assetId) {
        return (View) h.get(assetId);
    }

    public View c() {
        return a;
    }

    // a placeholder ad tracks no views, so unregistering it stops nothing
    public void c(InternalNativeAd ad) {
    }

    public ViewGroup d() {
        return c;
    }

    // the scale type set for the ad's image: none is set, so the caller's default applies
    public ImageView.ScaleType e() {
        return null;
    }
}
