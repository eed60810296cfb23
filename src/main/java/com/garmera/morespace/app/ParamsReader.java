package com.garmera.morespace.app;

// Tink ParametersParser: reads parameters of the type URL from their proto serialization (the function, by kind).
public final class ParamsReader {
    public final ByteSequence typeUrl;
    public final FragmentOwner function;

    public ParamsReader(ByteSequence typeUrl, FragmentOwner function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
