package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;

public interface ResultSource {
    CoroutineContext getCoroutineContext();
}
