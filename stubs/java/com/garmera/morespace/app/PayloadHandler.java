// Stand-in for a Google ads SDK internal interface (takes payloads), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface PayloadHandler {
    void handle(Payload payload);
}
