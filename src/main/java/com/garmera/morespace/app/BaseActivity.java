package com.garmera.morespace.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

/** Base of the app's activities: each names the executor its background work runs on. */
public abstract class BaseActivity extends AppCompatActivity {
    /** Launches the screens' activity requests (ResultEvent) and hands each its outcome. */
    public final ResultEventContract resultContract = new ResultEventContract();
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(resultContract, resultContract);

    public abstract Executor getBackgroundExecutor();
}
