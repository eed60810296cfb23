// Stand-in for the Google ads SDK's exception that passes through its traces unchanged, so the app's code compiles and runs.
package com.garmera.morespace.app;

public class PassThroughException extends RuntimeException {
}
