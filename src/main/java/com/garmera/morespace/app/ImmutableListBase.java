package com.garmera.morespace.app;

import java.util.AbstractList;

// Guava's ImmutableList under the app's name: a list whose contents never change (set, add and
// remove throw UnsupportedOperationException).
public abstract class ImmutableListBase extends AbstractList {
}
