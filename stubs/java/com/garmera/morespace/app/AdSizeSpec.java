// Stand-in for the Google ads SDK's banner ad size, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AdSizeSpec {
}
