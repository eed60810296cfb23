package com.garmera.morespace.app;

import android.os.Bundle;
import android.view.View;

// A screen that shows a message as a snackbar in snackbarHost's view, keeping its saved state in stateStore first.
public final class ToastHolder {
    public final StateStore stateStore;
    public final Host snackbarHost;
    public Bundle savedState;

    public ToastHolder(StateStore stateStore, Host snackbarHost) {
        this.stateStore = stateStore;
        this.snackbarHost = snackbarHost;
    }

    public static final class Host {
        public final View view;

        public Host(View view) {
            this.view = view;
        }
    }
}
