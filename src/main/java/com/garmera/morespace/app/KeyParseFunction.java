package com.garmera.morespace.app;

import java.security.GeneralSecurityException;

// Makes a key object from its proto serialization.
public interface KeyParseFunction {
    SerializedKey parse(Primitive serialization) throws GeneralSecurityException;
}
