/*
 * Sends session events through a transport obtained fresh on every publish call. The constructor
 * null-checks and keeps only the provider. publish asks the provider for a factory, which must be
 * a DefaultTransportFactory, builds a JSON-encoded transport named FIREBASE_APPQUALITY_SESSION
 * with a transformer bound to this publisher, and schedules the event at default priority.
 */
package com.garmera.morespace.app;

public final class SessionEventPublisher {
    public final TransportFactoryProvider transportFactoryProvider;

    public SessionEventPublisher(TransportFactoryProvider transportFactoryProvider) {
        transportFactoryProvider.getClass();
        this.transportFactoryProvider = transportFactoryProvider;
    }

    public final void publish(SessionEvent event) {
        EventTransportFactory factory = (EventTransportFactory) this.transportFactoryProvider.get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        SessionEventTransformer transformer = new SessionEventTransformer(this);
        ((DefaultTransportFactory) factory).createTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(event, EventPriority.DEFAULT), new ScheduleCallback((byte) 24));
    }
}
