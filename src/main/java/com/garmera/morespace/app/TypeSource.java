package com.garmera.morespace.app;

// Tells the class of the data that a loader opens.
public interface TypeSource {
    Class getDataClass();
}
