/*
 * Backs a RecyclerView list of apps that can be added, mixing five row kinds: a popular-apps
 * section, a native ad slot, an installed-count header, letter dividers and individual app rows.
 * Each item's viewType picks the holder built in onCreateViewHolder, and onBindViewHolder
 * dispatches on that holder's class, casting the item to the matching type. The shared
 * selectedPackageName field drives which app row shows a progress spinner instead of its action
 * button. updateSelectedPackage and the payload overload of onBindViewHolder let a selection
 * change redraw only the affected rows.
 */
package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

import np.NPFog;

public final class AddAppAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Payload marker: when a partial bind carries it, an app row only refreshes its action state
     * instead of rebinding icon, text, shape and listeners.
     */
    public static final String PAYLOAD_CHANGED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Handed to ListAdapter in the constructor, so it decides how submitted lists are diffed into
     * item moves and changes.
     */
    public static final AppDiffCallback DIFF_CALLBACK = new AppDiffCallback((byte) 0);
    public static final AppDiffCallback SECONDARY_DIFF_CALLBACK = new AppDiffCallback((byte) 1);

    /**
     * The three containers are injected once and never reassigned; only nativeAdManager is read in
     * the shown code, to reach the fragment's ad controller.
     */
    public final ServiceContainer dependencyOne;
    public final ServiceContainer dependencyTwo;
    public final ServiceContainer nativeAdManager;
    /**
     * Read at bind time by both app rows and the popular section; a row shows the spinner when its
     * package equals this value, and a null value means no row is selected.
     */
    public String selectedPackageName;

    public AddAppAdapter(ServiceContainer dependencyOne, ServiceContainer dependencyTwo, ServiceContainer nativeAdManager) {
        super(DIFF_CALLBACK);
        this.dependencyOne = dependencyOne;
        this.dependencyTwo = dependencyTwo;
        this.nativeAdManager = nativeAdManager;
        // items have stable ids
        setHasStableIds(true);
    }

    // Upper-case first letter of the text when it is A-Z, otherwise a fallback section label.
    public static String sectionLetter(String text) {
        if (text != null && !text.isEmpty()) {
            char first = Character.toUpperCase(text.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does not change selectedPackageName itself; it only asks matching rows to rebind, and they
     * then read whatever the field holds at that moment. A null argument notifies nothing.
     */
    public final void updateSelectedPackage(String packageName) {
        if (packageName != null) {
            // Scans every item, so every app row whose package matches is notified, duplicates
            // included, and each popular section is notified whether or not its nested list holds
            // that package.
            for (int i = 0; i < getItemCount(); i++) {
                ListItem item = (ListItem) getItem(i);

                if (item instanceof AppRowItem && ((AppRowItem) item).app.getPackageName().equals(packageName)) {
                    notifyItemRangeChanged(i, 1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (item instanceof PopularSectionItem) {
                    // The popular section is refreshed because its nested list can contain the
                    // same app and copies the selection during bind.
                    notifyItemRangeChanged(i, 1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // Stable ids must be unique across all items, because the constructor enables stable ids
        // and RecyclerView uses them to track rows across list updates.
        ListItem item = (ListItem) getItem(position);
        return item.stableId();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here is the viewType passed to onCreateViewHolder: 1 popular section,
        // 2 count header, 3 letter, 5 native ad, anything else an app row.
        ListItem item = (ListItem) getItem(position);
        return item.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts this item to the type that matches the holder, which holds only while
        // getItemViewType and onCreateViewHolder stay paired.
        ListItem item = (ListItem) getItem(position);
        if (holder instanceof PopularSectionViewHolder) {
            PopularSectionViewHolder popularSectionViewHolder = (PopularSectionViewHolder) holder;
            PopularSectionItem popularSectionItem = (PopularSectionItem) item;
            PopularSectionBinder popularSectionBinder = popularSectionViewHolder.binding;
            // The selection is copied into the nested binder before its items are submitted, so
            // nested rows bind against the current selection.
            popularSectionBinder.selectedPackageName = popularSectionViewHolder.adapter.selectedPackageName;
            popularSectionBinder.submitItems(popularSectionItem.apps);
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            ServiceContainer serviceContainer = nativeAdViewHolder.adapter.nativeAdManager;
            FrameLayout frameLayout = (FrameLayout) nativeAdViewHolder.binding.second;
            AddAppFragment addAppFragment = serviceContainer.fragment;
            String savedStateKey = AddAppFragment.SAVED_STATE_KEY;
            // The ad container is handed to the fragment's ad controller on every bind, since a
            // recycled holder may be bound again.
            addAppFragment.nativeAdController.attachContainer(frameLayout);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            CountHeaderItem headerItem = (CountHeaderItem) item;
            ViewBindingHolder viewBindingHolder = itemViewHolder.binding;
            ((TextView) viewBindingHolder.second).setText(((ConstraintLayout) viewBindingHolder.root).getResources().getQuantityString(R.plurals.add_app_count, headerItem.count, Integer.valueOf(headerItem.count)));
        } else if (holder instanceof LetterViewHolder) {
            ((TextView) ((LetterViewHolder) holder).binding.second).setText(((LetterItem) item).letter);
        } else {
            AppRowViewHolder appRowViewHolder = (AppRowViewHolder) holder;
            AppRowItem appRowItem = (AppRowItem) item;
            ItemHolder itemHolder = appRowItem.app;
            // The icon comes from the package's ApplicationInfo, while title and package name come
            // from the installed app record.
            IconLoader.load((ImageView) appRowViewHolder.binding.icon, itemHolder.installedApp.packageInfo.applicationInfo);
            ((TextView) appRowViewHolder.binding.title).setText(itemHolder.installedApp.getLabel());
            ((TextView) appRowViewHolder.binding.packageName).setText(itemHolder.getPackageName());
            appRowViewHolder.bindActionState(itemHolder);
            // String.equals returns false for a null selection, so with nothing selected every row
            // keeps its button and spinner hidden.
            boolean selected = itemHolder.getPackageName().equals(appRowViewHolder.adapter.selectedPackageName);
            ((ImageView) appRowViewHolder.binding.addedBadge).setVisibility(itemHolder.added ? 0 : 8);
            ((CircularProgressIndicator) appRowViewHolder.binding.actionProgress).setVisibility(selected ? 0 : 8);
            ((MaterialButton) appRowViewHolder.binding.actionButton).setVisibility(selected ? 4 : 0);
            ((FrameLayout) appRowViewHolder.binding.actionContainer).setEnabled(!selected);
            ((FrameLayout) appRowViewHolder.binding.actionContainer).setContentDescription(((MaterialCardView) appRowViewHolder.binding.root).getContext().getString(itemHolder.added ? R.string.add_app_another : NPFog.decode(2144586516)));
            // A fresh shape model is built on every bind because recycled cards may have held a
            // row with different first or last flags.
            RoundedCornerTreatment topLeftCorner = new RoundedCornerTreatment();
            RoundedCornerTreatment topRightCorner = new RoundedCornerTreatment();
            RoundedCornerTreatment bottomRightCorner = new RoundedCornerTreatment();
            RoundedCornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
            EdgeTreatment topEdge = new EdgeTreatment();
            EdgeTreatment rightEdge = new EdgeTreatment();
            EdgeTreatment bottomEdge = new EdgeTreatment();
            EdgeTreatment leftEdge = new EdgeTreatment();

            // the first row of a group gets rounded top corners, the last one rounded bottom corners
            AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(appRowViewHolder.dpToPx(appRowItem.isFirst ? 20 : 0));
            // Worked cases: a row that is both first and last gets all four corners rounded at 20
            // dp, a middle row gets 0 on all four and stays square.
            AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(appRowViewHolder.dpToPx(appRowItem.isFirst ? 20 : 0));
            AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(appRowViewHolder.dpToPx(appRowItem.isLast ? 20 : 0));
            AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(appRowViewHolder.dpToPx(appRowItem.isLast ? 20 : 0));
            ShapeAppearanceModel.Builder shape = new ShapeAppearanceModel.Builder();
            shape.setTopLeftCorner(topLeftCorner);
            shape.setTopRightCorner(topRightCorner);
            shape.setBottomRightCorner(bottomRightCorner);
            shape.setBottomLeftCorner(bottomLeftCorner);
            shape.setTopLeftCornerSize(topLeftSize);
            shape.setTopRightCornerSize(topRightSize);
            shape.setBottomRightCornerSize(bottomRightSize);
            shape.setBottomLeftCornerSize(bottomLeftSize);
            shape.setTopEdge(topEdge);
            shape.setRightEdge(rightEdge);
            shape.setBottomEdge(bottomEdge);
            shape.setLeftEdge(leftEdge);
            ((MaterialCardView) appRowViewHolder.binding.card).setShapeAppearanceModel(shape.build());
            ((View) appRowViewHolder.binding.divider).setVisibility(appRowItem.isLast ? 8 : 0);

            // Listeners are recreated on each bind so they capture the item now shown in this
            // recycled holder; the card gets the variant with flag 1 and the action container the
            // one with flag 0.
            MediaDuration actionListener = new MediaDuration(appRowViewHolder, itemHolder, (byte) 0);
            ((MaterialCardView) appRowViewHolder.binding.card).setOnClickListener(new MediaDuration(appRowViewHolder, itemHolder, (byte) 1));
            ((FrameLayout) appRowViewHolder.binding.actionContainer).setOnClickListener(actionListener);
        }
    }



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Partial bind only applies to app rows whose payload list holds the marker; an empty
        // payload list or any other holder falls back to the full bind.
        if ((holder instanceof AppRowViewHolder) && payloads.contains(PAYLOAD_CHANGED)) {
            ((AppRowViewHolder) holder).bindActionState(((AppRowItem) getItem(position)).app);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    // Missing child views are reported with their resource name and yield no holder.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each layout is inflated without attaching to the parent, since RecyclerView attaches
        // item views itself.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_add_app_popular_section, parent, false);
            // missingId starts with the first child looked up, so if that lookup fails the
            // reported name is that child's resource name.
            int missingId = R.id.popularRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.popularRecycler);
            if (recyclerView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // The section root must be a LinearLayout and its nested RecyclerView is stored as
                // the binding's second view, which the binder later fills.
                return new PopularSectionViewHolder(this, new ViewBindingHolder(linearLayout, recyclerView, (byte) 13));
            } else {
                String resourceName = view.getResources().getResourceName(missingId);
                Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
                return null;
            }
        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.item_add_app_native_ad, parent, false);
            if (view != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                // The FrameLayout serves as both root and content view, and it is the container
                // later attached to the ad controller.
                return new NativeAdViewHolder(this, new ViewBindingHolder(frameLayout, frameLayout, (byte) 12));
            } else {
                Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_add_app_installed_header, parent, false);
            int missingId = R.id.count;
            TextView countView = (TextView) ViewFinder.findChildViewById(view, R.id.count);
            if (countView != null) {
                // missingId is advanced before each lookup, so when the title is absent the
                // message names R.id.title rather than R.id.count.
                missingId = R.id.title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // Only the count view is kept in the binding; the title is checked for
                    // presence but not stored.
                    return new ItemViewHolder(new ViewBindingHolder(constraintLayout, countView, (byte) 10));
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            return null;
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_add_app_letter, parent, false);
            if (view != null) {
                TextView letterView = (TextView) view;
                // The letter layout's root is itself the TextView that receives the section
                // letter.
                return new LetterViewHolder(new ViewBindingHolder(letterView, letterView, (byte) 11));
            } else {
                Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
        } else {
            View view = inflater.inflate(R.layout.item_add_app_row, parent, false);
            // The row lookups run in a fixed order and each updates missingId first; for example,
            // if actionButton is found but actionContainer is not, the message names
            // R.id.actionContainer.
            int missingId = R.id.actionButton;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.actionButton);
            if (materialButton != null) {
                missingId = R.id.actionContainer;
                FrameLayout actionContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.actionContainer);
                if (actionContainer != null) {
                    missingId = R.id.actionProgress;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(view, R.id.actionProgress);
                    if (circularProgressIndicator != null) {
                        missingId = R.id.addedBadge;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.addedBadge);
                        if (imageView != null) {
                            missingId = R.id.architectureBadge;
                            TextView architectureBadge = (TextView) ViewFinder.findChildViewById(view, R.id.architectureBadge);
                            if (architectureBadge != null) {
                                // The inflated root is the card, and it is passed twice into the
                                // binding: once as root and once as the card whose shape and click
                                // listener are set during bind.
                                MaterialCardView materialCardView = (MaterialCardView) view;
                                missingId = R.id.divider;
                                View divider = ViewFinder.findChildViewById(view, R.id.divider);
                                if (divider != null) {
                                    missingId = R.id.icon;
                                    ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
                                    if (iconView != null) {
                                        missingId = R.id.packageName;
                                        TextView packageNameView = (TextView) ViewFinder.findChildViewById(view, R.id.packageName);
                                        if (packageNameView != null) {
                                            missingId = R.id.packageTypeBadge;
                                            TextView packageTypeBadge = (TextView) ViewFinder.findChildViewById(view, R.id.packageTypeBadge);
                                            if (packageTypeBadge != null) {
                                                missingId = R.id.textContainer;
                                                LinearLayout textContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.textContainer);
                                                if (textContainer != null) {
                                                    missingId = R.id.title;
                                                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                                                    if (titleView != null) {
                                                        // All twelve views must be present before a holder
                                                        // is built; any single absence falls through to the
                                                        // error report below.
                                                        AppRowBinding binding = new AppRowBinding(materialCardView, materialButton, actionContainer, circularProgressIndicator, imageView, architectureBadge, materialCardView, divider, iconView, packageNameView, packageTypeBadge, titleView);
                                                        return new AppRowViewHolder(this, binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some row child lookup failed; the name of the first missing
            // resource is appended to the message and no holder is returned.
            String resourceName = view.getResources().getResourceName(missingId);
            Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            return null;
        }
    }
}
