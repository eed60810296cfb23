package com.garmera.morespace.app;

// One row of the language screen: the locale's language tag ("" follows the system), its title, summary and the
// short code shown in place of an icon.
public final class LanguageOption {
    public final String tag;
    public final int titleRes;
    public final int summaryRes;
    public final String code;

    public LanguageOption(String tag, int titleRes, int summaryRes, String code) {
        this.tag = tag;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.code = code;
    }
}
