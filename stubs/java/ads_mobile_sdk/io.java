// Stand-in for the Google ads SDK's obfuscated class io (presenter of a full-screen ad): showing the placeholder tells the ad's event callback it was shown, then dismissed, so the app's code compiles and runs.
package ads_mobile_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class io {
    // what the app's event callback hears
    public interface Events {
        void onAdShowed();

        void onAdDismissed();
    }

    public final oo a;
    // immersive mode and the show-once flag, as the app sets them
    public boolean n;
    public boolean o;

    public io(oo ad) {
        this.a = ad;
    }

    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Events events = (Events) a.c.value;
            if (events != null) {
                events.onAdShowed();
            }
            b();
            if (events != null) {
                events.onAdDismissed();
            }
        });
    }

    // between shown and dismissed: nothing for ads without a reward
    public void b() {
    }
}
