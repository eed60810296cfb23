/*
 * Reports whether the ViewGroup clips its children to its padding.
 */
package com.garmera.morespace.app;

import android.view.ViewGroup;

public abstract class ViewGroupClipHelper {
    public static boolean isClipToPadding(ViewGroup view) {
        return view.getClipToPadding();
    }
}
