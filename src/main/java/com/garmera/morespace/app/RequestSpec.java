/*
 * An immutable request spec holding source parameters, a listener holder, a byte sequence and a
 * code, with the byte 8 passed to SpecBase. The code is a boxed Integer, so it may be null. The
 * listener has no getter here.
 */
package com.garmera.morespace.app;

public final class RequestSpec extends SpecBase {
    public final SourceParameters source;
    public final DelegateHolder listener;
    public final ByteSequence factory;

    public final Integer code;

    public RequestSpec(SourceParameters source, DelegateHolder listener, ByteSequence factory, Integer code) {
        super( (byte) 8 );
        this.source = source;
        this.listener = listener;
        this.factory = factory;
        this.code = code;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final ParametersBase getSource() {
        return this.source;
    }

    @Override
    public final ByteSequence getFactory() {
        return this.factory;
    }
}
