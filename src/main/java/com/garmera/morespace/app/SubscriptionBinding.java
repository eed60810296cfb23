/*
 * Holds every view of the paywall layout in a final field, set once by the constructor from its 33
 * parameters in declaration order, so screen code reaches each view directly instead of looking it
 * up. The fields fall into groups for the banner, the benefit rows, the packages, the status card,
 * the redeem action and the terms text, and most groups carry their own progress, message or retry
 * views.
 */
package com.garmera.morespace.app;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// Views of the paywall layout (fragment_free_vip).
public final class SubscriptionBinding {
    /**
     * The layout's root; coordinator further down is a separate field of the same type.
     */
    public final CoordinatorLayout root;
    /**
     * Banner group: its close button, container and message text.
     */
    public final ImageButton bannerClose;
    public final LinearLayout bannerContainer;
    public final TextView bannerMessage;
    /**
     * The three benefit rows are DelegateHolder objects rather than plain views.
     */
    public final DelegateHolder benefitAppOpen;
    public final DelegateHolder benefitBanner;
    public final DelegateHolder benefitLaunch;
    public final MaterialCardView benefitsSection;
    /**
     * A card at the bottom, with its content frame in the next field.
     */
    public final MaterialCardView bottomAction;
    public final FrameLayout bottomActionContent;
    public final NestedScrollView contentScroll;
    /**
     * Package group: container, message, progress indicator, retry button and state layout.
     */
    public final LinearLayout packageContainer;
    public final TextView packagesMessage;
    public final CircularProgressIndicator packagesProgress;
    public final MaterialButton packagesRetry;
    public final LinearLayout packagesState;
    public final LinearLayout plansSection;
    /**
     * Redeem button, with its own progress indicator in the next field.
     */
    public final MaterialButton redeem;
    public final CircularProgressIndicator redeemProgress;
    /**
     * Status card views: badge, expiry text, progress, retry, summary and title.
     */
    public final TextView statusBadge;
    public final TextView statusExpiry;
    public final CircularProgressIndicator statusProgress;
    public final MaterialButton statusRetry;
    public final TextView statusSummary;
    public final TextView statusTitle;
    public final CoordinatorLayout coordinator;
    /**
     * Terms group: cached notice, loading layout, retry button and state message; the terms text
     * itself is the last field.
     */
    public final TextView termsCachedNotice;
    public final LinearLayout termsLoading;
    public final MaterialButton termsRetry;
    public final TextView termsStateMessage;
    /**
     * Toolbar and app bar layout at the top of the screen.
     */
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    public final TextView tvSubscriptionTerms;

    /**
     * Parameters follow field order, with two CoordinatorLayouts and many TextViews side by side,
     * so a swapped argument of the same type compiles and goes unnoticed.
     */
    public SubscriptionBinding(CoordinatorLayout root, ImageButton bannerClose, LinearLayout bannerContainer,
            TextView bannerMessage, DelegateHolder benefitAppOpen, DelegateHolder benefitBanner,
            DelegateHolder benefitLaunch, MaterialCardView benefitsSection, MaterialCardView bottomAction,
            FrameLayout bottomActionContent, NestedScrollView contentScroll, LinearLayout packageContainer,
            TextView packagesMessage, CircularProgressIndicator packagesProgress, MaterialButton packagesRetry,
            LinearLayout packagesState, LinearLayout plansSection, MaterialButton redeem,
            CircularProgressIndicator redeemProgress, TextView statusBadge, TextView statusExpiry,
            CircularProgressIndicator statusProgress, MaterialButton statusRetry, TextView statusSummary,
            TextView statusTitle, CoordinatorLayout coordinator, TextView termsCachedNotice,
            LinearLayout termsLoading, MaterialButton termsRetry, TextView termsStateMessage,
            MaterialToolbar toolbar, AppBarLayout topAppBar, TextView tvSubscriptionTerms) {
        // Each argument is stored unchanged with no null check, so a missing view shows up only
        // when its field is used.
        this.root = root;
        this.bannerClose = bannerClose;
        this.bannerContainer = bannerContainer;
        this.bannerMessage = bannerMessage;
        this.benefitAppOpen = benefitAppOpen;
        this.benefitBanner = benefitBanner;
        this.benefitLaunch = benefitLaunch;
        this.benefitsSection = benefitsSection;
        this.bottomAction = bottomAction;
        this.bottomActionContent = bottomActionContent;
        this.contentScroll = contentScroll;
        this.packageContainer = packageContainer;
        this.packagesMessage = packagesMessage;
        this.packagesProgress = packagesProgress;
        this.packagesRetry = packagesRetry;
        this.packagesState = packagesState;
        this.plansSection = plansSection;
        this.redeem = redeem;
        this.redeemProgress = redeemProgress;
        this.statusBadge = statusBadge;
        this.statusExpiry = statusExpiry;
        this.statusProgress = statusProgress;
        this.statusRetry = statusRetry;
        this.statusSummary = statusSummary;
        this.statusTitle = statusTitle;
        this.coordinator = coordinator;
        this.termsCachedNotice = termsCachedNotice;
        this.termsLoading = termsLoading;
        this.termsRetry = termsRetry;
        this.termsStateMessage = termsStateMessage;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.tvSubscriptionTerms = tvSubscriptionTerms;
    }
}
