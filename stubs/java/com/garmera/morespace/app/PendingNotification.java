// Stand-in for the Google ads SDK's reward of a rewarded ad, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class PendingNotification {
}
