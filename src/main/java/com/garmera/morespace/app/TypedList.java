/*
 * A random-access List that can also return a sublist starting at a given index.
 */
package com.garmera.morespace.app;

import java.util.List;
import java.util.RandomAccess;

public interface TypedList extends List, RandomAccess {
    TypedList sublistFrom(int n);
}
