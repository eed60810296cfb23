// Stand-in for the Google ads SDK's wrapper of what its loading bridge hands back (an ad view or an ad), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface PendingResult {
}
