package com.garmera.morespace.app;

// The hash functions that keys and signatures name.
public enum HashAlgorithm {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
