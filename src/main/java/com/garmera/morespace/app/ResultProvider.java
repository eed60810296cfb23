/*
 * Answers two integer queries about a URL within a Context.
 */
package com.garmera.morespace.app;

import android.content.Context;

public interface ResultProvider {
    int getStatus(Context context, String url, boolean reload);

    int getCode(Context context, String url);
}
