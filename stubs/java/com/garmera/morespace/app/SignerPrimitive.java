// Stand-in for a Tink interface (the primitive of public key signing), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface SignerPrimitive {
}
