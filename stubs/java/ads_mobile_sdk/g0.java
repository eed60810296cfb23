// Stand-in for the Google ads SDK's obfuscated class g0 (tracker of the activity that ads show over), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class g0 {
    public WeakReference a;
    public int b;

    public void a$1(Activity activity, int reason) {
        this.a = new WeakReference(activity);
        this.b = reason;
    }

    // the tracked activity, if it still lives
    public Activity b() {
        return a == null ? null : (Activity) a.get();
    }
}
