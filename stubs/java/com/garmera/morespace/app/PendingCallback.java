// Stand-in for a Google ads SDK internal class (a request callback that is waited for), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class PendingCallback {
}
