/*
 * Holds one shared PlaceholderTask, created once when the class loads.
 */
package com.garmera.morespace.app;

public final class Defaults {
	public static final PlaceholderTask DEFAULT_PARSER = new PlaceholderTask((byte) 3);
}
