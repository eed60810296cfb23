/*
 * Abstract base that only declares its instances Comparable, leaving compareTo to subclasses.
 */
package com.garmera.morespace.app;

public abstract class SortableItem implements Comparable {
}
