package com.garmera.morespace.app;

// A ValueProvider under the name TooltipPopup implements.
public interface ValueSource extends ValueProvider {
}
