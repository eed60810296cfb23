/*
 * Wraps an emoji metadata loader callback so that the pool that did the loading is shut down once
 * the outcome is delivered, whether it loaded or failed.
 */
package com.garmera.morespace.app;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

// Passes the emoji font load's outcome on, then stops the loading thread.
public final class FontLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(MetadataRepo metadataRepo) {
        // The finally block shuts the executor down even if the wrapped callback throws.
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable throwable) {
        // As in onLoaded, the failure is passed on first and the executor stops afterwards.
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
