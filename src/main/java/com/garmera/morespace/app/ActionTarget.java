package com.garmera.morespace.app;

// Something that a function reference runs by calling perform().
public interface ActionTarget {
    void perform();
}
