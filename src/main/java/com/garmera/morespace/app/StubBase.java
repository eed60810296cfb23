/*
 * An abstract base class with no members, so it cannot be instantiated directly.
 */
package com.garmera.morespace.app;

public abstract class StubBase {
}
