/*
 * Static helpers that cast an untyped object to Icon and read its resource id, resource package,
 * type or URI. An argument that is not an Icon throws ClassCastException.
 */
package com.garmera.morespace.app;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconInfoAccessor {

    public static int getResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri getUri(Object obj) {
        return ((Icon) obj).getUri();
    }
}
