package com.garmera.morespace.app;

// What a merged iterator iterates for.
public interface IteratorOwner {
}
