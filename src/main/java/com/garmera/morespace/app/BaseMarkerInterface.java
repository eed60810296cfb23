/*
 * An empty interface: implementing it adds a type but no methods.
 */
package com.garmera.morespace.app;

public interface BaseMarkerInterface {
}
