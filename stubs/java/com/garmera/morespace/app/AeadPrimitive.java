// Stand-in for a Tink interface (the primitive of authenticated encryption), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface AeadPrimitive {
}
