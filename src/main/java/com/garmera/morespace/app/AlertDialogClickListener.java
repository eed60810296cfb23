/*
 * Routes an alert dialog button click to one of three DefaultAlertDialogHelper handlers, chosen by
 * type. The callback, the dialog and the button index are passed along.
 */
package com.garmera.morespace.app;

import android.content.DialogInterface;

import com.revenuecat.purchases.utils.DefaultAlertDialogHelper;

import kotlin.jvm.functions.Function0;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {

    public final byte type;
    public final Function0 callback;

    public AlertDialogClickListener(Function0 callback, byte type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte type = this.type;
        Function0 callback = this.callback;
        // Type 0 goes to b and type 1 to c; any other value, not only 2, goes to a.
        switch (type) {
            case 0:
                DefaultAlertDialogHelper.b(callback, dialog, which);
                return;
            case 1:
                DefaultAlertDialogHelper.c(callback, dialog, which);
                return;
            default:
                DefaultAlertDialogHelper.a(callback, dialog, which);
                return;
        }
    }
}
