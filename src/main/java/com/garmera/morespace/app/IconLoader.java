/*
 * Draws an installed app's icon into an ImageView, loading it through the PackageManager of the
 * view's own Context.
 */
package com.garmera.morespace.app;

import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

// Shows an installed app's icon.
public final class IconLoader {

    public static void load(ImageView view, ApplicationInfo info) {
        view.setImageDrawable(info.loadIcon(view.getContext().getPackageManager()));
    }
}
