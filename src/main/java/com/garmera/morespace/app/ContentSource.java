package com.garmera.morespace.app;

// Supplies the content of a request.
public interface ContentSource {
}
