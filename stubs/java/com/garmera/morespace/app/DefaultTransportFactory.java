// Stand-in for a Firebase datatransport internal class (its transport factory): the transports write their events to the log, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class DefaultTransportFactory implements EventTransportFactory {

    @Override
    public final EventTransport createTransport(String name, PayloadEncoding encoding, SessionEventTransformer transformer) {
        return new EventTransport(name, encoding, transformer);
    }
}
