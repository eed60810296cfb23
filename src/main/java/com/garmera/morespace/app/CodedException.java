/*
 * Checked exception that carries a small numeric code with its message, and optionally an
 * IOException cause, and can be turned into an ErrorStatus.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public final class CodedException extends Exception {
    public final byte code;

    public CodedException(int code, String message) {
        super(message);
        // The code is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.code = (byte) code;
    }

    public final ErrorStatus toStatus() {
        if (getCause() == null) {
            super.getMessage();
        } else {
            super.getMessage();
            getCause();
        }
        // The status gets only the code and message; the cause is not carried into it.
        String message = super.getMessage();
        byte b = this.code;
        return new ErrorStatus(b, message);
    }

    public CodedException(int code, IOException cause, String message) {
        super(message, cause);
        this.code = (byte) code;
    }
}
