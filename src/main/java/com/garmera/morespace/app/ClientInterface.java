package com.garmera.morespace.app;

// A client of a Google Play services API.
public interface ClientInterface {
}
