package com.garmera.morespace.app;

// An element of a vector drawable's tree (a group or a path).
public abstract class VectorElement {
}
