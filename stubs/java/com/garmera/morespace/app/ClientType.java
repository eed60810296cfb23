// Stand-in for a Firebase datatransport internal enum (the kind of client of a log request), so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
