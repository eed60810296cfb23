package com.garmera.morespace.app;

import android.app.Dialog;
import android.view.View;

// Closes a dialog from one of its buttons (kind tells which button: 5 the process-limit dialog's close).
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DialogDismissListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
