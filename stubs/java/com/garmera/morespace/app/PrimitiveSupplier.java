// Stand-in for a Tink internal interface (makes the primitive of a key), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.security.GeneralSecurityException;

public interface PrimitiveSupplier {
    Object getPrimitive(KeyProvider keyProvider) throws GeneralSecurityException;
}