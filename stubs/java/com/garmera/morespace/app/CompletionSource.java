// Stand-in for a Firebase Crashlytics internal class (a completion source), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class CompletionSource {
    public Object result;
    public boolean done;

    public final synchronized void complete(Object result) {
        this.result = result;
        this.done = true;
    }
}
