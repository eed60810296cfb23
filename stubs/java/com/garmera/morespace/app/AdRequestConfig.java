// Stand-in for the Google ads SDK's ad request (an ad unit id and targeting that the placeholder loads ignore), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class AdRequestConfig {
    public final String adUnitId;

    public AdRequestConfig(String adUnitId, Set set1, String text1, Map map1, Bundle extras, Set set2, Set set3,
                           Map map2, String text2) {
        this.adUnitId = adUnitId;
    }
}
