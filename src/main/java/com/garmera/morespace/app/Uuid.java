/*
 * Represents a 128-bit identifier as two longs, with equality on both halves, unsigned ordering
 * and the 36-character dashed hex form from toString.
 */
package com.garmera.morespace.app;

import kotlin.text.Charsets;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        Uuid other = (Uuid) obj;
        // Forces a NullPointerException on a null argument before any field is read.
        other.getClass();
        // Unsigned comparison by flipping the sign bit
        long flippedMost = mostSigBits ^ Long.MIN_VALUE;
        long otherMost = other.mostSigBits;
        // E.g. mostSigBits -1 flips to Long.MAX_VALUE and 1 flips to Long.MIN_VALUE + 1, so -1
        // orders after 1.
        int compare = Long.compare(flippedMost, (otherMost ^ Long.MIN_VALUE));
        if (compare != 0) {
            return compare;
        }
        return Long.compare(leastSigBits ^ Long.MIN_VALUE, (other.leastSigBits ^ Long.MIN_VALUE));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // The halves are XORed first, so any value whose two halves are equal hashes to 0.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    @Override
    public final String toString() {
        byte[] bytes = new byte[36];
        ByteEquals.writeHex(mostSigBits, bytes, 0, 0, 4);
        // Byte 45 is an ASCII dash; dashes at 8, 13, 18 and 23 split the hex into groups of 8, 4,
        // 4, 4 and 12 digits.
        bytes[8] = 45;
        ByteEquals.writeHex(mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        ByteEquals.writeHex(mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        ByteEquals.writeHex(leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        ByteEquals.writeHex(leastSigBits, bytes, 24, 2, 8);
        return new String(bytes, Charsets.UTF_8);
    }
}
