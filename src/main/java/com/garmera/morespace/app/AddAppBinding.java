/*
 * Holds the views of the add-app screen so that code reaches them through fields rather than view
 * lookups. The constructor takes each view and stores it unchanged. Every field is final and set
 * once, so a binding refers to one inflated layout for its whole life.
 */
package com.garmera.morespace.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

// View binding of the add-app screen (activity_apps).
public final class AddAppBinding {
    /**
     * The CoordinatorLayout that is the top view of the bound layout.
     */
    public final CoordinatorLayout root;
    public final AppCompatImageButton clearSearchButton;
    public final TextView emptyMessage;
    public final LinearLayout emptyState;
    public final TextView emptyTitle;
    public final MaterialButton filterButton;
    public final LinearLayout loadingSkeletons;
    public final RecyclerView recyclerView;
    public final MaterialButton retryButton;
    public final AppCompatEditText searchEditText;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    public final LinearLayout viewLoading;

    /**
     * The constructor takes thirteen views. After root, the parameters run in alphabetical order
     * of their names, matching the fields. No null checks are made, so a view passed as null stays
     * null in its field.
     */
    public AddAppBinding(CoordinatorLayout root, AppCompatImageButton clearSearchButton, TextView emptyMessage, LinearLayout emptyState,
                         TextView emptyTitle, MaterialButton filterButton, LinearLayout loadingSkeletons, RecyclerView recyclerView,
                         MaterialButton retryButton, AppCompatEditText searchEditText, MaterialToolbar toolbar, AppBarLayout topAppBar,
                         LinearLayout viewLoading) {
        // Each assignment copies one parameter to the field of the same name; swapping two
        // arguments of the same type, such as emptyMessage and emptyTitle or the three
        // LinearLayouts, would compile and silently bind the wrong view.
        this.root = root;
        this.clearSearchButton = clearSearchButton;
        this.emptyMessage = emptyMessage;
        this.emptyState = emptyState;
        this.emptyTitle = emptyTitle;
        this.filterButton = filterButton;
        this.loadingSkeletons = loadingSkeletons;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.viewLoading = viewLoading;
    }
}
