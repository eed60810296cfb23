// Stand-in for the Google ads SDK's media aspect ratio option, so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum MediaAspectRatio {
    UNKNOWN
}
