package com.garmera.morespace.app;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

// The web page screen's menu (open in browser, reload): its items run AdLoadCallbackA's menu part.
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final WebContentFragment fragment;

    public MenuItemClickListener(WebContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PopupMenuState menu = new PopupMenuState();
        menu.clickListener = this;
        return new AdLoadCallbackA(menu, (byte) 15).onMenuItemSelected(null, item);
    }
}
