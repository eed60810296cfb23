/*
 * Shows a web page in a fragment whose layout holds a toolbar, a progress bar and a WebView. The
 * page title and address arrive in the fragment arguments under titleKey and urlKey. The views are
 * looked up and bundled into binding when the view is created, then used to configure the toolbar
 * and WebView, and cleared when the view is destroyed. When saved state exists, the WebView's
 * history is restored instead of the address being loaded again.
 */
package com.garmera.morespace.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import np.NPFog;

public final class WebContentFragment extends Fragment {

    public static final String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final ByteWrapper sentinel = new ByteWrapper((byte) 19);

    /**
     * Set by createContent once all three views are found, and set back to null in onDestroyView.
     */
    public AppDao binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return WebContentFragment.this.createContent(inflater, container);
    }

    private View createContent(LayoutInflater inflator, ViewGroup parent){
        View view = inflator.inflate(NPFog.decode(2143931160), parent, false);
        int id = R.id.progress;
        ProgressBar bar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress);
        if (bar != null) {
            id = R.id.toolbar;
            MaterialToolbar tool = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
            if (tool != null) {
                id = R.id.web_view;
                WebView web = (WebView) ViewFinder.findChildViewById(view, R.id.web_view);
                if (web != null) {
                    // The cast assumes the inflated root is a CoordinatorLayout; that root becomes
                    // the fragment's view and the root of binding.
                    CoordinatorLayout coordinator = (CoordinatorLayout) view;
                    binding = new AppDao(coordinator, bar, tool, web);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return coordinator;
                }
            }
        }
        // Reports the id of the first view that could not be found.
        String message = view.getResources().getResourceName(id);
        String myMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.error(myMessage.concat(message), null);
        // A missing child is logged and null is returned, so no binding is made.
        return null;
    }


    @Override
    public final void onDestroyView() {
        // Calling getClass() on binding throws NullPointerException if the view was never bound,
        // so it acts as a null check.
        binding.getClass();
        WebView mView = (WebView) binding.webView;
        // The WebView is torn down before super.onDestroyView and binding is cleared afterwards,
        // so no views outlive the fragment's view.
        destroyWebView(mView);
        super.onDestroyView();
        binding = null;
    }

    private void destroyWebView(WebView mView){
        // Stops loading, drops the chrome client that refers back to this fragment, swaps in a
        // plain WebViewClient, then destroys the view.
        mView.stopLoading();
        mView.setWebChromeClient(null);
        mView.setWebViewClient(new WebViewClient());
        mView.destroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle myState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A page on the back stack has no view left to save.
        if (binding != null) {
            ((WebView) binding.webView).saveState(myState);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        view.getClass();
        binding.getClass();
        String myTitle;
        MaterialToolbar myToolBar = (MaterialToolbar) binding.toolbar;
        myTitle = requireArguments().getString(titleKey);
        myToolBar.setTitle(myTitle);
        myToolBar.setNavigationOnClickListener(new ClickListener(this, (byte) 11));
        int color = myToolBar.getResources().getColor(R.color.title_color, null);
        myToolBar.setTitleTextColor(color);
        myToolBar.inflateMenu(R.menu.menu_web_content);
        myToolBar.setOnMenuItemClickListener(new MenuItemClickListener(this));
        binding.getClass();
        WebView web = (WebView) binding.webView;
        // JavaScript is disabled while DOM storage is enabled, and the chrome client is given this
        // fragment.
        web.getSettings().setJavaScriptEnabled(false);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new ProgressChromeClient(this));
        String url;
        // With saved state, the WebView's own back-forward history is restored; otherwise the URL
        // argument is loaded, with a missing one replaced by an empty string.
        if (savedInstanceState != null){
            web.restoreState(savedInstanceState);
        }else {
            url = requireArguments().getString(urlKey);
            if (url == null){
                url = "";
            }
            web.loadUrl(url);
        }
    }
}
