// Stand-in for a Google Play services internal interface (a remote service), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface ServiceBinder {
}
