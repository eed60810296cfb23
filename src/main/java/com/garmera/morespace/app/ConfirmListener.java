package com.garmera.morespace.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;

import stubs.engine.CloneEngine;

// Confirms a clone dialog: 0 (its app is gone from the device) opens the app's store page, 1 uninstalls the clone.
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final AppItem item;
    public final byte kind;

    public ConfirmListener(Fragment fragment, AppItem item, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName)));
            return;
        }
        CloneEngine.uninstall(fragment.requireContext(), item.packageName, item.userIndex);
        // The name and the icon given to the clone go with it.
        fragment.requireContext().getSharedPreferences(HomeFragment.PREFS_NAME, Context.MODE_PRIVATE).edit().remove(item.nameKey).remove(item.nameKey + ".icon").apply();
        if (item.iconPath != null) {
            new File(item.iconPath).delete();
        }
        AppTask.instance.refresh(item.userIndex, item.packageName);
    }
}
