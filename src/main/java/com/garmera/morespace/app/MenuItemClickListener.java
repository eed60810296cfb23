package com.garmera.morespace.app;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

// The web page screen's menu: open the page in the browser.
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final WebContentFragment fragment;

    public MenuItemClickListener(WebContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_open_in_browser) {
            return false;
        }
        String url = fragment.requireArguments().getString(WebContentFragment.urlKey);
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url)));
        } catch (RuntimeException e) {
            AppContext.showToast(fragment.getString(R.string.settings_link_unavailable));
        }
        return true;
    }
}
