/*
 * Runs a subscription screen that shows the user's entitlement status, a list of purchasable plans
 * and remotely configured terms, and starts a purchase for the chosen plan. onCreateView resolves
 * every view into a SubscriptionBinding. onViewCreated wires the listeners and starts the plan and
 * terms loads, and onResume asks for customer info. Results become state objects that
 * renderStatus, renderPlans and renderTerms turn into visibility and text. statusState,
 * selectedPackage and redeemed together decide whether the redeem button is live. The callbacks
 * here hop to the UI thread and re-check binding, because onDestroyView clears it while requests
 * may still be pending.
 */
package com.garmera.morespace.app

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.garmera.morespace.app.EntitlementStore.REVENUECAT_ENTITLEMENT_ID
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreTransaction

import java.text.DateFormat

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * The fields below belong to the Fragment instance, not the view, so values such as cachedTerms
 * and statusState survive onDestroyView; only binding is cleared there.
 */
class SubscriptionFragment : Fragment() {
    /**
     * Set in onCreateView and set to null in onDestroyView; null means there is no view to render
     * into.
     */
    var binding: SubscriptionBinding? = null
    /**
     * Compared with each plan card's tag to mark the selection, and used as the package to buy;
     * loadOfferings resets it to null.
     */
    var selectedPackage: Package? = null
    /**
     * Last non-blank terms text seen; while set, a fetch that yields nothing leaves the shown
     * terms in place instead of switching to the unavailable message.
     */
    var cachedTerms: String? = null
    var pendingRefresh = false
    /**
     * While true, fetchCustomerInfo returns at once; the purchase completion handler sets it back
     * to false before it asks again.
     */
    var customerInfoRequested = false
    /**
     * True from the redeem tap until a purchase callback runs; updateRedeemButton then disables
     * the button, blanks its label and shows redeemProgress.
     */
    var redeemed = false
    var analyticsJob = false
    /**
     * Added to the bottom padding of bottomActionContent by updateContentPadding.
     */
    var bottomInset = 0
    /**
     * Last state passed to renderStatus; onResume and updateRedeemButton branch on its status.
     */
    var statusState = SubscriptionStatusState(SubscriptionStatus.CHECKING)
    /**
     * Read by renderPlans; loadOfferings resets it to LOADING before each request.
     */
    var plansState = PlansState(PlansStatus.LOADING)

    /**
     * System bars are set up before inflation, so the window is already edge-to-edge when the view
     * first gets its insets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureSystemBars()
        val view = inflater.inflate(R.layout.fragment_free_vip, container, false)
        // Every listed view must exist in the layout; a missing one fails with its resource name.
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id),
            )
        val bannerClose = findRequired<ImageButton>(R.id.bannerClose)
        val bannerContainer = findRequired<LinearLayout>(R.id.bannerContainer)
        val bannerMessage = findRequired<TextView>(R.id.bannerMessage)
        // Each benefit row goes through DelegateHolder.bindBenefitViews; onViewCreated later casts
        // each holder's delegate to TextView.
        val benefitAppOpen = DelegateHolder.bindBenefitViews(findRequired<View>(R.id.benefitAppOpen))
        val benefitBanner = DelegateHolder.bindBenefitViews(findRequired<View>(R.id.benefitBanner))
        val benefitLaunch = DelegateHolder.bindBenefitViews(findRequired<View>(R.id.benefitLaunch))
        val benefitsSection = findRequired<MaterialCardView>(R.id.benefitsSection)
        val bottomAction = findRequired<MaterialCardView>(R.id.bottomAction)
        val bottomActionContent = findRequired<FrameLayout>(R.id.bottomActionContent)
        // contentContainer, premiumLabel, statusCard and termsCard are looked up only so that a
        // layout without them fails here; the results are not kept.
        findRequired<FrameLayout>(R.id.contentContainer)
        val contentScroll = findRequired<NestedScrollView>(R.id.contentScroll)
        val packageContainer = findRequired<LinearLayout>(R.id.packageContainer)
        val packagesMessage = findRequired<TextView>(R.id.packagesMessage)
        val packagesProgress = findRequired<CircularProgressIndicator>(R.id.packagesProgress)
        val packagesRetry = findRequired<MaterialButton>(R.id.packagesRetry)
        val packagesState = findRequired<LinearLayout>(R.id.packagesState)
        val plansSection = findRequired<LinearLayout>(R.id.plansSection)
        findRequired<TextView>(R.id.premiumLabel)
        val redeem = findRequired<MaterialButton>(R.id.redeem)
        val redeemProgress = findRequired<CircularProgressIndicator>(R.id.redeemProgress)
        val statusBadge = findRequired<TextView>(R.id.statusBadge)
        findRequired<LinearLayout>(R.id.statusCard)
        val statusExpiry = findRequired<TextView>(R.id.statusExpiry)
        val statusProgress = findRequired<CircularProgressIndicator>(R.id.statusProgress)
        val statusRetry = findRequired<MaterialButton>(R.id.statusRetry)
        val statusSummary = findRequired<TextView>(R.id.statusSummary)
        val statusTitle = findRequired<TextView>(R.id.statusTitle)
        // The inflated root must be a CoordinatorLayout or this cast throws ClassCastException;
        // Snackbars are later made on it.
        val root = view as CoordinatorLayout
        val termsCachedNotice = findRequired<TextView>(R.id.termsCachedNotice)
        findRequired<MaterialCardView>(R.id.termsCard)
        val termsLoading = findRequired<LinearLayout>(R.id.termsLoading)
        val termsRetry = findRequired<MaterialButton>(R.id.termsRetry)
        val termsStateMessage = findRequired<TextView>(R.id.termsStateMessage)
        val toolbar = findRequired<MaterialToolbar>(R.id.toolbar)
        val topAppBar = findRequired<AppBarLayout>(R.id.topAppBar)
        val tvSubscriptionTerms = findRequired<TextView>(R.id.tvSubscriptionTerms)
        // Assigned only after every lookup has succeeded, so a failed lookup leaves binding null.
        binding = SubscriptionBinding(
            root,
            bannerClose,
            bannerContainer,
            bannerMessage,
            benefitAppOpen,
            benefitBanner,
            benefitLaunch,
            benefitsSection,
            bottomAction,
            bottomActionContent,
            contentScroll,
            packageContainer,
            packagesMessage,
            packagesProgress,
            packagesRetry,
            packagesState,
            plansSection,
            redeem,
            redeemProgress,
            statusBadge,
            statusExpiry,
            statusProgress,
            statusRetry,
            statusSummary,
            statusTitle,
            root,
            termsCachedNotice,
            termsLoading,
            termsRetry,
            termsStateMessage,
            toolbar,
            topAppBar,
            tvSubscriptionTerms,
        )
        return root
    }

    /**
     * Customer info is not requested here: onResume runs after this and calls fetchCustomerInfo
     * while the status is still CHECKING.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val current = binding!!
        current.toolbar.setTitle(R.string.subscription_title)
        current.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        current.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.subscription_text_primary))
        (current.benefitAppOpen.delegate as TextView).setText(R.string.ad_settings_benefit_no_app_open)
        (current.benefitLaunch.delegate as TextView).setText(R.string.ad_settings_benefit_no_launch)
        (current.benefitBanner.delegate as TextView).setText(R.string.ad_settings_benefit_no_banner)
        // Shows the spinner again, but does nothing while customerInfoRequested is still true.
        current.statusRetry.setOnClickListener { fetchCustomerInfo(true) }
        // The terms retry button reruns refreshCustomer, which reloads the terms text.
        current.termsRetry.setOnClickListener { refreshCustomer() }
        current.packagesRetry.setOnClickListener { loadOfferings() }
        ViewCompat.setOnApplyWindowInsetsListener(view) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom padding stays zero so content can run behind the navigation bar; the bottom
            // inset goes onto bottomAction instead.
            root.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            binding!!.bottomAction.setPadding(
                0,
                0,
                0,
                systemBars.bottom,
            )
            // Kept at zero, so bottomActionContent gets no extra bottom padding on top of the
            // inset already set on bottomAction.
            bottomInset = 0
            updateContentPadding()
            // Returning the insets without consuming them leaves them available to child views.
            insets
        }
        // Called after the listener is registered, so the insets pass it triggers reaches that
        // listener.
        FrameLayoutHelper.requestApplyInsets(view)
        // The status and terms cards start in their loading state before any result arrives.
        renderStatus(SubscriptionStatusState(SubscriptionStatus.CHECKING))
        renderTerms(TermsState(TermsStatus.LOADING))
        loadOfferings()
        refreshCustomer()
    }

    override fun onResume() {
        super.onResume()
        configureSystemBars()
        if (binding != null) {
            // The spinner is shown only while the status is still unknown, so a status already on
            // screen is refreshed in place on later resumes.
            fetchCustomerInfo(statusState.status == SubscriptionStatus.CHECKING)
        }
    }

    override fun onDestroyView() {
        // Callbacks that check binding first return early after this; methods that use binding!!
        // must not run after this point.
        binding = null
        super.onDestroyView()
    }

    /**
     * Fetches remote config and renders the terms from it: a failed fetch gives ERROR, which shows
     * the retry button. A successful fetch gives LOADED, or UNAVAILABLE when readCachedTerms finds
     * no text.
     */
    fun fetchRemoteConfig() {
        val preferences = FlagRegistry.getInstance()
        preferences.setDefaults(mapOf(remoteConfigKey to StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        preferences.fetch().addCompleteListener(MainThreads.executor) { update ->
            activity?.runOnUiThread {
                // The fetch can finish after the view is gone, so rendering stops when binding is
                // null.
                binding ?: return@runOnUiThread
                renderTerms(
                    when {
                        !update.isSuccessful -> TermsState(TermsStatus.ERROR)
                        else -> {
                            val text = readCachedTerms()
                            if (text == null) TermsState(TermsStatus.UNAVAILABLE) else TermsState(TermsStatus.LOADED, text)
                        }
                    },
                )
            }
        }
    }

    /**
     * Makes the window edge-to-edge and colors both system bars with the screen background. It
     * picks dark or light bar icons from that color's brightness.
     */
    fun configureSystemBars() {
        val activityWindow = requireActivity().window
        // Content draws behind the system bars; the insets listener in onViewCreated adds the
        // padding back.
        WindowCompat.setDecorFitsSystemWindows(activityWindow, false)
        val background = ContextCompat.getColor(requireContext(), R.color.subscription_background)
        // A light background, such as white with luminance 1.0, gives true here, which asks for
        // dark icons on both bars.
        val lightBars = ColorMath.calculateLuminance(background) > 0.5
        // statusBarColor and navigationBarColor only take effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flags cleared.
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activityWindow.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        )
        activityWindow.statusBarColor = background
        activityWindow.navigationBarColor = background
        val windowInsetsController = WindowInsetsControllerCompat(activityWindow, activityWindow.decorView)
        windowInsetsController.isAppearanceLightStatusBars = lightBars
        windowInsetsController.isAppearanceLightNavigationBars = lightBars
        // The contrast-enforcement properties exist only from API 29, so older devices skip them.
        if (Build.VERSION.SDK_INT >= 29) {
            activityWindow.isStatusBarContrastEnforced = false
            activityWindow.isNavigationBarContrastEnforced = false
        }
    }

    /**
     * Converts dp to pixels with rounding; for example, 16 dp at density 2.75 gives 44 px.
     */
    fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * Shows the plan spinner and asks for offerings again, also from the plans retry button.
     */
    fun loadOfferings() {
        plansState = PlansState(PlansStatus.LOADING)
        // Cleared so that a package from the previous list is not kept selected or bought.
        selectedPackage = null
        renderPlans()
        // OfferingsCallback is given this fragment to deliver the result.
        Purchases.sharedInstance.getOfferings(OfferingsCallback(this))
    }

    /**
     * Loads the terms text: any value already held by the config shows at once, then a fresh fetch
     * re-reads it.
     */
    fun refreshCustomer() {
        val preferences = FlagRegistry.getInstance()
        // Gives termsConfigKey a default, so readCachedTerms has a value to read before any fetch
        // finishes.
        preferences.setDefaults(mapOf(termsConfigKey to StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        val cached = readCachedTerms()
        // With nothing usable yet, the spinner shows until the fetch completes.
        if (cached.isNullOrBlank()) {
            renderTerms(TermsState(TermsStatus.LOADING))
        } else {
            cachedTerms = cached
            renderTerms(TermsState(TermsStatus.LOADED, cached))
        }
        // This listener runs on completion whether or not the fetch succeeded; a failure just
        // re-reads the current value.
        preferences.fetch().addCompleteListener(MainThreads.executor) {
            activity?.runOnUiThread {
                binding ?: return@runOnUiThread
                val text = readCachedTerms()
                // New text replaces what is shown; with no text, UNAVAILABLE is shown only if no
                // terms were ever seen, otherwise the earlier terms stay.
                if (text != null) {
                    cachedTerms = text
                    renderTerms(TermsState(TermsStatus.LOADED, text))
                } else if (cachedTerms == null) {
                    renderTerms(TermsState(TermsStatus.UNAVAILABLE))
                }
            }
        }
    }

    /**
     * Marks the plan card whose tag equals selectedPackage. It sets the highlight background and
     * radio icon on that card and clears them on all the others.
     */
    fun updateSelection() {
        val current = binding!!
        repeat(current.packageContainer.childCount) { index ->
            val card = current.packageContainer.getChildAt(index)
            val selected = card.tag == selectedPackage
            card.findViewById<View>(R.id.paywallSelectionIndicator)
                ?.setBackgroundResource(if (selected) R.drawable.bg_selection_item else 0)
            card.findViewById<ImageView>(R.id.paywallRadioButton)?.setVisibility(if (selected) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Asks for the user's customer info, at most one request at a time.
     */
    fun fetchCustomerInfo(showLoading: Boolean) {
        if (customerInfoRequested) return
        customerInfoRequested = true
        // With showLoading false, the status on screen stays visible until the result arrives.
        if (showLoading) renderStatus(SubscriptionStatusState(SubscriptionStatus.CHECKING))
        // This policy returns cached info unless it is stale, in which case it fetches;
        // AdLoadCallbackA receives the result.
        Purchases.sharedInstance.getCustomerInfo(
            CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT,
            AdLoadCallbackA(this, 3),
        )
    }

    /**
     * Rebuilds the plan list from plansState on every call. The status text area is shown for the
     * loading, empty and error cases, and one inflated card per package is shown once loaded.
     */
    fun renderPlans() {
        val current = binding ?: return
        current.packageContainer.removeAllViews()
        current.packagesState.setVisibility(View.VISIBLE)
        current.packagesProgress.setVisibility(View.GONE)
        current.packagesRetry.setVisibility(View.GONE)
        current.packagesMessage.setVisibility(View.VISIBLE)
        // The redeem button starts disabled with no listener; only the LOADED branch turns it back
        // on through updateRedeemButton.
        current.redeem.isEnabled = false
        current.redeem.setOnClickListener(null)

        when (plansState.status) {
            PlansStatus.LOADING -> {
                current.packagesProgress.setVisibility(View.VISIBLE)
                current.packagesMessage.setText(R.string.subscription_plans_loading)
            }
            PlansStatus.EMPTY -> current.packagesMessage.setText(R.string.subscription_plans_empty)
            PlansStatus.ERROR -> {
                current.packagesMessage.setText(R.string.subscription_plans_error)
                current.packagesRetry.setVisibility(View.VISIBLE)
            }
            PlansStatus.LOADED -> {
                current.packagesState.setVisibility(View.GONE)
                for (packageItem in plansState.packages) {
                    val item = layoutInflater.inflate(R.layout.item_paywall_package, current.packageContainer, false)
                    // A saving is computed only for the annual package, against the first monthly
                    // package in the same list.
                    val discount = if (packageItem.packageType != PackageType.ANNUAL) {
                        null
                    } else {
                        val monthly = plansState.packages.firstOrNull { it.packageType == PackageType.MONTHLY }
                        val annualMonthlyPrice = packageItem.product.pricePerMonth()?.amountMicros
                        val monthlyPrice = monthly?.product?.price?.amountMicros
                        // Any missing price, a zero price or an annual rate that is not cheaper
                        // gives no badge. For example, monthly 9,990,000 and annual per month
                        // 4,990,000 micros give (5,000,000 / 9,990,000) × 100 ≈ 50.05, so 50.
                        if (monthly == null || annualMonthlyPrice == null || monthlyPrice == null || monthlyPrice <= 0 || annualMonthlyPrice <= 0 || annualMonthlyPrice >= monthlyPrice) {
                            null
                        } else {
                            ((monthlyPrice - annualMonthlyPrice).toDouble() / monthlyPrice * 100).roundToInt()
                        }
                    }
                    // The tag holds the package so updateSelection can find the selected card by
                    // equality.
                    item.tag = packageItem
                    val period = periodLabel(packageItem.packageType)
                    // A blank product title falls back to a generic label.
                    item.findViewById<TextView>(R.id.paywallPeriodTitle)!!.text = packageItem.product.title.takeIf { it.isNotBlank() } ?: getString(R.string.subscription_product_fallback)
                    item.findViewById<TextView>(R.id.paywallPeriodSubtitle)!!.text = period
                    item.findViewById<TextView>(R.id.paywallPrice)!!.text = packageItem.product.price.formatted
                    item.findViewById<TextView>(R.id.paywallPricePeriod)!!.apply {
                        text = period
                        setVisibility(View.VISIBLE)
                    }
                    // The free trial's billing period is turned into an approximate number of
                    // days, with 30 per month and 365 per year; a two-week trial gives 14.
                    val trialDays = packageItem.product.defaultOption?.freePhase?.billingPeriod?.let { period ->
                        when (period.unit) {
                            Period.Unit.DAY -> period.value
                            Period.Unit.WEEK -> period.value * 7
                            Period.Unit.MONTH -> period.value * 30
                            Period.Unit.YEAR -> period.value * 365
                            // An unknown unit gives 0 days, which hides the trial line, as does a
                            // product with no free phase.
                            Period.Unit.UNKNOWN -> 0
                        }
                    }
                    item.findViewById<TextView>(R.id.paywallTrial)!!.apply {
                        if (trialDays != null && trialDays > 0) {
                            text = getString(R.string.subscription_trial_days, trialDays)
                            setVisibility(View.VISIBLE)
                        } else {
                            setVisibility(View.GONE)
                        }
                    }
                    item.findViewById<TextView>(R.id.paywallBadge)!!.apply {
                        // A saving that rounds to 0 percent, such as 0.4, shows no badge.
                        if (discount != null && discount > 0) {
                            text = getString(R.string.subscription_save_percent, discount)
                            setVisibility(View.VISIBLE)
                        } else {
                            setVisibility(View.GONE)
                        }
                    }
                    // Tapping a card selects its package, then refreshes the highlights and the
                    // redeem button's label and price.
                    item.setOnClickListener { selectedPackage = packageItem; updateSelection(); updateRedeemButton() }
                    current.packageContainer.addView(item)
                }
                // A selectedPackage that still equals one of the new packages stays marked after
                // the rebuild.
                updateSelection()
                updateRedeemButton()
            }
        }
    }

    /**
     * Stores the state, hides every optional part of the status card and the plans, benefits and
     * bottom action areas, then shows only what this status needs.
     */
    fun renderStatus(state: SubscriptionStatusState) {
        statusState = state
        val current = binding!!
        current.statusProgress.setVisibility(View.GONE)
        current.statusBadge.setVisibility(View.GONE)
        current.statusExpiry.setVisibility(View.GONE)
        current.statusRetry.setVisibility(View.GONE)
        current.plansSection.setVisibility(View.GONE)
        current.benefitsSection.setVisibility(View.GONE)
        current.bottomAction.setVisibility(View.GONE)
        when (state.status) {
            SubscriptionStatus.CHECKING -> {
                binding!!.statusProgress.setVisibility(View.VISIBLE)
                binding!!.statusTitle.setText(R.string.subscription_checking_status)
                binding!!.statusSummary.setText(R.string.subscription_checking_summary)
            }
            // Activating keeps the spinner but also offers retry, which requests customer info
            // again.
            SubscriptionStatus.ACTIVATING -> {
                binding!!.statusProgress.setVisibility(View.VISIBLE)
                binding!!.statusTitle.setText(R.string.subscription_activating)
                binding!!.statusSummary.setText(R.string.subscription_checking_summary)
                binding!!.statusRetry.setVisibility(View.VISIBLE)
            }
            // Only this status shows the plans and the buy button; renderPlans runs again so the
            // cards match the current plansState.
            SubscriptionStatus.NOT_SUBSCRIBED -> {
                binding!!.statusBadge.apply {
                    setVisibility(View.VISIBLE)
                    setText(R.string.subscription_status_not_subscribed)
                }
                binding!!.statusTitle.setText(R.string.subscription_upgrade_title)
                binding!!.statusSummary.setText(R.string.subscription_upgrade_summary)
                binding!!.plansSection.setVisibility(View.VISIBLE)
                binding!!.benefitsSection.setVisibility(View.VISIBLE)
                binding!!.bottomAction.setVisibility(View.VISIBLE)
                renderPlans()
            }
            // An active subscriber sees the benefits but no plans or redeem button.
            SubscriptionStatus.ACTIVE -> {
                binding!!.statusBadge.apply {
                    setVisibility(View.VISIBLE)
                    setText(R.string.subscription_status_active)
                }
                binding!!.statusTitle.setText(R.string.subscription_active_title)
                // state.cached picks the wording for a status that came from cached data.
                binding!!.statusSummary.setText(
                    if (state.cached) R.string.subscription_active_cached_summary
                    else R.string.subscription_active_summary,
                )
                // Without an expiry date, no expiry line is shown.
                state.expiry?.let {
                    binding!!.statusExpiry.apply {
                        text = getString(
                            R.string.subscription_expires,
                            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it),
                        )
                        setVisibility(View.VISIBLE)
                    }
                }
                binding!!.benefitsSection.setVisibility(View.VISIBLE)
            }
            SubscriptionStatus.ERROR -> {
                binding!!.statusTitle.setText(R.string.subscription_status_error_title)
                binding!!.statusSummary.setText(R.string.subscription_status_error_summary)
                binding!!.statusRetry.setVisibility(View.VISIBLE)
            }
        }
        // The bottom action's visibility may have changed, so the scroll padding is recomputed.
        updateContentPadding()
    }

    /**
     * Hides every part of the terms card, then shows the spinner, a message, or the text for the
     * given status.
     */
    fun renderTerms(state: TermsState) {
        val current = binding!!
        current.termsLoading.setVisibility(View.GONE)
        current.tvSubscriptionTerms.setVisibility(View.GONE)
        current.termsStateMessage.setVisibility(View.GONE)
        current.termsRetry.setVisibility(View.GONE)
        current.termsCachedNotice.setVisibility(View.GONE)
        when (state.status) {
            TermsStatus.LOADING -> binding!!.termsLoading.setVisibility(View.VISIBLE)
            TermsStatus.UNAVAILABLE -> binding!!.termsStateMessage.apply {
                setVisibility(View.VISIBLE)
                setText(R.string.subscription_terms_unavailable)
            }
            TermsStatus.ERROR -> binding!!.termsStateMessage.apply {
                setVisibility(View.VISIBLE)
                setText(R.string.subscription_terms_error)
                binding!!.termsRetry.setVisibility(View.VISIBLE)
            }
            TermsStatus.LOADED -> {
                binding!!.tvSubscriptionTerms.apply {
                    val text = state.text.orEmpty()
                    // Text holding both '<' and '>' anywhere is treated as HTML, so plain text
                    // like "a < b > c" also takes this path.
                    if (text.contains('<') && text.contains('>')) {
                        // Flag 0 is the legacy HTML mode; copying into a SpannableString makes the
                        // spans removable.
                        val spanned = SpannableString(HtmlCompat.fromHtml(text, 0))
                        // Only links with an allowed scheme stay clickable.
                        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
                            // A link whose scheme cannot be read gives null here and is removed
                            // below.
                            val scheme = runCatching { Uri.parse(span.url).scheme?.lowercase() }.getOrNull()
                            if (scheme != StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                                scheme != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            ) {
                                // Removing the span keeps the link's text but makes it plain.
                                spanned.removeSpan(span)
                            }
                        }
                        setText(spanned)
                        // LinkMovementMethod is what makes the remaining URL spans respond to
                        // taps.
                        setMovementMethod(LinkMovementMethod.getInstance())
                    } else {
                        setText(text)
                        // Cleared so a movement method left by earlier HTML terms does not stay on
                        // plain text.
                        setMovementMethod(null)
                    }
                    setVisibility(View.VISIBLE)
                }
                // The notice appears only for states marked cached.
                binding!!.termsCachedNotice.setVisibility(if (state.cached) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * Pads the bottom bar's content, then pads the scroll view so its last item can scroll clear
     * of that bar.
     */
    fun updateContentPadding() {
        binding ?: return
        val topPadding = dpToPx(16)
        val bottomPadding = dpToPx(12)
        binding!!.bottomActionContent.setPadding(
            dpToPx(16),
            bottomPadding,
            dpToPx(16),
            bottomPadding + bottomInset,
        )
        // Deferred until after layout so bottomAction.height matches its current visibility and
        // content. For example, a 200 px bar at density 2 gives 200 + 32 = 232 px of bottom
        // padding.
        binding!!.bottomAction.post {
            val current = binding ?: return@post
            val actionHeight = current.bottomAction.height
            current.contentScroll.setPadding(
                dpToPx(16),
                topPadding,
                dpToPx(16),
                actionHeight + topPadding,
            )
        }
    }

    /**
     * Sets the redeem button's enabled state, label, spinner and click handler from statusState,
     * selectedPackage and redeemed.
     */
    fun updateRedeemButton() {
        val packageItem = selectedPackage
        // Buying needs a non-subscribed status, a chosen package and no purchase already in
        // progress.
        val enabled = statusState.status == SubscriptionStatus.NOT_SUBSCRIBED && packageItem != null && !redeemed
        binding!!.redeem.isEnabled = enabled
        binding!!.redeemProgress.setVisibility(if (redeemed) View.VISIBLE else View.GONE)
        binding!!.redeem.text = when {
            // The label is blanked while redeemProgress is shown over the button.
            redeemed -> ""
            packageItem != null -> getString(
                R.string.subscription_redeem_price,
                packageItem.product.price.formatted,
                periodLabel(packageItem.packageType),
            )
            else -> getString(R.string.banner_vip_redeem)
        }
        // The handler keeps the package chosen when it was built; a disabled button gets no
        // handler.
        binding!!.redeem.setOnClickListener(if (enabled) View.OnClickListener {
            val selected = packageItem
            if (selected == null) return@OnClickListener
            // Set before the purchase starts, so the button is disabled and a second tap cannot
            // start another purchase.
            redeemed = true
            updateRedeemButton()
            // The purchase flow is started from the hosting activity.
            Purchases.sharedInstance.purchase(
                PurchaseParams.Builder(requireActivity(), selected).build(),
                object : PurchaseCallback {
                    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                        val entitlement = customerInfo.entitlements[REVENUECAT_ENTITLEMENT_ID]
                        val willRenew = entitlement?.willRenew == true
                        // The purchase result can come back off the UI thread, so the state and
                        // views are updated through runOnUiThread.
                        activity?.runOnUiThread {
                            redeemed = false
                            customerInfoRequested = false
                            // Both flags are reset before the binding check, so they are correct
                            // even if the view is already gone.
                            val current = binding ?: return@runOnUiThread
                            updateRedeemButton()
                            Snackbar.make(
                                current.root,
                                if (entitlement?.isActive == true && willRenew) R.string.subscription_purchase_success
                                else R.string.subscription_payment_incomplete,
                                Snackbar.LENGTH_LONG,
                            ).show()
                            // Shows the spinner and re-reads customer info, which the reset flag
                            // above allows.
                            fetchCustomerInfo(true)
                        }
                    }

                    // A cancelled purchase shows the same error Snackbar as a failed one.
                    override fun onError(error: PurchasesError, userCancelled: Boolean) {
                        activity?.runOnUiThread {
                            redeemed = false
                            val current = binding ?: return@runOnUiThread
                            updateRedeemButton()
                            Snackbar.make(current.root, R.string.subscription_purchase_error, Snackbar.LENGTH_LONG).show()
                        }
                    }
                },
            )
        } else null)
    }

    /**
     * Maps a package type to its display string; types without their own label use the generic
     * one.
     */
    fun periodLabel(type: PackageType): String = when (type) {
        PackageType.WEEKLY -> R.string.subscription_period_weekly
        PackageType.MONTHLY -> R.string.subscription_period_monthly
        PackageType.TWO_MONTH -> R.string.subscription_period_two_months
        PackageType.THREE_MONTH -> R.string.subscription_period_three_months
        PackageType.SIX_MONTH -> R.string.subscription_period_six_months
        PackageType.ANNUAL -> R.string.subscription_period_annual
        PackageType.LIFETIME -> R.string.subscription_period_lifetime
        else -> R.string.subscription_period_generic
    }.let(::getString)

    companion object {
        @JvmField
        val termsConfigKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val remoteConfigKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Returns the terms text from the config value stored under termsConfigKey, or null.
        // Malformed JSON throws inside runCatching and gives null, and a missing or blank field
        // gives null through takeIf.
        @JvmStatic
        fun readCachedTerms(): String? {
            return runCatching {
                JSONObject(FlagRegistry.getInstance().getString(termsConfigKey))
                    .optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    .takeIf { it.isNotBlank() }
            }.getOrNull()
        }
    }
}
