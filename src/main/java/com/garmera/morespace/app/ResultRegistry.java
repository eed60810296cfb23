package com.garmera.morespace.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

// The launch side of an activity-result registry: the request code of each registered key, the keys
// launched and still waiting for their result, and the start of a contract's intent.
public final class ResultRegistry {
    public final Activity activity;
    public final HashMap keyToRequestCode = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final void dispatchLaunch(int requestCode, ByteCodec contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public final void unregister(String key) {
        keyToRequestCode.remove(key);
        launchedKeys.remove(key);
    }
}
