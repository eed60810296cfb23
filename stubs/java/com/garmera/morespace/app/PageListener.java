// Stand-in for the Google ads SDK's listener of an ad WebView's pages, so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface PageListener {
}
