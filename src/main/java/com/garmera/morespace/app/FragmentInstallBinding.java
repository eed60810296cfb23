/*
 * Holds the views of the install-package screen. Each view is a final field set once by the
 * constructor, so callers reach views through this object instead of looking them up by id.
 */
package com.garmera.morespace.app;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

// View binding of fragment_install_package.
public final class FragmentInstallBinding {
    /**
     * Root of the inflated layout, kept apart from rootLayout even though both are
     * CoordinatorLayouts.
     */
    public final CoordinatorLayout rootView;
    public final ImageView appIcon;
    public final TextView appName;
    /**
     * Row containers for components, details and status, held as plain LinearLayouts so children
     * can be added to them.
     */
    public final LinearLayout componentRows;
    public final NestedScrollView contentScroll;
    public final LinearLayout detailRows;
    public final MaterialButton detailsButton;
    public final LinearLayout detailsContent;
    /**
     * The error title and message views sit beside errorState, the container that holds the error
     * part of the screen.
     */
    public final TextView errorMessage;
    public final LinearLayout errorState;
    public final TextView errorTitle;
    public final MaterialButton installButton;
    /**
     * The loading container and its text, kept separate from the error views.
     */
    public final LinearLayout loadingState;
    public final TextView loadingText;
    /**
     * A FrameLayout slot that a caller can fill with a native ad view.
     */
    public final FrameLayout nativeAdContainer;
    public final TextView packageSummary;
    /**
     * A second CoordinatorLayout reference, passed in separately from rootView.
     */
    public final CoordinatorLayout rootLayout;
    public final LinearLayout statusRows;
    public final MaterialToolbar toolbar;
    /**
     * The app bar that holds the toolbar.
     */
    public final AppBarLayout topAppBar;
    public final TextView version;

    /**
     * Takes every view in the same order as the fields and stores each as given, with no null
     * checks, so a missing view stays null in its field.
     */
    public FragmentInstallBinding(CoordinatorLayout rootView, ImageView appIcon, TextView appName, LinearLayout componentRows,
            NestedScrollView contentScroll, LinearLayout detailRows, MaterialButton detailsButton, LinearLayout detailsContent,
            TextView errorMessage, LinearLayout errorState, TextView errorTitle, MaterialButton installButton,
            LinearLayout loadingState, TextView loadingText, FrameLayout nativeAdContainer, TextView packageSummary,
            CoordinatorLayout rootLayout, LinearLayout statusRows, MaterialToolbar toolbar, AppBarLayout topAppBar, TextView version) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.componentRows = componentRows;
        this.contentScroll = contentScroll;
        this.detailRows = detailRows;
        this.detailsButton = detailsButton;
        this.detailsContent = detailsContent;
        this.errorMessage = errorMessage;
        this.errorState = errorState;
        this.errorTitle = errorTitle;
        this.installButton = installButton;
        this.loadingState = loadingState;
        this.loadingText = loadingText;
        this.nativeAdContainer = nativeAdContainer;
        this.packageSummary = packageSummary;
        this.rootLayout = rootLayout;
        this.statusRows = statusRows;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.version = version;
    }
}
