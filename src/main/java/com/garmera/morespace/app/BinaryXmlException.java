package com.garmera.morespace.app;

// A compiled (binary) XML document that cannot be read.
public final class BinaryXmlException extends Exception {
    public BinaryXmlException(String message) {
        super(message);
    }
}
