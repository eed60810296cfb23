package com.garmera.morespace.app;

// The list screen a separator decoration draws for.
public interface DecorationOwner {
}
