package com.garmera.morespace.app;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

// The menu callbacks of an action bar made from a toolbar: the toolbar and the window's callback.
public final class ToolbarMenuController {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuController(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}
