/*
 * Mirrors a WebView's loading progress onto the host fragment's progress bar, showing the bar
 * while a page loads and hiding it once progress reaches 100.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressChromeClient extends WebChromeClient {

    public final WebContentFragment host;

    public ProgressChromeClient(final WebContentFragment fragment) {
        super();
        this.host = fragment;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int progress) {
        final AppDao appWebContentBinding = host.binding;
        // When the host has no binding, the update is dropped without touching any view.
        if (appWebContentBinding != null) {
            ProgressBar progressBar = (ProgressBar) appWebContentBinding.view;
            progressBar.setProgress(progress);
            // For a progress of 40 the bar stays visible; at 100 it is set to GONE and takes no
            // layout space.
            progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

}
