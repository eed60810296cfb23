/*
 * Abstract random-access list base that exposes its float storage as a public array and leaves
 * appending and removal by index to subclasses.
 */
package com.garmera.morespace.app;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends MutabilityList implements RandomAccess {
    public float[] values;
    public abstract void addFloat(float value);
    public abstract void removeAt(int index);
}
