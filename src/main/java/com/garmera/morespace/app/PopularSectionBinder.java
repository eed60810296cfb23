/*
 * List adapter for the popular-apps rows. submitItems copies the apps into a new list and submits
 * it, and each bind fills one row layout from an ItemHolder. selectedPackageName drives the row's
 * busy look: the matching row shows its progress and hides its action button. Taps on the row and
 * on its action container both go to one DispatchingClickListener of kind 0.
 */
package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

// Adapter of the popular-apps section; a click picks the app unless one is already picked.
public final class PopularSectionBinder extends ListAdapter<Object, PopularItemHolder> {
    public final ServiceContainer host;
    public String selectedPackageName;

    public PopularSectionBinder(ServiceContainer host) {
        super(AddAppAdapter.SECONDARY_DIFF_CALLBACK);
        this.host = host;
    }

    public final void submitItems(List apps) {
        submitList(new ArrayList<Object>(apps));
        // Rebinds every current row even when the diff finds no change, so a new
        // selectedPackageName or added flag shows up on rows whose items are equal.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public final PopularItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_app_row, parent, false);
        return new PopularItemHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(PopularItemHolder holder, int position) {
        // Each item is cast to ItemHolder, so submitItems must be given only ItemHolder entries.
        ItemHolder item = (ItemHolder) getItem(position);
        // equals against a null selection is false, so while nothing is picked no row shows
        // progress.
        boolean selected = item.getPackageName().equals(selectedPackageName);
        IconLoader.load((ImageView) holder.itemView.findViewById(R.id.icon), item.installedApp.packageInfo.applicationInfo);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.installedApp.getLabel());
        ((TextView) holder.itemView.findViewById(R.id.packageName)).setText(item.getPackageName());
        holder.itemView.findViewById(R.id.addedBadge).setVisibility(item.added ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.actionProgress).setVisibility(selected ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift
        // while progress shows.
        holder.itemView.findViewById(R.id.actionButton).setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.findViewById(R.id.architectureBadge).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.packageTypeBadge).setVisibility(View.GONE);
        // A new listener on each bind captures this holder and item; giving it to both views makes
        // a tap on the row and a tap on the action behave the same.
        DispatchingClickListener listener = new DispatchingClickListener(holder, item, (byte) 0);
        holder.itemView.setOnClickListener(listener);
        holder.itemView.findViewById(R.id.actionContainer).setOnClickListener(listener);
    }
}
