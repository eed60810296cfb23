package com.garmera.morespace.app;

// A settings source that may set the session timeout (null when it sets none).
public interface TimeoutSource {
    TimeSpan timeout();
}
