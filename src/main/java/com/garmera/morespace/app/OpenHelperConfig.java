package com.garmera.morespace.app;

import android.view.MotionEvent;

import java.util.ArrayList;

// Handle of the ads SDK's signal engine: it keeps the touches passed to it (x, y).
public final class OpenHelperConfig {
    public final ArrayList touches = new ArrayList();

    public final synchronized void dispatch(MotionEvent event) throws ads_mobile_sdk.wo3 {
        touches.add(new float[]{event.getX(), event.getY()});
    }
}
