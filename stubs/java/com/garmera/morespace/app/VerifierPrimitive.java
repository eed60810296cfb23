// Stand-in for a Tink interface (the primitive of public key signature checks), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface VerifierPrimitive {
}
