package com.garmera.morespace.app;

/** The HTTP protocols a connection can speak, as InternalUtils.parseProtocol names them. */
public enum Protocol {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    HTTP_2,
    H2_PRIOR_KNOWLEDGE,
    QUIC
}
