/*
 * Marker interface that extends BaseMarker and declares no members of its own.
 */
package com.garmera.morespace.app;

public interface LocaleMarker extends BaseMarker {

}
