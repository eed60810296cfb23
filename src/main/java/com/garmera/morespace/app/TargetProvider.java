/*
 * A one-method interface for anything that can hand back a ReferenceTarget on request.
 */
package com.garmera.morespace.app;

public interface TargetProvider {
    ReferenceTarget getTarget();
}
