package com.garmera.morespace.app;

import java.io.IOException;

// A failure to write a message (what a schema's writeTo throws).
public class IOFailure extends IOException {
    public IOFailure(String message) {
        super(message);
    }
}
