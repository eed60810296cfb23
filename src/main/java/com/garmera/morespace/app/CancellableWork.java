package com.garmera.morespace.app;

import java.util.concurrent.CancellationException;

// Work that is cancelled with its cause (null for a plain cancel).
public interface CancellableWork {
    void cancel(CancellationException cause);
}
