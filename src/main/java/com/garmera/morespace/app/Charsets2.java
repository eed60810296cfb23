package com.garmera.morespace.app;

import java.nio.charset.Charset;

public abstract class Charsets2 {
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
