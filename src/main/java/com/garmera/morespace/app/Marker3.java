/*
 * Empty interface; implementing it adds only the type.
 */
package com.garmera.morespace.app;

public interface Marker3 {
}
