package com.garmera.morespace.app;

import java.util.ArrayList;

/** The messages recorded for one kind of failure. */
public final class ErrorReport {
    public final ArrayList messages = new ArrayList();
}
