package com.garmera.morespace.app;

// Stand-in for the Google ads SDK's WebViewSettings (the settings of its ad web views); the app's code only passes it on.
public final class WebViewSettings {
}
