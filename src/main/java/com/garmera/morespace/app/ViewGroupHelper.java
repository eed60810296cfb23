/*
 * Forwards two ViewGroup calls: reading a child's drawing-order index and toggling layout
 * suppression.
 */
package com.garmera.morespace.app;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {


    public static int getChildDrawingOrderCompat(ViewGroup v, int index) {
        return v.getChildDrawingOrder(index);
    }

    public static void setLayoutSuppressedCompat(ViewGroup v, boolean suppressed) {
        v.suppressLayout(suppressed);
    }

}
