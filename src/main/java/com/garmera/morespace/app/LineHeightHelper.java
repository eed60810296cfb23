/*
 * Forwards a line height, in the given TypedValue unit, to the TextView.
 */
package com.garmera.morespace.app;

import android.widget.TextView;

public abstract class LineHeightHelper {

    public static void setLineHeight(TextView view, int unit, float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }
}
