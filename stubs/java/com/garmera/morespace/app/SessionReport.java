// Stand-in for a Firebase Crashlytics internal class (a session report), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class SessionReport {
}
