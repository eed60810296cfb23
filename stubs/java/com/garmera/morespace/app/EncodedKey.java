// Stand-in for a Tink internal class (a key: its type and serialized material), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EncodedKey {
    public final String typeUrl;
    public final byte[] material;

    public EncodedKey(String typeUrl, byte[] material) {
        this.typeUrl = typeUrl;
        this.material = material;
    }
}
