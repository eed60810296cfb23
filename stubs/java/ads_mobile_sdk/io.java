// Stand-in for the Google ads SDK's obfuscated class io (presenter of a full-screen ad): showing puts up a plain
// full-screen placeholder and tells the ad's event callback it was shown; closing the placeholder (a tap or back)
// tells it it was dismissed, so the app's code compiles and runs.
package ads_mobile_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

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
    // the placeholder while it shows
    public Dialog dialog;

    public io(oo ad) {
        this.a = ad;
    }

    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Events events = (Events) a.c.value;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(d -> {
                b();
                if (events != null) {
                    events.onAdDismissed();
                }
            });
            dialog.show();
            if (events != null) {
                events.onAdShowed();
            }
        });
    }

    // between shown and dismissed: nothing for ads without a reward
    public void b() {
    }
}
