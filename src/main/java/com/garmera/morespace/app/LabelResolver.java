/*
 * Looks up an installed package's visible label through the context's PackageManager and maps it
 * to its section letter with AddAppAdapter.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageManager;

// The section an installed app's label falls in (its A-Z letter).
public final class LabelResolver {
    public final PackageManager packageManager;

    public LabelResolver(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /**
     * Throws NameNotFoundException if no package of that name is installed.
     */
    public final String resolve(String packageName) throws PackageManager.NameNotFoundException {
        return AddAppAdapter.sectionLetter(String.valueOf(packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager)));
    }
}
