/*
 * Holds the UTF-8 Charset, looked up by name once when the class loads.
 */
package com.garmera.morespace.app;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
