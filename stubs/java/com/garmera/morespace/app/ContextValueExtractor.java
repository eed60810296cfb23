// Stand-in for a Firebase Components internal interface (reads a library version from the context), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.Context;

public interface ContextValueExtractor {
    String extract(Context context);
}