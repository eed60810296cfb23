package com.garmera.morespace.app;

// One command of a vector path's data: its type letter (M, L, C, ...) and its parameters.
public final class PathNode {
    public char type;
    public final float[] params;

    public PathNode(PathNode node) {
        this.type = node.type;
        this.params = node.params.clone();
    }
}
