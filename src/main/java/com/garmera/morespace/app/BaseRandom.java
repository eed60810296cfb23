package com.garmera.morespace.app;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

// kotlin's platform random: draws from a java.util.Random, the calling thread's ThreadLocalRandom
// unless a subclass gives another.
public abstract class BaseRandom extends RandomSource {
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }

    // The upper bits of a random int, as many as asked (0 bits give 0).
    @Override
    public int nextBits(int bits) {
        return (getImpl().nextInt() >>> (32 - bits)) & (-bits >> 31);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }
}
