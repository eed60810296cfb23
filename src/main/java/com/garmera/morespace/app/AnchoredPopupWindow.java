/*
 * A PopupWindow subclass that only passes its four-argument constructor through, so its look comes
 * from the given attributes and styles.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AnchoredPopupWindow extends PopupWindow {

    public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
