package com.garmera.morespace.app;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

// kotlin AbstractPlatformRandom: a Kotlin Random over a java.util.Random (the thread's own).
public abstract class BaseRandom extends RandomGenerator implements RandomSource {

    public Random impl() {
        return ThreadLocalRandom.current();
    }

    @Override
    public int nextBits(int bitCount) {
        return (impl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return impl().nextInt();
    }

    @Override
    public long nextLong() {
        return impl().nextLong();
    }

    @Override
    public double nextDouble() {
        return impl().nextDouble();
    }
}
