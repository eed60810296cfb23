/*
 * Lists three consent handling modes: normal, explicit and implicit.
 */
package com.garmera.morespace.app;

public enum ConsentMode {
    NORMAL,
    EXPLICIT,
    IMPLICIT;
    ConsentMode() {
    }
}
