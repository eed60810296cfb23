package com.garmera.morespace.app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Reads the APK Signing Block: the block of one signature scheme, and length-prefixed parts of it.
public final class SigningBlockReader {
    public final ByteBuffer signatureBlock;

    public SigningBlockReader(ByteBuffer signatureBlock) {
        this.signatureBlock = signatureBlock;
    }

    public static SigningBlockReader findSignatureBlock(ApkSource source, ApkRecord record, int blockId) throws SignatureNotFoundException {
        ByteBuffer apk = source.data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // the end of central directory record, then the central directory's offset
        int eocd = apk.limit() - 22;
        while (eocd >= 0 && apk.getInt(eocd) != 0x06054b50) {
            eocd--;
        }
        if (eocd < 0) {
            throw new SignatureNotFoundException("Not an APK: no end of central directory");
        }
        int centralDirectory = apk.getInt(eocd + 16);
        // the signing block ends right before the central directory with its size and magic
        if (centralDirectory < 32 || apk.getLong(centralDirectory - 16) != 0x20676953204b5041L
                || apk.getLong(centralDirectory - 8) != 0x3234206b636f6c42L) {
            throw new SignatureNotFoundException("No APK Signing Block");
        }
        long blockSize = apk.getLong(centralDirectory - 24);
        int pairs = (int) (centralDirectory - blockSize);
        int end = centralDirectory - 24;
        while (pairs + 12 <= end) {
            long length = apk.getLong(pairs);
            int id = apk.getInt(pairs + 8);
            if (id == blockId) {
                ByteBuffer value = apk.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                value.position(pairs + 12).limit((int) (pairs + 8 + length));
                return new SigningBlockReader(value.slice().order(ByteOrder.LITTLE_ENDIAN));
            }
            pairs += 8 + (int) length;
        }
        throw new SignatureNotFoundException("No block with id " + blockId);
    }

    // the part at the buffer's position, after its 4-byte length
    public static ByteBuffer readBlock(ByteBuffer buffer) {
        int length = buffer.getInt();
        ByteBuffer part = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        part.limit(length);
        buffer.position(buffer.position() + length);
        return part;
    }
}
