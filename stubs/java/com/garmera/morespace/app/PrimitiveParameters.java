// Stand-in for a Tink internal class (which kind of primitive a key is for: 0 AEAD, 1 deterministic AEAD, 2 MAC, 3 signer, 4 verifier), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class PrimitiveParameters {
    public final int variant;

    public PrimitiveParameters(int variant) {
        this.variant = variant;
    }
}
