package com.garmera.morespace.app;

// The body of an HttpRequest; what it holds and how it is written is up to each kind of body.
public abstract class RequestPayload {
}
