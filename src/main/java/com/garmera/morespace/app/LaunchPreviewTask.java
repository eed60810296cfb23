/*
 * Fills the launch preview dialog in two steps. Kind 0 looks up the clone's package info through
 * CloneEngine, builds a kind 1 task carrying the label and icon, and posts it to the main-thread
 * handler. Kind 1 then sets those values into the dialog's views.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import stubs.engine.CloneEngine;

// Fills the launch preview by kind: 0 reads the clone's label and icon from the space (off the main
// thread), 1 shows them in the preview.
public final class LaunchPreviewTask implements Runnable {
    public final LaunchPreviewDialog dialog;
    public final byte kind;
    public CharSequence label;
    public Drawable icon;

    public LaunchPreviewTask(LaunchPreviewDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = dialog.getContext();
                PackageInfo info = CloneEngine.archiveInfo(context, dialog.pendingState.id);
                LaunchPreviewTask show = new LaunchPreviewTask(dialog, (byte) 1);
                // With no package info, the clone's id becomes the label and no icon is set, so
                // the preview keeps whatever image it already had.
                if (info == null) {
                    show.label = dialog.pendingState.id;
                } else {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo app = info.applicationInfo;
                    show.label = pm.getApplicationLabel(app);
                    show.icon = app.loadIcon(pm);
                }
                // Views may only be touched on the main thread, so the second step is posted
                // rather than run here.
                MainThreads.handler.post(show);
                return;
            }
            default:
                ((TextView) dialog.binding.tertiary).setText(label);
                if (icon != null) {
                    ((ShapeableImageView) dialog.binding.secondary).setImageDrawable(icon);
                }
                return;
        }
    }
}
