/*
 * Interface for an ad loading backend: it creates ad views, loads ads and interstitials into a
 * container, forwards touch events and reports its version. Calls return a PendingResult instead
 * of a finished value.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdLoaderBridge {
    PendingResult createAdView();

    PendingResult createAdViewFor(Context context);

    PendingResult loadAd(Context context, String adUnitId, View adContainer, Activity activity);

    void onTouch(MotionEvent event);

    PendingResult loadInterstitial(Context context, String adUnitId, View adContainer, Activity activity);

    String getVersion();
}
