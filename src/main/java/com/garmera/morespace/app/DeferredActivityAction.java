/*
 * Runnable that acts on a HostActivity when run: kind 0 calls invalidateOptionsMenu, and any other
 * kind calls HostActivity.dispatchBack.
 */
package com.garmera.morespace.app;

public final class DeferredActivityAction implements Runnable {

    public final byte kind;
    public final HostActivity activity;

    public DeferredActivityAction(HostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        HostActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.invalidateOptionsMenu();
                return;
            default:
                // Two failures are tolerated, matched on their exact message through
                // ByteEquals.areEqual. One is an IllegalStateException about acting after
                // onSaveInstanceState; the other is a NullPointerException from a null
                // FragmentHostCallback handler. Any other exception, including those types with
                // another message, is rethrown.
                try {
                    HostActivity.dispatchBack(activity);
                } catch (IllegalStateException e) {
                    if (!ByteEquals.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!ByteEquals.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
        }
    }
}
