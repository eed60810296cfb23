// Stand-in for a Cronet internal interface (a step that may fail with an I/O error), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.IOException;

public interface IoRunnable {
    void run() throws IOException;
}