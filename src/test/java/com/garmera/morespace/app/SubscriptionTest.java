/*
 * Robolectric tests that walk the paywall the way a user reaches it, from MainActivity's home
 * screen through the premium button. They cover how plans are listed and chosen, failed purchases,
 * a retry after unreadable offerings, the coffee purchase and a paid user's premium state. Tests
 * share process-wide static state: Purchases.sharedInstance, EntitlementStore's cached customer
 * info, the morespace.offerings and morespace.remoteConfig system properties, ProPreferences.isPro
 * and CloneEngine.running. reset() returns all of it to the unpaid default after each test. A test
 * that needs a paid customer calls pay() before HomeTest.start(), so the app sees the entitlement
 * from launch.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmera.morespace.app.gp.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    // The stand-in answers unpaid; only a test makes the customer paid, with a Purchases of its own whose entitlement
    // is active for a day. reset() undoes it.
    static void pay() {
        // Swapping the shared instance affects every later caller in the process, which is why
        // reset() installs a plain Purchases again.
        Purchases.sharedInstance = new Purchases() {
            @Override
            public void getCustomerInfo(CacheFetchPolicy fetchPolicy, ReceiveCustomerInfoCallback callback) {
                // The expiry is now plus 86,400,000 ms, that is 24 hours, so the entitlement is
                // still in the future for the whole test.
                EntitlementInfo pro = new EntitlementInfo(EntitlementStore.REVENUECAT_ENTITLEMENT_ID, true, true,
                        new Date(System.currentTimeMillis() + 86400000L));
                // The answer is posted to mainHandler rather than delivered inside
                // getCustomerInfo, so it arrives later on the main looper, like a real
                // asynchronous fetch.
                mainHandler.post(() -> callback.onReceived(new CustomerInfo(new EntitlementInfos(
                        Collections.singletonMap(EntitlementStore.REVENUECAT_ENTITLEMENT_ID, pro)))));
            }
        };
    }

    @Before
    public void clearLostPosts() throws Exception {
        // Reuses HomeTest's own setup so both suites begin from the same cleared state.
        new HomeTest().clearLostPosts();
    }

    @After
    public void reset() {
        // Static fields outlive a test in the same JVM. Clearing the cached customer info makes
        // the next test fetch again instead of reading this test's answer.
        Purchases.sharedInstance = new Purchases();
        EntitlementStore.INSTANCE.customerInfo = null;
        System.clearProperty("morespace.offerings");
        System.clearProperty("morespace.remoteConfig");
        ProPreferences.isPro = false;
        CloneEngine.running.clear();
    }

    // From the app's start, as a user reaches the paywall: home's premium button.
    static SubscriptionFragment openPaywall(MainActivity activity) throws Exception {
        // Settling after the click lets the fragment transaction and its loads finish before the
        // paywall is looked up in android.R.id.content.
        HomeTest.home(activity).requireView().findViewById(R.id.premiumContainer).performClick();
        HomeTest.settle();
        return (SubscriptionFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static String text(View view, int id) {
        // String.valueOf turns the CharSequence into a String so assertEquals compares text rather
        // than span objects.
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    @Test
    public void thePaywallListsThePlansWithTheAnnualOneChosenAndTheTermsOfRemoteConfig() throws Exception {
        File config = File.createTempFile("remote_config", ".json");
        // The file holds a JSON object whose value is another JSON object encoded as a string.
        // That inner object carries the terms text checked below.
        Files.write(config.toPath(), "{\"\": \"{\\\"\\\": \\\"Renews every period.\\\"}\"}".getBytes("UTF-8"));
        // The property must be set before start() for the app to find the file when it loads the
        // config.
        System.setProperty("morespace.remoteConfig", config.getPath());
        MainActivity activity = HomeTest.start().get();
        View root = openPaywall(activity).requireView();

        assertEquals("Free", text(root, R.id.statusBadge));
        assertEquals("Renews every period.", text(root, R.id.tvSubscriptionTerms));
        LinearLayout plans = root.findViewById(R.id.packageContainer);
        // Rows come in the order monthly, annual, lifetime. Annual is preselected, so only its
        // radio button shows.
        assertEquals(3, plans.getChildCount());
        View monthly = plans.getChildAt(0);
        View annual = plans.getChildAt(1);
        assertEquals("Pro monthly", text(monthly, R.id.paywallPeriodTitle));
        assertEquals("per month", text(monthly, R.id.paywallPricePeriod));
        assertEquals(View.GONE, monthly.findViewById(R.id.paywallBadge).getVisibility());
        assertEquals("Save 33%", text(annual, R.id.paywallBadge));
        assertEquals("7-day free trial", text(annual, R.id.paywallTrial));
        assertEquals("once, for life", text(plans.getChildAt(2), R.id.paywallPricePeriod));
        assertEquals(View.VISIBLE, annual.findViewById(R.id.paywallRadioButton).getVisibility());
        MaterialButton redeem = root.findViewById(R.id.redeem);
        // The label is "Continue: " plus the selected plan's price and period. The annual badge
        // fits 1 − 23.99 / (12 × 2.99) ≈ 0.33.
        assertEquals("Continue: $23.99 per year", String.valueOf(redeem.getText()));

        // Choosing another row moves the selection, hiding annual's radio button and relabelling
        // the redeem button.
        monthly.performClick();
        assertEquals(View.GONE, annual.findViewById(R.id.paywallRadioButton).getVisibility());
        assertEquals("Continue: $2.99 per month", String.valueOf(redeem.getText()));

        // The toolbar's back arrow returns to home.
        ViewGroup toolbar = root.findViewById(R.id.toolbar);
        // The navigation button has no id to look up, so every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        HomeTest.settle();
        // Back must pop to HomeFragment rather than finish the activity.
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
    }

    @Test
    public void buyingAPlanEndsInThePurchaseErrorAndTheUserStaysFree() throws Exception {
        MainActivity activity = HomeTest.start().get();
        View root = openPaywall(activity).requireView();
        MaterialButton redeem = root.findViewById(R.id.redeem);

        redeem.performClick();
        // The button stays disabled while the purchase is pending and is enabled again once it has
        // failed and settled.
        assertFalse(redeem.isEnabled());
        HomeTest.settle();

        assertTrue(redeem.isEnabled());
        assertTrue(HomeTest.shows(activity.getWindow().getDecorView(), "The purchase did not go through."));
        assertEquals("Free", text(root, R.id.statusBadge));
        assertFalse(ProPreferences.isPro);
    }

    @Test
    public void unreadableOfferingsOfferARetry() throws Exception {
        // A path to no file makes the offerings load fail, so the paywall shows its message and
        // retry instead of plans.
        System.setProperty("morespace.offerings", "stubs/no-such-offerings.json");
        View root = openPaywall(HomeTest.start().get()).requireView();

        assertEquals("The plans could not be loaded.", text(root, R.id.packagesMessage));
        assertFalse(root.findViewById(R.id.redeem).isEnabled());

        // Clearing the property before retrying lets the next load use the default offerings,
        // which give three plans.
        System.clearProperty("morespace.offerings");
        root.findViewById(R.id.packagesRetry).performClick();
        HomeTest.settle();
        assertEquals(3, ((LinearLayout) root.findViewById(R.id.packageContainer)).getChildCount());
    }

    @Test
    public void theCoffeeRowShowsItsLoadingSnackbarAndItsPurchaseFails() throws Exception {
        MainActivity activity = HomeTest.start().get();
        HomeTest.home(activity).requireView().findViewById(R.id.moreButton).performClick();

        HomeTest.latestPopup().getContentView().findViewById(R.id.coffeeMenuRow).performClick();
        // The snackbar is taken from home's bannerController while loading is under way. After
        // settle() it must be gone and the failure shown.
        Snackbar loading = HomeTest.home(activity).bannerController.loadingSnackbar;
        assertTrue(loading.isShownOrQueued());
        assertEquals("Getting the coffee ready…", text(loading.getView(), com.google.android.material.R.id.snackbar_text));
        HomeTest.settle();

        assertFalse(loading.isShownOrQueued());
        assertTrue(HomeTest.shows(activity.getWindow().getDecorView(), "The coffee could not be bought."));
        assertFalse(ProPreferences.isPro);
    }

    @Test
    public void aPaidUserIsPremiumFromTheStartLaunchesWithoutTheAdGateAndMayRestore() throws Exception {
        pay();
        HomeTest.clone("notes.apk");
        MainActivity activity = HomeTest.start().get();
        assertTrue(ProPreferences.isPro);

        SharedPreferences gate = (SharedPreferences) LaunchTracker.prefsHolder.getValue();
        // The launch count is read before the tap. An unchanged count afterwards shows that a
        // premium launch does not pass through the ad gate's counter.
        int launches = gate.getInt(LaunchTracker.countKey, 0);
        LaunchTest.tap(HomeTest.home(activity), "Notes");
        assertTrue(CloneEngine.running.contains(LaunchTest.NOTES));
        assertEquals(launches, gate.getInt(LaunchTracker.countKey, 0));

        HomeTest.home(activity).requireView().findViewById(R.id.moreButton).performClick();
        HomeTest.latestPopup().getContentView().findViewById(R.id.restoreMenuRow).performClick();
        // Robolectric records the started intent instead of launching it, so its action can be
        // checked directly.
        Intent restore = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.garmera.morespace.app.action.RESTORE_VIRTUAL_APP", restore.getAction());

        View root = openPaywall(activity).requireView();
        assertEquals("Premium", text(root, R.id.statusBadge));
        assertEquals("Premium is active", text(root, R.id.statusTitle));
        // For a premium user the plans section is hidden, not merely disabled.
        assertEquals(View.GONE, root.findViewById(R.id.plansSection).getVisibility());
    }
}
