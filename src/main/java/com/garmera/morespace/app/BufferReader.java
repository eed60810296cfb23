package com.garmera.morespace.app;

import java.security.GeneralSecurityException;
import java.security.Provider;

// Makes a security engine (a key factory or a message digest) for an algorithm, from a provider or the default ones.
public interface BufferReader {
    Object getEngine(String algorithm, Provider provider) throws GeneralSecurityException;
}
