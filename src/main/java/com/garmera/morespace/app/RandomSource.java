package com.garmera.morespace.app;

// A Kotlin Random as RandomGenerator draws from it: random bits, ints, longs and doubles.
public interface RandomSource {
    int nextBits(int bitCount);

    int nextInt();

    long nextLong();

    double nextDouble();
}
