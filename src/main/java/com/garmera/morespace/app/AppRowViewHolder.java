/*
 * Draws an installed-app row's action area and badges from an ItemHolder and the adapter's picked
 * package. bindActionState compares the item with adapter.selectedPackageName to swap the add
 * button for a progress indicator, and shows badges only once the item's analysis (details) is
 * present.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// Holder of an installed app's row in the add-app list.
public final class AppRowViewHolder extends RecyclerView.ViewHolder {
    public final AddAppAdapter adapter;
    public final AppRowBinding binding;

    public AppRowViewHolder(AddAppAdapter adapter, AppRowBinding binding) {
        // The root, cast to MaterialCardView, becomes itemView, so the binding's root must be that
        // card.
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26 px.
        return (int) (dp * itemView.getResources().getDisplayMetrics().density + 0.5f);
    }

    // The add button or, for the picked app, the progress; the architecture and package-type badges once analysed.
    public final void bindActionState(ItemHolder item) {
        // While selected, the button is INVISIBLE rather than GONE, so it keeps its space under
        // the progress, and the container is disabled against a second tap.
        boolean selected = item.getPackageName().equals(adapter.selectedPackageName);
        ((CircularProgressIndicator) binding.actionProgress).setVisibility(selected ? View.VISIBLE : View.GONE);
        ((MaterialButton) binding.actionButton).setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        ((MaterialButton) binding.actionButton).setText(item.added ? R.string.add_app_another : R.string.add_app_add);
        ((FrameLayout) binding.actionContainer).setEnabled(!selected);
        TextView architectureBadge = (TextView) binding.architectureBadge;
        TextView packageTypeBadge = (TextView) binding.packageTypeBadge;
        PackageInfoResult details = item.details;
        if (details == null) {
            architectureBadge.setVisibility(View.GONE);
            packageTypeBadge.setVisibility(View.GONE);
            return;
        }
        int bitness = details.cpuArch.bitness;
        // Bitness 3 picks add_app_arch_64, 2 picks add_app_arch_32 and 4 picks add_app_arch_mixed;
        // any other value, such as 0, picks add_app_arch_none.
        architectureBadge.setText(bitness == 3 ? R.string.add_app_arch_64 : bitness == 2 ? R.string.add_app_arch_32
                : bitness == 4 ? R.string.add_app_arch_mixed : R.string.add_app_arch_none);
        architectureBadge.setVisibility(View.VISIBLE);
        packageTypeBadge.setText(R.string.add_app_split);
        // The visibility is set both ways because holders are reused, and a badge left visible by
        // an earlier row must be hidden.
        packageTypeBadge.setVisibility(details.installationType == 2 ? View.VISIBLE : View.GONE);
    }
}
