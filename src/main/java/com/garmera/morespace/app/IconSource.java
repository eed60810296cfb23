package com.garmera.morespace.app;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

// Opens an app's icon for the image loader and closes it after use.
public interface IconSource {
    Class getDrawableClass();

    Object open(Resources resources, ApplicationInfo applicationInfo);

    void close(Object value);
}
