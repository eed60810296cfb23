/*
 * Wraps a Throwable so it can be handed over as a StartUpLocation, which reports it as a
 * stack-trace string.
 */
package com.garmera.morespace.app;

import androidx.webkit.StartUpLocation;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThrowableInformation implements StartUpLocation {
    public final Throwable throwable;

    public ThrowableInformation(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String getStackInformation() {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The trace, including any causes, is written through pw into sw's buffer.
        throwable.printStackTrace(pw);
        return sw.toString();
    }
}
