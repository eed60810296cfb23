// Stand-in for the Google ads SDK's internal native ad type, so the app's code compiles and runs.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

public interface InternalNativeAd {
}
