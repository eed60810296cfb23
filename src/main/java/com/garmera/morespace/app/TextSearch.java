/*
 * A case-sensitive substring test and string equality with an optional case fold, both delegating
 * to Kotlin's StringsKt.
 */
package com.garmera.morespace.app;

import kotlin.text.StringsKt;

public final class TextSearch {

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        // Case is ignored only when ignoreCase is true, and two nulls count as equal.
        return StringsKt.equals(text, other, ignoreCase);
    }
}
