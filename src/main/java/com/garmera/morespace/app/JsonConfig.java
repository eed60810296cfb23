/*
 * Four write flags held as final fields and fixed at construction, in the order serializeNulls,
 * htmlSafe, indent, lenient, the same order JsonStreamWriter takes after its writer.
 */
package com.garmera.morespace.app;

// How values are written as JSON.
public final class JsonConfig {
    public final boolean serializeNulls;
    public final boolean htmlSafe;
    public final boolean indent;
    public final boolean lenient;

    public JsonConfig(boolean serializeNulls, boolean htmlSafe, boolean indent, boolean lenient) {
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
        this.indent = indent;
        this.lenient = lenient;
    }
}
