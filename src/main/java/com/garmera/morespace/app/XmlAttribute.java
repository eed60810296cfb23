package com.garmera.morespace.app;

// An attribute of a binary XML element: its name (index into the document's string pool) and its
// typed value (Res_value type and data).
public final class XmlAttribute {
    public final BinaryXmlParser.StringPool pool;
    public final int index;
    public final int dataType;
    public final int data;

    public XmlAttribute(BinaryXmlParser.StringPool pool, int index, int dataType, int data) {
        this.pool = pool;
        this.index = index;
        this.dataType = dataType;
        this.data = data;
    }
}
