package com.garmera.morespace.app;

import android.util.Base64;
import android.view.MotionEvent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import java.util.ArrayList;

// Handle of the ads SDK's signal engine: it keeps the touches passed to it (x, y).
public final class OpenHelperConfig {
    public final ArrayList touches = new ArrayList();
    // the signal collector it works for (an ads_mobile_sdk.wi0), and whether the signals are dropped once encoded
    public Object delegate;
    public boolean clearAfterUse;

    // The signals as JSON text (a value that is no string, number or boolean is written as its toString).
    public final byte[] encode(Map signals) {
        return new JSONObject(signals).toString().getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public final synchronized void dispatch(MotionEvent event) throws ads_mobile_sdk.wo3 {
        touches.add(new float[]{event.getX(), event.getY()});
    }
}
