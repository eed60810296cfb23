// Stand-in for the Google ads SDK's native ad types, so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum NativeAdFormat {
    NATIVE,
    CUSTOM_NATIVE,
    BANNER
}
