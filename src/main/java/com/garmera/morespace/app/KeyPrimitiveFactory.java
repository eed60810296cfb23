/*
 * Declares a factory that builds an object from a serialized key, possibly failing with
 * GeneralSecurityException.
 */
package com.garmera.morespace.app;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {
    Object create(SerializedKey serializedKey) throws GeneralSecurityException;
}
