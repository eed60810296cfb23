// Stand-in for the Google ads SDK's obfuscated class el (a loaded banner ad: its view and size), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.view.View;

import com.garmera.morespace.app.AdSizeSpec;
import com.garmera.morespace.app.BannerAd;
import com.garmera.morespace.app.BannerRefreshCallback;

public final class el extends yu implements BannerAd {
    // the banner's request settings: its size
    public static final class Config {
        public AdSizeSpec a;

        public AdSizeSpec l() {
            return a;
        }
    }

    public View c;
    public Config d;
    public Object e;
    public BannerRefreshCallback f;

    public Config b_3() {
        return d;
    }

    @Override
    public void setAdEventCallback(Object callback) {
        this.e = callback;
    }

    @Override
    public void setBannerAdRefreshCallback(BannerRefreshCallback callback) {
        this.f = callback;
    }
}
