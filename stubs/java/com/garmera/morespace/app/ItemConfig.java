// Stand-in for the Google ads SDK's configuration of an item result, so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface ItemConfig {
}
