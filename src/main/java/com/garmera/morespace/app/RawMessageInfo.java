package com.garmera.morespace.app;

/**
 * Holds an info string with its objects, and the flags encoded in the string's leading characters.
 */
public final class RawMessageInfo {
    public final GeneratedMessageLiteBase defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedMessageLiteBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // Read the flags field into an int; chars of 0xD800 and above carry 13 bits each
        int position = 0;
        char lastChar = info.charAt(position++);
        if (lastChar < 0xD800) {
            this.flags = lastChar;
            return;
        }
        int output = lastChar & 0x1fff;
        int numBits = 13;
        for (;;) {
            lastChar = info.charAt(position++);
            if (lastChar < 0xD800) {
                output |= (lastChar << numBits);
                this.flags = output;
                return;
            }
            output |= (lastChar & 0x1fff) << numBits;
            numBits += 13;
        }
    }

    public final int getFieldCategory() {
        if ((flags & (1)) != 0) {
            return 1;
        }
        if ((flags & (1 << 2)) == (1 << 2)) {
            return 3;
        }
        return 2;
    }
}
