/*
 * Reads each option group of the filter dialog through a chain of isChecked tests and writes each
 * choice into the fragment's AppListLoader. It then asks the loader for one refresh and closes the
 * dialog.
 */
package com.garmera.morespace.app;

import android.app.Dialog;
import android.view.View;

// Apply button of the add-app filter dialog (2): takes the checked sort, app filter, architecture and package type
// into the list and publishes it again.
public final class OptionsClickListener implements View.OnClickListener {
    public final AddAppFragment fragment;
    public final FilterOptionViews views;
    public final Dialog dialog;
    public final byte kind;

    public OptionsClickListener(AddAppFragment fragment, FilterOptionViews views, Dialog dialog, byte kind) {
        this.fragment = fragment;
        this.views = views;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FilterOptionViews views = this.views;
        AppListLoader loader = fragment.viewModel;
        // The first checked button wins. If none of the tested buttons is checked, the last option
        // is taken, so NAME is the default sort.
        loader.sortOrder = views.sortInstalledButton.isChecked() ? SortOrder.INSTALLED
                : views.sortUpdatedButton.isChecked() ? SortOrder.UPDATED : SortOrder.NAME;
        // USER_APPS is the fallback, reached only when none of the four other buttons is checked.
        loader.filterMode = views.filterAllButton.isChecked() ? AppFilter.ALL
                : views.filterSystemButton.isChecked() ? AppFilter.SYSTEM_APPS
                : views.filterNotAddedButton.isChecked() ? AppFilter.NOT_ADDED
                : views.filterAddedButton.isChecked() ? AppFilter.ADDED : AppFilter.USER_APPS;
        // ALL is the fallback, so no architecture filter applies unless one of the four
        // architecture buttons is checked.
        loader.statusFilter = views.arch64Button.isChecked() ? StatusFilter.BIT_64
                : views.arch32Button.isChecked() ? StatusFilter.BIT_32
                : views.archMixedButton.isChecked() ? StatusFilter.MIXED
                : views.archNoNativeButton.isChecked() ? StatusFilter.NO_NATIVE : StatusFilter.ALL;
        loader.splitMode = views.packageSingleButton.isChecked() ? SplitFilter.SINGLE
                : views.packageSplitButton.isChecked() ? SplitFilter.SPLIT_ONLY : SplitFilter.ALL;
        // All four values are set before this single call, so the list is rebuilt once with the
        // new combination.
        loader.scheduleRefresh(false);
        // The dialog closes only after the refresh has been scheduled.
        dialog.dismiss();
    }
}
