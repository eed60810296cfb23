// Stand-in for an AndroidX lifecycle internal class (the extras a view model is made with), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.LinkedHashMap;

public class ExtrasBase {
    public final Object map = new LinkedHashMap();
}