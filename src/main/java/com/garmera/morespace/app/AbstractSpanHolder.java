/*
 * Joins the StatusCallbackStub base with SpanCallback and adds a zero NONE constant.
 */
package com.garmera.morespace.app;

public abstract class AbstractSpanHolder extends StatusCallbackStub implements SpanCallback {
    public static final int NONE = 0;
}
