// Stand-in for the Google ads SDK's obfuscated class c92 (an ad overlay view that moves to another context), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

public final class c92 {
    public Context a;
    public g0 M;
    public View b;

    public View g() {
        return b;
    }

    public Object a(Context context) {
        this.a = context;
        return Unit.INSTANCE;
    }
}
