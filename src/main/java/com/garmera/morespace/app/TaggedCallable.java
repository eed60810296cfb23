package com.garmera.morespace.app;

// A PeerCallable under the name that WebViewRenderProcessPeer uses.
public final class TaggedCallable extends PeerCallable {

    public TaggedCallable(Object boundary, byte kind) {
        super(boundary, kind);
    }
}
