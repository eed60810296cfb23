/*
 * Registers itself with the lifecycle on construction and keeps the back callback in the
 * dispatcher only between ON_START and ON_STOP. currentCancellable holds the registration made at
 * the last start. cancel, which also runs on ON_DESTROY, detaches from both the lifecycle and the
 * callback and removes any live registration.
 */
package com.garmera.morespace.app;

/**
 * Links the addition and removal of a back callback with the lifecycle it observes.
 */
public final class LifecycleBackCallbackObserver implements LifecycleEventListener,
        CancelHandle {
    public final BackDispatcher dispatcher;
    public final LifecycleTracker lifecycle;
    public final BackCallback onBackPressedCallback;
    public CallbackCancellable currentCancellable;

    public LifecycleBackCallbackObserver(
            BackDispatcher onBackPressedDispatcher, LifecycleTracker lifecycle, BackCallback onBackPressedCallback) {
        this.dispatcher = onBackPressedDispatcher;
        this.lifecycle = lifecycle;
        this.onBackPressedCallback = onBackPressedCallback;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            BackDispatcher dispatcher = this.dispatcher;
            BackCallback callback = this.onBackPressedCallback;
            dispatcher.callbacks.addLast(callback);
            CallbackCancellable cancellable = new CallbackCancellable(dispatcher, callback);
            callback.addCancellable(cancellable);
            // Enabled state is recomputed after adding, and the callback receives a reference to
            // updateEnabledCallbacks so that later changes to its enabled state refresh the
            // dispatcher.
            dispatcher.updateEnabledCallbacks();
            callback.setEnabledChangedCallback$activity_release(new FunctionRef(0, dispatcher, BackDispatcher.class,
                    "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 4));
            this.currentCancellable = cancellable;
        } else if (event == LifecycleEvent.ON_STOP) {
            // Remove the callback from the dispatcher's queue
            CallbackCancellable cancellable = this.currentCancellable;
            if (cancellable != null) {
                cancellable.cancel();
            }
        } else if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }

    @Override
    public final void cancel() {
        // The observer is removed first, so no later lifecycle event can re-add the callback
        // during teardown.
        lifecycle.removeObserver(this);
        onBackPressedCallback.removeCancellable(this);
        CallbackCancellable cancellable = this.currentCancellable;
        if (cancellable != null) {
            cancellable.cancel();
        }
        this.currentCancellable = null;
    }
}
