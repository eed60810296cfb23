/*
 * Random-number helper that sends every raw draw to one RandomSource chosen at class load.
 * FallbackRandomSource is used when AndroidSdk.version is known and below UPSIDE_DOWN_CAKE;
 * otherwise, including a null version, ThreadLocalRandomSource is used. nextUnitDouble and
 * nextLong build bounded values from those raw draws.
 */
package com.garmera.morespace.app;

import android.os.Build;

public abstract class RandomGenerator {
    public static final DefaultRandom DEFAULT_RANDOM = new DefaultRandom();
    public static final RandomSource randomSource;

    static {
        Integer sdkInt = AndroidSdk.version;
        randomSource = sdkInt != null && sdkInt.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new FallbackRandomSource() : new ThreadLocalRandomSource();
    }

    public RandomGenerator() {
    }

    public RandomGenerator(int i) {
    }

    public int nextBits(int bits) {
        return randomSource.nextBits(bits);
    }

    public double nextRawDouble() {
        return randomSource.nextDouble();
    }

    public double nextDouble() {
        return nextUnitDouble();
    }

    public double nextUnitDouble() {
        double d;
        if (Double.isInfinite(1.0d) && Math.abs(0.0d) <= 1.7976931348623157E308d && Math.abs(1.0d) <= 1.7976931348623157E308d) {
            double half = nextRawDouble() * 0.5d;
            d = 0.0d + half + half;
        } else {
            d = 0.0d + (nextRawDouble() * 1.0d);
        }
        // A value that reaches 1.0 is replaced by the largest double below 1.0, keeping the result
        // in [0, 1).
        if (d >= 1.0d) {
            return Math.nextAfter(1.0d, Double.NEGATIVE_INFINITY);
        }
        return d;
    }

    public int nextRawInt() {
        return randomSource.nextInt();
    }

    public long nextRawLong() {
        return randomSource.nextLong();
    }

    public long nextLong(long origin, long bound) {
        if (bound > origin) {
            long range = bound - origin;
            if (range > 0L) {
                long offset;
                // For a power-of-two range the offset is just enough random bits. For example,
                // range 8 gives low = 8 and 31 - 28 = 3 bits, so the offset is 0..7. A range of
                // 2^32 uses one full unsigned int; larger ranges draw the high bits separately and
                // add a full low word.
                if ((-range & range) == range) {
                    // range is a power of two
                    int low = (int) range;
                    int high = (int) (range >>> 32);
                    if (low != 0) {
                        offset = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
                    } else if (high != 1) {
                        offset = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (nextRawInt() & 4294967295L);
                    } else {
                        offset = nextRawInt() & 4294967295L;
                    }
                } else {
                    long bits;
                    // Otherwise a non-negative 63-bit draw is reduced modulo range. Draws whose
                    // overflow test goes negative are rejected, so every offset is equally likely.
                    do {
                        bits = nextRawLong() >>> 1;
                        offset = bits % range;
                    } while (range - 1L + (bits - offset) < 0L);
                }
                return origin + offset;
            }
            // When bound - origin overflows to a negative range, full 64-bit values are redrawn
            // until one falls in [origin, bound).
            long value;
            do {
                value = nextRawLong();
            } while (origin > value || value >= bound);
            return value;
        }
        // A bound not above origin is reported through Preconditions.fail with a message built
        // from both values.
        Preconditions.fail(ProtoWireUtils.randomRangeMessage(origin, bound));
        return 0L;
    }
}
