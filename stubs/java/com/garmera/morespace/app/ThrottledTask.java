// Stand-in for a Google measurement SDK internal class (a call on the measurement service, run on its worker), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public abstract class ThrottledTask implements Runnable {
    public final ServiceHost owner;
    public final boolean logged;
    public final long timestamp = System.currentTimeMillis();

    public ThrottledTask(ServiceHost owner, boolean logged) {
        this.owner = owner;
        this.logged = logged;
    }

    public abstract void doWork() throws Exception;

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            Log.w("FA", "Measurement call failed", e);
        }
    }
}