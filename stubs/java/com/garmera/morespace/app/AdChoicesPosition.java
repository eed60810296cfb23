// Stand-in for the Google ads SDK's AdChoices icon position option, so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum AdChoicesPosition {
    TOP_RIGHT
}
