// Stand-in for the Google ads SDK's lookup of an ad source by key (null when it has none), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface SourceLookup {
    AdSource resolve(String key);
}
