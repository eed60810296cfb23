// Stand-in for a Firebase datatransport internal interface (makes the transports that send events), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface EventTransportFactory {
    EventTransport createTransport(String name, PayloadEncoding encoding, SessionEventTransformer transformer);
}
