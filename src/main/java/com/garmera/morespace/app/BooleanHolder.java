/*
 * Serializable mutable boolean flag; toString gives "true" or "false".
 */
package com.garmera.morespace.app;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
