package com.garmera.morespace.app;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

// Takes the picture chosen as a clone's icon and keeps it for the clone.
public final class RequestObserver implements ActivityResultCallback<Uri> {
    public final Fragment fragment;
    public final AppItem item;

    public RequestObserver(Fragment fragment, AppItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri != null) {
            fragment.requireContext().getSharedPreferences(HomeFragment.PREFS_NAME, 0)
                    .edit().putString(item.nameKey + ".icon", uri.toString()).apply();
        }
    }
}
