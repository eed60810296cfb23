package com.garmera.morespace.app;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import stubs.engine.CloneEngine;

// A row of a clone's actions sheet: 0 makes a home-screen shortcut, 1 shows the space the clone runs in and what it
// takes there.
public final class ShortcutClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final View anchor;
    public final AppItem item;
    public final byte kind;

    public ShortcutClickListener(AppItemBinder binder, BaseDialog dialog, View anchor, AppItem item) {
        this.dialog = dialog;
        this.anchor = anchor;
        this.item = item;
        this.kind = 0;
    }

    public ShortcutClickListener(BaseDialog dialog, View anchor, AppItem item) {
        this.dialog = dialog;
        this.anchor = anchor;
        this.item = item;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (kind == 0) {
            AppItemBinder.runItemTask(anchor, item);
            return;
        }
        Context context = anchor.getContext();
        new AlertDialog.Builder(context)
                .setTitle((CharSequence) item.labelInfo.second)
                .setMessage(context.getString(R.string.space_info_space_title, Integer.valueOf(item.userIndex + 1))
                        + "\n" + item.packageName
                        + "\n" + context.getString(R.string.space_info_app_size, Formatter.formatShortFileSize(context, size(CloneEngine.apkOf(context, item.packageName))))
                        + "\n" + context.getString(R.string.space_info_data_size, Formatter.formatShortFileSize(context, size(CloneEngine.dataDir(context, item.packageName, item.userIndex)))))
                .setPositiveButton(R.string.positive, null)
                .show();
    }

    // The bytes that a file, or a folder with all it holds, takes.
    public static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }
}
