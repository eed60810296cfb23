/*
 * Keeps a shared set of package names and pins launcher shortcuts that reopen this app pointed at
 * one clone of a package.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import java.util.HashSet;

// Packages that the add-app list never offers; add() pins a home-screen shortcut for a clone.
public final class HiddenAppsSet {
    public static final HashSet hiddenPackages = new HashSet();

    public static void add(Context context, String packageName, String label, Bitmap icon, int userIndex) {
        // The shortcut launches this app, not the clone's package; the clone is named in the data
        // URI as package:<packageName>#<userIndex>.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setData(Uri.fromParts("package", packageName, String.valueOf(userIndex)));
        // Below Android O the intent is built but no shortcut is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The shortcut id joins package and user index, for example com.example.app@1, so each
        // clone of one package gets its own shortcut.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, packageName + "@" + userIndex)
                .setShortLabel(label)
                .setIcon(Icon.createWithBitmap(icon))
                .setIntent(intent)
                .build();
        // Only asks the launcher to pin the shortcut; no callback is given to learn whether it was
        // pinned.
        context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
    }
}
