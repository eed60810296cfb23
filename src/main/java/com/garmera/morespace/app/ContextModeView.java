package com.garmera.morespace.app;

import android.content.Context;
import android.widget.LinearLayout;

// The bar that shows an action mode's title and actions.
public final class ContextModeView extends LinearLayout {

    public ContextModeView(Context context) {
        super(context);
    }

    // Clears the ended mode's views.
    public final void reset() {
        removeAllViews();
    }
}
