package com.garmera.morespace.app;

// An instance kept in an ObjectPool.
public interface PooledItem {
}
