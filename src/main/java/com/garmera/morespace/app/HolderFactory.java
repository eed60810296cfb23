package com.garmera.morespace.app;

// Makes the holder of a field.
public interface HolderFactory {
    Holder createHolder(FieldBox box);
}
