package com.garmera.morespace.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Binding of the home grid's clone cell (app_installed_item): icon, label and instance number.
public final class AppInstalledItemBinding implements Marker {
    public final View root;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView countText;
    public AppItem item;

    public AppInstalledItemBinding(View view) {
        this.root = view;
        this.appIcon = (ImageView) view.findViewById(R.id.appIcon);
        this.appName = (TextView) view.findViewById(R.id.appName);
        this.countText = (TextView) view.findViewById(R.id.countText);
    }

    public final void setItem(AppItem item) {
        this.item = item;
    }

    public final void executePendingBindings() {
        appName.setText(item != null ? (CharSequence) item.labelInfo.second : null);
    }
}
