package com.garmera.morespace.app;

// The mark of a layout's view binding (androidx.viewbinding.ViewBinding under the app's name; that jar is not served).
public interface ViewBinding {
}
