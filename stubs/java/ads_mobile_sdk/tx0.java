// Stand-in for the Google ads SDK's obfuscated class tx0 (its ad WebView: the page listener and media callback set on it, and its settings), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebView;

import com.garmera.morespace.app.PageListener;
import com.garmera.morespace.app.ViewCallback;

public final class tx0 extends WebView {
    public final iy0 a = new iy0();
    public PageListener p;
    public ViewCallback t;

    public tx0(Context context) {
        super(context);
    }

    public iy0 b() {
        return a;
    }
}
