package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.concurrent.Executor;

// Hosts the add-app screen; the picked app comes back as this activity's result.
public final class AddAppActivity extends BaseActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AddAppFragment()).commit();
        }
    }

    @Override
    public final Executor getBackgroundExecutor() {
        return MainThreads.io;
    }
}
