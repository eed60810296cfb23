package com.garmera.morespace.app;

import android.content.Intent;

// A screen's request for an activity result (an Intent to start, or permissions to ask for); BaseActivity.resultLauncher
// launches it and it then holds the outcome (an androidx ActivityResult).
public final class ResultEvent extends CallbackQueue {
    public final Object request;

    public ResultEvent(Intent intent) {
        this.request = intent;
    }

    public ResultEvent(String[] permissions) {
        this.request = permissions;
    }
}
