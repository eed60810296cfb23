package com.garmera.morespace.app;

public final class MissingFieldException extends UnsupportedOperationException {
    public final FieldReference field;

    public MissingFieldException(FieldReference field) {
        this.field = field;
    }

    @Override
    public final String getMessage() {
        return "Missing " + field;
    }
}
