// Stand-in for the Google ads SDK's corners of the AdChoices icon, so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum AdChoicesCorner {
    TOP_LEFT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP_RIGHT
}
