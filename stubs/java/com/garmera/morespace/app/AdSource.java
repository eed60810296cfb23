// Stand-in for the Google ads SDK's source of an ad (what a SourceLookup resolves a key to), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface AdSource {
}
