package com.garmera.morespace.app;

// Asks for the installation's auth token (a WrappedLabel) and its id (a String).
public interface LabelClient extends LabelSource {
    Task requestWrapped();

    Task requestText();
}
