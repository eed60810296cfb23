// Stand-in for the Google ads SDK's failure that was already reported, so the app's code compiles and runs.
package com.garmera.morespace.app;

public class ReportedFailure extends RuntimeException {
}
