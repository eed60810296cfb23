// Stand-in for RevenueCat's alert dialog helper: a button of its dialog closes the dialog and runs the button's action.
package com.revenuecat.purchases.utils;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DefaultAlertDialogHelper {

    public static void a(Function0 action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.invoke();
    }

    public static void b(Function0 action, DialogInterface dialog, int which) {
        a(action, dialog, which);
    }

    public static void c(Function0 action, DialogInterface dialog, int which) {
        a(action, dialog, which);
    }
}
