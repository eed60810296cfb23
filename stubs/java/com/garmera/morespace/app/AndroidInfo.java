// Stand-in for a Firebase datatransport internal class (the Android client's details of a log request), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AndroidInfo {
}
