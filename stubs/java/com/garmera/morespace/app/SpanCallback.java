// Stand-in for a Google Play services internal interface (a binder callback), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface SpanCallback {
}
