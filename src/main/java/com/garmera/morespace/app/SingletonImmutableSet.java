/*
 * Represents an immutable collection of exactly one element, answering size, membership, hashing,
 * iteration and array copying straight from that single field.
 */
package com.garmera.morespace.app;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableCollectionBase {

  public final transient Object element;

  public SingletonImmutableSet(Object element) {
    super((byte) 1);
    this.element = element;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // Always writes at index 0 and returns the count copied, so dst needs a length of at least
    // one.
    dst[0] = element;
    return 1;
  }

  @Override
  public final boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public final int hashCode() {
    return element.hashCode();
  }

  @Override
  public final Iterator iterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final String toString() {
    return Strings.concat("[", element.toString(), "]");
  }
}
