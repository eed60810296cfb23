package com.garmera.morespace.app;

import android.os.Bundle;

// A class's companion marker object.
public final class ByteWrapper {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }

    // The arguments of WebContentFragment: the page's title and address.
    public static Bundle buildArgs(String title, String url) {
        Bundle args = new Bundle();
        args.putString(WebContentFragment.titleKey, title);
        args.putString(WebContentFragment.urlKey, url);
        return args;
    }
}
