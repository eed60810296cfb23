package com.garmera.morespace.app;

// The owner that a SuspendResumer may name; nothing sets or reads it yet.
public interface OwnerScope {
}
