package com.garmera.morespace.app;

import java.util.concurrent.locks.LockSupport;

public final class BlockingJob extends AbstractJob
{
    public final Thread waitingThread;
    public final EventLoop completion;

    public BlockingJob(JobContext parent, Thread waitingThread_, EventLoop completion_)
    {
        super(parent, true);
        this.waitingThread = waitingThread_;
        this.completion = completion_;
    }

    @Override
    public final void unparkIfNotCurrent(Object arg)
    {
        if (!ByteEquals.areEqual(Thread.currentThread(), waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
