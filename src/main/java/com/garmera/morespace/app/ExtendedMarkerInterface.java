/*
 * Declares no members of its own and only extends BaseMarkerInterface.
 */
package com.garmera.morespace.app;

public interface ExtendedMarkerInterface extends BaseMarkerInterface {
}
