// Stand-in for a Tink internal class (makes primitives from keys with the key managers registered for them), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    // key type -> primitive class -> maker
    public final HashMap makers = new HashMap();

    public interface Maker {
        Object make(EncodedKey key) throws GeneralSecurityException;
    }

    public final Object createPrimitive(EncodedKey key, Class primitiveClass) throws GeneralSecurityException {
        HashMap byClass = (HashMap) makers.get(key.typeUrl);
        Maker maker = byClass == null ? null : (Maker) byClass.get(primitiveClass);
        if (maker == null) {
            throw new GeneralSecurityException("No key manager for " + key.typeUrl + " and " + primitiveClass.getName());
        }
        return maker.make(key);
    }
}