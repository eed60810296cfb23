package com.garmera.morespace.app;

// kotlin.random.Random as a source of random values: ints and longs made of random bits.
public abstract class RandomSource extends RandomGenerator {
    public int nextInt() {
        return nextBits(32);
    }

    public long nextLong() {
        return ((long) nextInt() << 32) + nextInt();
    }
}
