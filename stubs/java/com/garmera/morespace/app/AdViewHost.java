// Stand-in for the Google ads SDK's host of an ad view, so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface AdViewHost {
}
