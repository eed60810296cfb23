package com.garmera.morespace.app;

// The value that a suspended load keeps in its continuation while it waits (ResumeContinuation.savedState).
public interface PendingValue {
}
