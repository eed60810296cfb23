package com.garmera.morespace.app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

// Opens a file as data of some kind and closes it again.
public interface StreamCloser {
    Object open(File file) throws FileNotFoundException;

    void close(Object obj) throws IOException;
}
