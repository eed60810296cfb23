package com.garmera.morespace.app;

// The session id a crash-report subscriber last heard of; it marks it with a file under the key's session folder.
public final class SessionIdStore {
    public String current;
    public final FileStore storage;
    public final String key;

    public SessionIdStore(FileStore storage, String key) {
        this.storage = storage;
        this.key = key;
    }
}
