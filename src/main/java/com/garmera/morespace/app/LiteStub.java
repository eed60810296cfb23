/*
 * Final subclass of StubBase that adds no members.
 */
package com.garmera.morespace.app;

public final class LiteStub extends StubBase {
}
