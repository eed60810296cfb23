/*
 * Static helper that points a MediaMetadataRetriever at a MediaDataSource, so metadata is read
 * through that source.
 */
package com.garmera.morespace.app;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverHelper
{
    public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource mediaDataSource) { retriever.setDataSource(mediaDataSource); }
}
