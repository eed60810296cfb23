package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @After
    public void reset() {
        Purchases.sharedInstance = new Purchases();
        System.clearProperty("morespace.offerings");
        ProPreferences.isPro = false;
    }

    // Opens the paywall as the home screen's premium button does (HomeTest clicks that button).
    static SubscriptionFragment openPaywall() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Navigator.open(activity, SubscriptionFragment.class, null);
        settle();
        return (SubscriptionFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String text(View card, int id) {
        return String.valueOf(((TextView) card.findViewById(id)).getText());
    }

    @Test
    public void anUnpaidUserSeesThePlansOfTheCurrentOfferingWithTheAnnualOneChosen() throws Exception {
        SubscriptionFragment paywall = openPaywall();
        View root = paywall.requireView();

        assertEquals("Free", text(root, R.id.statusBadge));
        assertEquals(View.VISIBLE, root.findViewById(R.id.plansSection).getVisibility());
        LinearLayout plans = root.findViewById(R.id.packageContainer);
        assertEquals(3, plans.getChildCount());
        View monthly = plans.getChildAt(0);
        View annual = plans.getChildAt(1);
        assertEquals("Pro monthly", text(monthly, R.id.paywallPeriodTitle));
        assertEquals("$2.99", text(monthly, R.id.paywallPrice));
        assertEquals(View.GONE, monthly.findViewById(R.id.paywallBadge).getVisibility());
        assertEquals("Save 33%", text(annual, R.id.paywallBadge));
        assertEquals("7-day free trial", text(annual, R.id.paywallTrial));
        assertEquals(View.VISIBLE, annual.findViewById(R.id.paywallRadioButton).getVisibility());
        MaterialButton redeem = root.findViewById(R.id.redeem);
        assertTrue(redeem.isEnabled());
        assertEquals("Continue: $23.99 per year", String.valueOf(redeem.getText()));

        monthly.performClick();
        assertEquals(View.VISIBLE, monthly.findViewById(R.id.paywallRadioButton).getVisibility());
        assertEquals(View.GONE, annual.findViewById(R.id.paywallRadioButton).getVisibility());
        assertEquals("Continue: $2.99 per month", String.valueOf(redeem.getText()));
    }

    @Test
    public void aPurchaseDoesNotGoThroughAndTheUserStaysUnpaid() throws Exception {
        SubscriptionFragment paywall = openPaywall();
        MaterialButton redeem = paywall.requireView().findViewById(R.id.redeem);

        redeem.performClick();
        assertFalse(redeem.isEnabled());
        settle();

        assertTrue(redeem.isEnabled());
        assertEquals("Free", text(paywall.requireView(), R.id.statusBadge));
        View decor = paywall.requireActivity().getWindow().getDecorView();
        assertEquals("The purchase did not go through.", text(decor, com.google.android.material.R.id.snackbar_text));
        assertFalse(ProPreferences.isPro);
    }

    @Test
    public void unreadableOfferingsOfferARetry() throws Exception {
        System.setProperty("morespace.offerings", "stubs/no-such-offerings.json");
        SubscriptionFragment paywall = openPaywall();
        View root = paywall.requireView();

        assertEquals("The plans could not be loaded.", text(root, R.id.packagesMessage));
        assertEquals(View.VISIBLE, root.findViewById(R.id.packagesRetry).getVisibility());
        assertFalse(root.findViewById(R.id.redeem).isEnabled());

        System.clearProperty("morespace.offerings");
        root.findViewById(R.id.packagesRetry).performClick();
        settle();
        assertEquals(3, ((LinearLayout) root.findViewById(R.id.packageContainer)).getChildCount());
        assertEquals(View.GONE, root.findViewById(R.id.packagesState).getVisibility());
    }

    @Test
    public void anActiveEntitlementHidesThePlansAndShowsItsExpiry() throws Exception {
        Purchases.sharedInstance = new Purchases() {
            @Override
            public void getCustomerInfo(CacheFetchPolicy fetchPolicy, ReceiveCustomerInfoCallback callback) {
                EntitlementInfo pro = new EntitlementInfo(EntitlementStore.REVENUECAT_ENTITLEMENT_ID, true, true, new Date(0L));
                mainHandler.post(() -> callback.onReceived(new CustomerInfo(new EntitlementInfos(
                        Collections.singletonMap(EntitlementStore.REVENUECAT_ENTITLEMENT_ID, pro)))));
            }
        };
        View root = openPaywall().requireView();

        assertEquals("Premium", text(root, R.id.statusBadge));
        assertEquals("Premium is active", text(root, R.id.statusTitle));
        assertEquals(View.VISIBLE, root.findViewById(R.id.statusExpiry).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.plansSection).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.bottomAction).getVisibility());
    }

    @Test
    public void theCoffeeIsLookedUpAmongTheOfferingsAndItsPurchaseFails() throws Exception {
        SubscriptionFragment host = openPaywall();
        PaywallLoadingController coffee = new PaywallLoadingController(host);

        coffee.showLoading();
        View decor = host.requireActivity().getWindow().getDecorView();
        assertTrue(coffee.messageShown);
        settle();

        assertFalse(coffee.messageShown);
        assertEquals("The coffee could not be bought.", text(decor, com.google.android.material.R.id.snackbar_text));
        assertFalse(ProPreferences.isPro);
    }
}
