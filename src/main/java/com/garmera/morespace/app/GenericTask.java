package com.garmera.morespace.app;

import android.view.View;

// Small main-thread steps: 2 the app details page could not read the package (error state); 20 and 22 WebView
// start-up is done, by the provider or by the app's own start-up work.
public final class GenericTask implements Runnable {
    public final Object target;
    public final byte kind;

    public GenericTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                TargetFragment fragment = (TargetFragment) target;
                AppDetailsBinding binding = fragment.detailsBinding;
                if (binding == null || !fragment.isAdded()) {
                    return;
                }
                ((View) binding.loadingLayout).setVisibility(View.GONE);
                ((View) binding.contentScroll).setVisibility(View.GONE);
                ((View) binding.errorLayout).setVisibility(View.VISIBLE);
                return;
            }
            default:
                ((androidx.webkit.WebViewCompat.WebViewStartUpCallback) target).onSuccess(null);
        }
    }
}
