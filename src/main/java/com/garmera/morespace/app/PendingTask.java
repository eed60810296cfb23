package com.garmera.morespace.app;

// A task that its caller can cancel.
public interface PendingTask extends CancelHandle {
}
