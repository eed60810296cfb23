package com.garmera.morespace.app;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

// A back-press callback: whether it is enabled, the registrations to cancel with it, and what runs when
// its enabled state changes.
public class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<CancelHandle> cancellables = new CopyOnWriteArrayList<>();
    public Function0 enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final void addCancellable(CancelHandle cancellable) {
        cancellables.add(cancellable);
    }

    public final void removeCancellable(CancelHandle cancellable) {
        cancellables.remove(cancellable);
    }

    public final void setEnabledChangedCallback$activity_release(Function0 callback) {
        this.enabledChangedCallback = callback;
    }
}
