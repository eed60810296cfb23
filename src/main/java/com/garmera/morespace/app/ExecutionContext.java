package com.garmera.morespace.app;

// The context a scope runs its work in (Kotlin's CoroutineContext under the app's name).
public interface ExecutionContext {
}
