package com.garmera.morespace.app;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

// A menu's list popup window; modal tells whether it takes the touches outside it.
public class PopupListWindow extends ListPopupWindow {
    public boolean modal;

    public PopupListWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
