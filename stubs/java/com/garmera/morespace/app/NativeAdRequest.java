// Stand-in for the Google ads SDK's native ad request: the native ad types, custom format ids and banner sizes that it asks for, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NativeAdRequest extends AdRequestConfig {
    public final List nativeAdTypes;
    public final List customFormatIds;
    public final AdSizeSpec adSizes;

    public NativeAdRequest(String adUnitId, Set set1, String text1, Map map1, Bundle extras, Set set2, Set set3,
                           Map map2, String text2, List nativeAdTypes, List customFormatIds, boolean flag1,
                           MediaAspectRatio mediaAspectRatio, AdChoicesPosition adChoicesPosition, RequestOptions options,
                           AdSizeSpec adSizes, boolean flag2, boolean flag3, Object value, List list, boolean flag4,
                           boolean flag5) {
        super(adUnitId, set1, text1, map1, extras, set2, set3, map2, text2);
        this.nativeAdTypes = nativeAdTypes;
        this.customFormatIds = customFormatIds;
        this.adSizes = adSizes;
    }
}
