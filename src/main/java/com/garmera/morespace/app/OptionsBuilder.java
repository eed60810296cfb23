package com.garmera.morespace.app;

import java.util.HashMap;

// Options gathered by name before they are fixed.
public final class OptionsBuilder {
    public final HashMap options = new HashMap();
}
