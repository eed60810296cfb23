/*
 * Builds an adaptive-bitmap Icon whose content is loaded from the given content URI.
 */
package com.garmera.morespace.app;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconUtils {
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
