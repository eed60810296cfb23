package com.garmera.morespace.app;

// Makes a session.
public interface SessionFactory {
    Object createSession();
}
