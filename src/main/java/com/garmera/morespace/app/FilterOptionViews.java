package com.garmera.morespace.app;

import com.google.android.material.radiobutton.MaterialRadioButton;

// The radio buttons of the add-app filter dialog that Apply reads (an unchecked group means its first option).
public final class FilterOptionViews {
    public MaterialRadioButton arch32Button;
    public MaterialRadioButton arch64Button;
    public MaterialRadioButton archMixedButton;
    public MaterialRadioButton archNoNativeButton;
    public MaterialRadioButton filterAddedButton;
    public MaterialRadioButton filterAllButton;
    public MaterialRadioButton filterNotAddedButton;
    public MaterialRadioButton filterSystemButton;
    public MaterialRadioButton packageSingleButton;
    public MaterialRadioButton packageSplitButton;
    public MaterialRadioButton sortInstalledButton;
    public MaterialRadioButton sortUpdatedButton;

    public FilterOptionViews(int unused) {
    }
}
