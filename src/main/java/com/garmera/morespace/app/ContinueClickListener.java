package com.garmera.morespace.app;

import android.app.Dialog;
import android.view.View;

// Continue button of a dialog: 3 the SI browser dialog of the add-app screen goes on with the picked app.
public final class ContinueClickListener implements View.OnClickListener {
    public final Object target;
    public final Dialog dialog;
    public final Object item;
    public final byte kind;

    public ContinueClickListener(Object target, Dialog dialog, Object item, byte kind) {
        this.target = target;
        this.dialog = dialog;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                dialog.dismiss();
                ((AddAppFragment) target).finishWithResult((ItemHolder) item);
                return;
        }
    }
}
