/*
 * Abstract holder of a value with a mutable count; increment reads the count and writes it back
 * plus one.
 */
package com.garmera.morespace.app;

public abstract class Counter {
    public abstract int getCount();

    public abstract Object getValue();

    public abstract void setCount(int count);

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
