package com.garmera.morespace.app;

// Builder of key parameters, by kind (4: AesGcmSivParameters): the key size and variant so far.
public final class ParametersBuilder {
    public final byte kind;
    public final boolean strict;
    public Integer keySizeBytes;
    public KeyVariant variant;

    public ParametersBuilder(byte kind, boolean strict) {
        this.kind = kind;
        this.strict = strict;
    }
}
