package com.garmera.morespace.app;

public final class SuspendResumer implements ContinuationOwner {
    public ContinuationOwner completion;
    public Object result;
    public OwnerScope owner;
    @Override
    public final RunContext getContext() {
        return EmptyRunContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.completion = null;
        this.result = obj;
    }
}
