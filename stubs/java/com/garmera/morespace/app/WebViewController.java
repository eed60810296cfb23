package com.garmera.morespace.app;

import android.app.Application;

// Stand-in for the Google ads SDK's controller of its ad web views: it keeps what it is made with and
// shows no web content (ads load as a plain placeholder).
public final class WebViewController {
    public final Application application;
    public final WebContext webContext;
    public final WebViewSettings settings;
    public final WebClientFactory clientFactory;
    public final WebViewConfig config;
    public final WebEventBus eventBus;

    public WebViewController(Application application, WebContext webContext, WebViewSettings settings,
                             WebClientFactory clientFactory, WebViewConfig config, WebEventBus eventBus) {
        this.application = application;
        this.webContext = webContext;
        this.settings = settings;
        this.clientFactory = clientFactory;
        this.config = config;
        this.eventBus = eventBus;
    }
}
