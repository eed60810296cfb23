// Stand-in for a Tink internal class (makes primitives from keys with the key managers registered for them): no
// key manager is registered here, so a key's primitive cannot be made, so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.security.GeneralSecurityException;

public final class PrimitiveRegistry {

    public final Object createPrimitive(EncodedKey key, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager for " + key.typeUrl + " and " + primitiveClass.getName());
    }
}