package com.garmera.morespace.app;

// One row of the theme screen: the night mode it sets, its icon, title and summary.
public final class ThemeOption {
    public final int mode;
    public final int iconRes;
    public final int titleRes;
    public final int summaryRes;

    public ThemeOption(int mode, int iconRes, int titleRes, int summaryRes) {
        this.mode = mode;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
    }
}
