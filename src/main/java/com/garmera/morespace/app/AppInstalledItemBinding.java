/*
 * Binds one clone cell of the home grid by hand. The constructor finds the three views, setItem
 * stores an AppItem, and executePendingBindings writes its label. Nothing is observed, so a
 * changed item shows only after both calls are made again.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Binding of the home grid's clone cell (app_installed_item): icon, label and instance number.
public final class AppInstalledItemBinding extends ViewDataBinding implements ViewBinding {
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView countText;
    public AppItem item;

    public AppInstalledItemBinding(View view) {
        super(view, 0);
        this.appIcon = (ImageView) view.findViewById(R.id.appIcon);
        this.appName = (TextView) view.findViewById(R.id.appName);
        this.countText = (TextView) view.findViewById(R.id.countText);
    }

    public final void setItem(AppItem item) {
        this.item = item;
    }

    public final void executePendingBindings() {
        // Only the label, labelInfo.second, is written; appIcon and countText are left to the
        // caller. A null item clears the name.
        appName.setText(item != null ? (CharSequence) item.labelInfo.second : null);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, because values are applied directly when executePendingBindings runs
        // rather than queued.
        return false;
    }

    @Override
    public final void executeBindings() {
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
