// Stand-in for a Google Play services internal class (remote service interface), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface RemoteService {
}
