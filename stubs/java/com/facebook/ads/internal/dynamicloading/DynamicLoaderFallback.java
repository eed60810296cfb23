// Stand-in for Audience Network's dynamic-loading fallback class, whose class loader b uses to make its proxies, so the app's code compiles and runs.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFallback {
}
