/*
 * Empty interface, so implementing it adds no methods.
 */
package com.garmera.morespace.app;

public interface Marker7 {
}
