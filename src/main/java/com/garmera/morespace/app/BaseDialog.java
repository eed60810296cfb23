/*
 * Adds nothing to BottomSheetDialog beyond its context-only constructor.
 */
package com.garmera.morespace.app;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// The app's bottom sheet dialog.
public class BaseDialog extends BottomSheetDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
