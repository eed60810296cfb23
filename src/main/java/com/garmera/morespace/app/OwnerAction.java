package com.garmera.morespace.app;

// One action of a DialogOwnerScreen, run on its action runner.
public final class OwnerAction implements Runnable {
    public final DialogOwnerScreen owner;
    public final byte kind;

    public OwnerAction(DialogOwnerScreen owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        owner.runAction(kind);
    }
}
