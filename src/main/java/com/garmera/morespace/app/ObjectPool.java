/*
 * Keeps a bounded stack of reusable objects. release pushes onto the end of the array after
 * checking the object is not already there, and acquire pops the last one and clears its slot. The
 * default constructor allows 256 objects, and the int constructor uses the given capacity,
 * rejecting zero or negative sizes.
 */
package com.garmera.morespace.app;

public class ObjectPool implements InstancePool {
    // 0: sized by the int constructor, 1: default 256 slots
    public final byte poolType;
    public final Object[] pool;
    public int size;

    public ObjectPool() {
        this.poolType = (byte) 1;
        this.pool = new Object[256];
    }

    public ObjectPool(int maxPoolSize) {
        this.poolType = (byte) 0;
        if (maxPoolSize <= 0) {
            DebugLog.fail( "The max pool size must be > 0" );
            throw null;
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public boolean release(Object t) {
        int count = this.size;
        int i = 0;
        while (true) {
            Object[] objArr = this.pool;
            if (i < count) {
                if (objArr[i] != t) {
                    i++;
                } else {
                    StateChecks.illegalState("Already in the pool!");
                    return false;
                }
            } else if (this.size < objArr.length) {
                objArr[this.size] = t;
                this.size++;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public Object acquire() {
        Object obj = null;
        int i;
        switch (this.poolType) {
            case 0:
                int i2 = this.size;
                if (i2 > 0) {
                    i = i2 - 1;
                    obj = this.pool[i];
                    // Clearing the slot drops the pool's reference, so the object is not held in
                    // two places after it is handed out.
                    this.pool[i] = null;
                    this.size--;
                    return obj;
                }
                return null;
            default:
                int i3 = this.size;
                if (i3 > 0) {
                    i = i3 - 1;
                    obj = this.pool[i];
                    this.pool[i] = null;
                    this.size = i;
                    return obj;
                }
                return null;
        }
    }

    /**
     * Skips the duplicate scan and silently drops the item when the pool is full.
     */
    public void addUnchecked(PooledItem t) {
        int i = this.size;
        if (i < this.pool.length) {
            this.pool[i] = t;
            this.size = i + 1;
        }
    }
}
