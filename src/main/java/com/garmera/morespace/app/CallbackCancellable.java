/*
 * Undoes one registration of a BackCallback in three steps. It removes the callback from the
 * dispatcher's list and drops this handle from the callback. It then runs the callback's
 * enabled-changed hook, if one is set, and clears it.
 */
package com.garmera.morespace.app;

// A back callback's place in its dispatcher; cancel takes it out.
public final class CallbackCancellable implements CancelHandle {
    public final BackDispatcher dispatcher;
    public final BackCallback callback;

    public CallbackCancellable(BackDispatcher dispatcher, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        dispatcher.callbacks.remove(callback);
        callback.removeCancellable(this);
        if (callback.enabledChangedCallback != null) {
            callback.enabledChangedCallback.invoke();
        }
        // Clearing the hook means a second cancel does not run it again.
        callback.enabledChangedCallback = null;
    }
}
