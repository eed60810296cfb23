/*
 * Writes an AssignmentsState as one field under the "assignments" key of the given encoder
 * context. It reads the list through the AssignmentsStateImpl cast, so the state must be that
 * implementation.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldKey ASSIGNMENTS_KEY = FieldKey.of("assignments");

    @Override
    public final void encode(Object jsonObject, Object writer) throws IOException {
        AssignmentsState encodingContext = (AssignmentsState) jsonObject;
        ((EncoderContext) writer).add(ASSIGNMENTS_KEY, ((AssignmentsStateImpl) encodingContext).assignments);
    }
}
