package com.garmera.morespace.app;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.InputStream;

// Takes the picture chosen as a clone's icon: keeps a copy of it for the clone (a new file each time, so no cached
// picture stands in for it) and refreshes the grid.
public final class RequestObserver implements ActivityResultCallback<Uri> {
    public final Fragment fragment;
    public final AppItem item;

    public RequestObserver(Fragment fragment, AppItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        Context context = fragment.requireContext();
        File icon = new File(new File(context.getFilesDir(), "icons"), item.nameKey.replace(':', '_') + "_" + System.currentTimeMillis());
        icon.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null || !AbstractEncoder.copyStream(in, icon)) {
                return;
            }
        } catch (Exception e) {
            AppLogger.error("Cannot read the icon " + uri, e);
            return;
        }
        if (item.iconPath != null) {
            new File(item.iconPath).delete();
        }
        context.getSharedPreferences(HomeFragment.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(item.nameKey + ".icon", icon.getPath()).apply();
        AppTask.instance.refresh(item.userIndex, item.packageName);
    }
}
