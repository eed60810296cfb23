package com.garmera.morespace.app;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

// A data store's file, with the context its work runs in.
public final class ContextFile {
    public final CoroutineContext context;
    public final File file;

    public ContextFile(CoroutineContext context, File file) {
        this.context = context;
        this.file = file;
    }
}
