// Stand-in for a Tink internal interface (hands out a key), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface KeyProvider {
    EncodedKey getKey();
}
