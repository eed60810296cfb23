// Stand-in for a Firebase measurement SDK internal class (the app a measurement service call is for), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RequestInfo extends AppInfo {
}
