/*
 * Pads views by the system bars each time window insets are applied, picking the layout by owner
 * type and then by kind. An AddAppFragment owner is handled before kind is looked at. Otherwise
 * kinds 0, 1 and 3 pad the view the listener is set on, and kind 2 moves the install screen's
 * button. baseBottom holds the layout's own bottom spacing, and each pass sets baseBottom plus the
 * bar height rather than adding to the current value, so repeated passes do not pile up. The
 * insets are always returned unconsumed, so child views still receive them.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final int baseBottom;
    public final byte kind;

    public InsetsListener(Object owner, int baseBottom, byte kind) {
        this.owner = owner;
        this.baseBottom = baseBottom;
        this.kind = kind;
    }

    public InsetsListener(int baseBottom, byte kind) {
        this(null, baseBottom, kind);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (owner instanceof AddAppFragment) {
            // add-app list (kind 1): the app bar below the status bar, the list above the navigation bar
            AddAppBinding binding = ((AddAppFragment) owner).binding;
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // A null binding skips the padding, but the insets are still passed on.
            if (binding != null) {
                binding.topAppBar.setPadding(0, bars.top, 0, 0);
                binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), binding.recyclerView.getPaddingTop(),
                        binding.recyclerView.getPaddingRight(), baseBottom + bars.bottom);
            }
            return insets;
        }
        switch (kind) {
            case 0:
            case 1:
            case 3: {
                // home grid and its sheets: the content above the navigation bar
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Example: baseBottom 16 and a 48-pixel navigation bar give a bottom padding of
                // 64, whatever padding the view had before.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), baseBottom + bars.bottom);
                return insets;
            }
            case 2: {
                // install screen: the app bar below the status bar, the install button above the navigation bar
                FragmentInstallBinding binding = ((InstallPackageFragment) owner).binding;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                if (binding != null) {
                    binding.topAppBar.setPadding(0, bars.top, 0, 0);
                    // The button is moved by its bottom margin rather than by padding.
                    // setLayoutParams is called again so that the changed margin is applied in a
                    // new layout pass.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.installButton.getLayoutParams();
                    params.bottomMargin = baseBottom + bars.bottom;
                    binding.installButton.setLayoutParams(params);
                }
                return insets;
            }
            default:
                return insets;
        }
    }
}
