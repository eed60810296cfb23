package com.garmera.morespace.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Main button of the SI browser dialog: opens the browser when it is installed, else its store page, and then
// opens it once the screen comes back with the browser installed.
public final class BrowserClickListener implements View.OnClickListener {
    public final AddAppFragment fragment;
    public final Dialog dialog;
    public final boolean installed;
    public final Context context;

    public BrowserClickListener(AddAppFragment fragment, Dialog dialog, boolean installed, Context context) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.installed = installed;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (installed) {
            new DelayedTask(fragment, (byte) 0).run();
            return;
        }
        fragment.pendingOpenApp = true;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BrowserPackages.PACKAGE_NAME)));
    }
}
