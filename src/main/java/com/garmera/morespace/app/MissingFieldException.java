/*
 * An UnsupportedOperationException that names a missing ApiFeature. Its message is built on demand
 * as Missing followed by that feature.
 */
package com.garmera.morespace.app;

public final class MissingFieldException extends UnsupportedOperationException {
    public final ApiFeature field;

    public MissingFieldException(ApiFeature field) {
        this.field = field;
    }

    @Override
    public final String getMessage() {
        return "Missing " + field;
    }
}
