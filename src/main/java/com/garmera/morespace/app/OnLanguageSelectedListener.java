/*
 * Declares a single callback that is handed one LanguageOption.
 */
package com.garmera.morespace.app;

public interface OnLanguageSelectedListener {
    void onLanguageSelected(LanguageOption languageChoice);
}
