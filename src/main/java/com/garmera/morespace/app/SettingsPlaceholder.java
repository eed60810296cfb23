/*
 * An empty final subclass of PlaceholderBase that adds no state or behavior.
 */
package com.garmera.morespace.app;

public final class SettingsPlaceholder
extends PlaceholderBase {
}
