// Stand-in for a Firebase Installations internal class (the pending result of a token request), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class CompletionCallback {
    public final CompletionSource completion = new CompletionSource();
    public Exception error;

    public final synchronized void fail(Exception exception) {
        this.error = exception;
    }
}
