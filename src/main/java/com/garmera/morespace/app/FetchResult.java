package com.garmera.morespace.app;

// The outcome of a fetch, handed to a ResultListener.
public final class FetchResult {
}
