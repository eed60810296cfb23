/*
 * Base for self-serializing messages. toByteArray allocates exactly getSerializedSize bytes and
 * has writeTo fill them through a CodedOutputWriter. It then checks that the writer stopped at the
 * end of the buffer.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public abstract class ProtoMessage {
    public abstract void writeTo(CodedOutputWriter codedOutputStreamWriter0) throws OutputException;

    /**
     * Transient, so Java serialization leaves this field out.
     */
    protected transient int memoizedSize;

    public abstract int computeSize(ObjectCodec protobufReader);

    public abstract int getSerializedSize();

    public final byte[] toByteArray() {
        try {
            int serializedSize = getSerializedSize();
            byte[] bArr = new byte[serializedSize];
            CodedOutputWriter codedOutputStreamWriter = new CodedOutputWriter( bArr, serializedSize );
            writeTo(codedOutputStreamWriter);
            // A short write means getSerializedSize and writeTo disagree, so it fails instead of
            // returning a partly filled array.
            if (serializedSize - codedOutputStreamWriter.position == 0) {
                return bArr;
            }
            throw new IllegalStateException( "Did not write as much data as expected." );
        } catch (IOException e) {
            AppLogger.failWithCause(
                    Strings.concat( "Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen)." ),
                    e);
            return null;
        }
    }
}
