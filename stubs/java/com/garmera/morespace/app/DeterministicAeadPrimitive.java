// Stand-in for a Tink interface (the primitive of deterministic authenticated encryption), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface DeterministicAeadPrimitive {
}
