package com.garmera.morespace.app;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

// A worker being run and the future of its result.
public final class WorkRunner {
    public ListenableWorker worker;
    public ListenableFuture resultFuture;
}
