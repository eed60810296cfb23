/*
 * Reacts to a click according to kind, casting target to the type that kind expects: a Dialog to
 * close, a Fragment whose activity goes back, or a LanguageOption whose tag becomes the app
 * locale.
 */
package com.garmera.morespace.app;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // A target of the wrong type for its kind throws ClassCastException; kinds not listed here
        // leave the click without effect.
        switch (kind) {
            case 5:
                ((Dialog) target).dismiss();
                return;
            case 1:
            case 3:
            case 6:
            case 11:
                // toolbar navigation of a settings screen: back
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                // a row of the language screen: the app takes the row's locale
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(((LanguageOption) target).tag));
                return;
        }
    }
}
