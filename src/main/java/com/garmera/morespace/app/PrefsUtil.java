/*
 * Deletes a named shared-preferences file through Context and returns the platform's success
 * result.
 */
package com.garmera.morespace.app;

import android.content.Context;

public abstract class PrefsUtil {
    public static final boolean deleteSharedPrefs(Context context, String name) {
        // Calling getClass() on both arguments makes a null context or name throw
        // NullPointerException before the platform call.
        context.getClass();
        name.getClass();
        return context.deleteSharedPreferences(name);
    }
}
