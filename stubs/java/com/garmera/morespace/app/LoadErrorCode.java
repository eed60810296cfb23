// Stand-in for the Google ads SDK's load error codes, so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum LoadErrorCode {
    INVALID_REQUEST
}
