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
    public static final String PAYLOAD_CHANGED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AppDiffCallback DIFF_CALLBACK = new AppDiffCallback((byte) 0);
    public static final AppDiffCallback SECONDARY_DIFF_CALLBACK = new AppDiffCallback((byte) 1);

    public final ServiceContainer dependencyOne;
    public final ServiceContainer dependencyTwo;
    public final ServiceContainer nativeAdManager;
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

    public final void updateSelectedPackage(String packageName) {
        if (packageName != null) {
            for (int i = 0; i < getItemCount(); i++) {
                ListItem item = (ListItem) getItem(i);

                if (item instanceof AppRowItem && ((AppRowItem) item).app.getPackageName().equals(packageName)) {
                    notifyItemRangeChanged(i, 1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (item instanceof PopularSectionItem) {
                    notifyItemRangeChanged(i, 1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        ListItem item = (ListItem) getItem(position);
        return item.stableId();
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem item = (ListItem) getItem(position);
        return item.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = (ListItem) getItem(position);
        if (holder instanceof PopularSectionViewHolder) {
            PopularSectionViewHolder popularSectionViewHolder = (PopularSectionViewHolder) holder;
            PopularSectionItem popularSectionItem = (PopularSectionItem) item;
            PopularSectionBinder popularSectionBinder = popularSectionViewHolder.binding;
            popularSectionBinder.selectedPackageName = popularSectionViewHolder.adapter.selectedPackageName;
            popularSectionBinder.submitItems(popularSectionItem.apps);
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            ServiceContainer serviceContainer = nativeAdViewHolder.adapter.nativeAdManager;
            FrameLayout frameLayout = (FrameLayout) nativeAdViewHolder.binding.second;
            AddAppFragment addAppFragment = serviceContainer.fragment;
            String savedStateKey = AddAppFragment.SAVED_STATE_KEY;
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
            IconLoader.load((ImageView) appRowViewHolder.binding.icon, itemHolder.installedApp.packageInfo.applicationInfo);
            ((TextView) appRowViewHolder.binding.title).setText(itemHolder.installedApp.getLabel());
            ((TextView) appRowViewHolder.binding.packageName).setText(itemHolder.getPackageName());
            appRowViewHolder.bindActionState(itemHolder);
            boolean equals = itemHolder.getPackageName().equals(appRowViewHolder.adapter.selectedPackageName);
            ((ImageView) appRowViewHolder.binding.addedBadge).setVisibility(itemHolder.added ? 0 : 8);
            ((CircularProgressIndicator) appRowViewHolder.binding.actionProgress).setVisibility(equals ? 0 : 8);
            ((MaterialButton) appRowViewHolder.binding.actionButton).setVisibility(equals ? 4 : 0);
            ((FrameLayout) appRowViewHolder.binding.actionContainer).setEnabled(!equals);
            ((FrameLayout) appRowViewHolder.binding.actionContainer).setContentDescription(((MaterialCardView) appRowViewHolder.binding.root).getContext().getString(itemHolder.added ? R.string.add_app_another : NPFog.decode(2144586516)));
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

            MediaDuration mediaDurationVar = new MediaDuration(appRowViewHolder, itemHolder, (byte) 0);
            ((MaterialCardView) appRowViewHolder.binding.card).setOnClickListener(new MediaDuration(appRowViewHolder, itemHolder, (byte) 1));
            ((FrameLayout) appRowViewHolder.binding.actionContainer).setOnClickListener(mediaDurationVar);
        }
    }



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if ((holder instanceof AppRowViewHolder) && payloads.contains(PAYLOAD_CHANGED)) {
            ((AppRowViewHolder) holder).bindActionState(((AppRowItem) getItem(position)).app);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    // Missing child views are reported with their resource name and yield no holder.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View view2 = layoutInflaterFrom.inflate(R.layout.item_add_app_popular_section, parent, false);
            int i = R.id.popularRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view2, R.id.popularRecycler);
            if (recyclerView != null) {
                LinearLayout linearLayout = (LinearLayout) view2;
                return new PopularSectionViewHolder(this, new ViewBindingHolder(linearLayout, recyclerView, (byte) 13));
            } else {
                String strResourceName = view2.getResources().getResourceName(i);
                Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(strResourceName));
                return null;
            }
        } else if (viewType == 5) {
            View view = layoutInflaterFrom.inflate(R.layout.item_add_app_native_ad, parent, false);
            if (view != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                return new NativeAdViewHolder(this, new ViewBindingHolder(frameLayout, frameLayout, (byte) 12));
            } else {
                Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
        } else if (viewType == 2) {
            View view3 = layoutInflaterFrom.inflate(R.layout.item_add_app_installed_header, parent, false);
            int i2 = R.id.count;
            TextView textView = (TextView) ViewFinder.findChildViewById(view3, R.id.count);
            if (textView != null) {
                i2 = R.id.title;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view3, R.id.title);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view3;
                    return new ItemViewHolder(new ViewBindingHolder(constraintLayout, textView, (byte) 10));
                }
            }
            String strResourceName2 = view3.getResources().getResourceName(i2);
            Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(strResourceName2));
            return null;
        } else if (viewType == 3) {
            View view4 = layoutInflaterFrom.inflate(R.layout.item_add_app_letter, parent, false);
            if (view4 != null) {
                TextView textView3 = (TextView) view4;
                return new LetterViewHolder(new ViewBindingHolder(textView3, textView3, (byte) 11));
            } else {
                Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
        } else {
            View view5 = layoutInflaterFrom.inflate(R.layout.item_add_app_row, parent, false);
            int i3 = R.id.actionButton;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view5, R.id.actionButton);
            if (materialButton != null) {
                i3 = R.id.actionContainer;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(view5, R.id.actionContainer);
                if (frameLayout2 != null) {
                    i3 = R.id.actionProgress;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(view5, R.id.actionProgress);
                    if (circularProgressIndicator != null) {
                        i3 = R.id.addedBadge;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view5, R.id.addedBadge);
                        if (imageView != null) {
                            i3 = R.id.architectureBadge;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view5, R.id.architectureBadge);
                            if (textView4 != null) {
                                MaterialCardView materialCardView = (MaterialCardView) view5;
                                i3 = R.id.divider;
                                View viewF = ViewFinder.findChildViewById(view5, R.id.divider);
                                if (viewF != null) {
                                    i3 = R.id.icon;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view5, R.id.icon);
                                    if (imageView2 != null) {
                                        i3 = R.id.packageName;
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(view5, R.id.packageName);
                                        if (textView5 != null) {
                                            i3 = R.id.packageTypeBadge;
                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(view5, R.id.packageTypeBadge);
                                            if (textView6 != null) {
                                                i3 = R.id.textContainer;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view5, R.id.textContainer);
                                                if (linearLayout2 != null) {
                                                    i3 = R.id.title;
                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(view5, R.id.title);
                                                    if (textView7 != null) {
                                                        AppRowBinding binding = new AppRowBinding(materialCardView, materialButton, frameLayout2, circularProgressIndicator, imageView, textView4, materialCardView, viewF, imageView2, textView5, textView6, textView7);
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
            String strResourceName3 = view5.getResources().getResourceName(i3);
            Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(strResourceName3));
            return null;
        }
    }
}
