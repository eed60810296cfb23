// Stand-in for the Google ads SDK's obfuscated class l61 (the AdChoices icon view), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class l61 extends ImageView {
    public final md1 a;

    public l61(Context context, md1 info, RelativeLayout.LayoutParams layoutParams) {
        super(context);
        this.a = info;
        setLayoutParams(layoutParams);
    }
}
