/*
 * Random-access list that can produce another IndexedList from a given index.
 */
package com.garmera.morespace.app;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess
{
    IndexedList slice(int index);
}
