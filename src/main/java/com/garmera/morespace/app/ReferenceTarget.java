package com.garmera.morespace.app;

// What a reference points at.
public interface ReferenceTarget {
}
