package com.garmera.morespace.app;

// Tink output prefixes: the prefix bytes a ciphertext starts with (EmptyBytes holds the constant ones).
public interface PrefixProvider {
}
