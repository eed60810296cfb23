/*
 * Byte string fixed at 47 bytes, read from the inherited bytes array with checked or unchecked
 * access.
 */
package com.garmera.morespace.app;

public final class ByteStringLiteral extends ByteArrayString {

    @Override
    public final byte byteAt(int i) {
        // For i = 46 this is 0 and passes; i = 47 gives -1, and ORing with i adds the i < 0 test.
        int remaining = 47 - (i + 1);
        // Negative when i < 0 or i >= 47.
        if ((remaining | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(TextConcat.withInt(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(Strings.concat("Index > length: ", i, ", 47"));
        }
        return this.bytes[i];
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return 47;
    }

    public ByteStringLiteral(byte[] bArr) {
        super(bArr);
    }
}
