/*
 * Coroutine that remembers the thread blocked on it together with an event loop. When it completes
 * on another thread, it unparks that thread so the thread can resume.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

import java.util.concurrent.locks.LockSupport;

public final class BlockingJob extends AbstractCoroutine
{
    public final Thread waitingThread;
    public final EventLoop completion;

    public BlockingJob(CoroutineContext parent, Thread waitingThread_, EventLoop completion_)
    {
        super(parent, true, true);
        this.waitingThread = waitingThread_;
        this.completion = completion_;
    }

    @Override
    public final void afterCompletion(Object arg)
    {
        // Unparking is skipped when completion runs on the waiting thread itself, since that
        // thread is already running.
        if (!ByteEquals.areEqual(Thread.currentThread(), waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
