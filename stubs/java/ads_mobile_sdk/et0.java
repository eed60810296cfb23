// Stand-in for the Google ads SDK's obfuscated class et0 (a component that starts with a context), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.content.Context;

public class et0 {
    public Context b;

    public void a(Context context) {
        this.b = context;
    }
}
