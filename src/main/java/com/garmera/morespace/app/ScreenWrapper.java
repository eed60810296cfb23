/*
 * A concrete ScreenWrapperBase that only passes its ScreenState to the superclass.
 */
package com.garmera.morespace.app;

public final class ScreenWrapper extends ScreenWrapperBase {
    public ScreenWrapper(ScreenState state) {
        super(state);
    }
}
