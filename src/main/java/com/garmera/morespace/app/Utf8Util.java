package com.garmera.morespace.app;

/**
 * Computes UTF-8 encoded lengths of strings.
 */
public abstract class Utf8Util {

    /**
     * Returns the UTF-8 encoded length of {@code sequence}. An unpaired surrogate throws
     * {@link UnpairedSurrogateException}; a length that does not fit in an int is reported and 0 is returned.
     */
    public static int encodedLength(String sequence) {
        // UTF-8 length is at least equal to the String length.
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // Skip the ASCII prefix, which adds no extra bytes.
        for (; i < utf16Length && sequence.charAt(i) < 0x80; i++) {}
        for (; i < utf16Length; i++) {
            char ch = sequence.charAt(i);
            if (ch < 0x800) {
                utf8Length += ((0x7f - ch) >>> 31);
            } else {
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }
        // Is too big to fit in an int.
        if (utf8Length < utf16Length) {
            IllegalStateHandler.reportLengthOverflow(4294967296L + utf8Length);
            return 0;
        }

        return utf8Length;
    }

    /** Counts the extra UTF-8 bytes from {@code start} on and rejects unpaired surrogates. */
    private static int encodedLengthGeneral(String sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31; // branch free
            } else {
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    if (Character.codePointAt(sequence, i) < (1 << 16)) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    /** Variant 1 when both platform flags are set and the platform check is false, else variant 0. */
    public static final Utf8Processor processor = UnsafeUtil.ARRAY_ACCESS && UnsafeUtil.BUFFER_ACCESS && !PlatformCheck.isActive() ?
            new Utf8Processor((byte) 1) : new Utf8Processor((byte) 0);
}
