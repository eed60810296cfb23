package com.garmera.morespace.app;

import android.app.Activity;

import com.google.common.util.concurrent.ListenableFuture;

// Asks for a result in an activity; the future gets its outcome.
public interface ResultFactory {
    ListenableFuture requestResult(Activity activity);
}
