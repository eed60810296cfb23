package com.garmera.morespace.app;

// One queued adapter update: cmd 1 insert, 2 remove, 4 change (with its payload), 8 move (from
// positionStart to itemCount).
public final class UpdateOp {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;
    public final Object payload;

    public UpdateOp(int cmd, int positionStart, int itemCount, Object payload) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }
}
