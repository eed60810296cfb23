package com.garmera.morespace.app;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

/** Base of the app's activities: each names the executor its background work runs on. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract Executor getBackgroundExecutor();
}
