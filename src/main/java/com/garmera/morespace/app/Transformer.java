/*
 * Single-method interface that maps one object to another through apply.
 */
package com.garmera.morespace.app;

public interface Transformer {
    Object apply(Object input);
}
