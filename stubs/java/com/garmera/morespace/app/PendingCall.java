// Stand-in for the Google ads SDK's pending call of a coroutine body, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class PendingCall {
}
