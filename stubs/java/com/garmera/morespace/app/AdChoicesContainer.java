// Stand-in for the Google ads SDK's container of the AdChoices icon, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdChoicesContainer extends FrameLayout {
    public AdChoicesContainer(Context context) {
        super(context);
    }
}
