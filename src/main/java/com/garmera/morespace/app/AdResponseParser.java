package com.garmera.morespace.app;

import android.app.Activity;

// The ads SDK's load hooks: the request for an ad unit, the handler of its loads, the activity it runs in.
public interface AdResponseParser {
    LoadRequest getWeight(Activity activity, RequestContext context, ResumeState state, AdUnitConfig config);

    LoadHandler createHandler(int kind, AdUnitConfig config);

    void getSourceDir(Activity activity);
}
