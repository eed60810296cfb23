// Stand-in for a Firebase measurement SDK internal class (consent types), so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum ConsentType {
    ANALYTICS_STORAGE
}
