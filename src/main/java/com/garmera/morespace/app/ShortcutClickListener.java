package com.garmera.morespace.app;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// A row of a clone's actions sheet: 0 makes a home-screen shortcut, 1 shows the space the clone runs in.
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
        new AlertDialog.Builder(anchor.getContext())
                .setTitle((CharSequence) item.labelInfo.second)
                .setMessage(anchor.getContext().getString(R.string.space_info_space_title, Integer.valueOf(item.userIndex + 1))
                        + "\n" + item.packageName)
                .setPositiveButton(R.string.positive, null)
                .show();
    }
}
