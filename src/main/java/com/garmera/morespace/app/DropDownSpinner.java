package com.garmera.morespace.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

// A spinner that shows its choices in its own drop-down list.
public class DropDownSpinner extends Spinner {
    public final SpinnerDropDown popup;

    public DropDownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.popup = new SpinnerDropDown(context, this);
    }

    public final SpinnerDropDown getInternalPopup() {
        return popup;
    }
}
