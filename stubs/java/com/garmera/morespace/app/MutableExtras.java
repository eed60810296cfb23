// Stand-in for an AndroidX lifecycle internal class (extras that can be added to), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.LinkedHashMap;

public final class MutableExtras extends ExtrasBase {

    public MutableExtras(ExtrasBase initial) {
        ((LinkedHashMap) map).putAll((LinkedHashMap) initial.map);
    }
}