package com.garmera.morespace.app;

import android.content.Context;

import java.util.Map;

// One source of an ad request's signals: adds its values to the map.
public interface SignalSource {
    void collect(Map params, Context context, Object extra);
}
