/*
 * Robolectric tests of each ad placement: the home banner placeholder, the native ad on the
 * add-app and install screens, the full-screen ad that gates a clone launch, the app-open ad on
 * coming back, and the rewarded ad that grants VIP time. A last test checks that a paid user sees
 * none of them. Full-screen ads are found as shown plain Dialogs, and their analytics as
 * FirebaseAnalytics log lines.
 */
package com.garmera.morespace.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garmera.morespace.app.gp.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.engine.CloneEngine;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Borrows the home and launch tests' reset steps, so no posts or launches from an earlier test
     * carry over.
     */
    @Before
    public void freshSlots() throws Exception {
        new HomeTest().clearLostPosts();
        new LaunchTest().reset();
        // the launch's slots live as long as the process: each test starts with none loaded
        AdRegistry.primaryAd = null;
        AdRegistry.secondaryAd = null;
    }

    /**
     * Undoes SubscriptionTest.pay and turns ads back on, so a paid or ad-free test does not carry
     * into the next.
     */
    @After
    public void unpay() {
        new SubscriptionTest().reset();
        AdsModule.INSTANCE.enabled = true;
    }

    // The full-screen placeholder that the ads SDK's stand-in shows, while it shows.
    static Dialog fullScreenAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Exact class, not instanceof, so dialogs of Dialog subclasses are not taken for the
            // ad; a dismissed one is skipped.
            if (dialog.isShowing() && dialog.getClass() == Dialog.class) {
                return dialog;
            }
        }
        return null;
    }

    // The user has launched clones twice since the last launch ad: the next launch is gated.
    static void twoLaunchesSinceTheLastAd() {
        CounterStore.getPreferences().edit().putInt(CounterStore.countKey, 2).apply();
    }

    static View nativeSlot(AddAppFragment addApp) {
        return addApp.nativeAdController.container;
    }

    static AddAppFragment openAddApp() throws Exception {
        // Reuses AddAppTest's package setup, so the add-app screen opens on the same three-app
        // list.
        AddAppTest apps = new AddAppTest();
        apps.installThreeApps();
        return AddAppTest.open();
    }

    @Test
    public void homeShowsTheBannerPlaceholder() throws Exception {
        HomeFragment home = HomeTest.home(HomeTest.start().get());

        ViewGroup banner = home.requireView().findViewById(R.id.bannerContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(HomeTest.shows(banner, home.getString(R.string.home_ad_placeholder)));
    }

    @Test
    public void addAppAndInstallPackageShowTheNativeAd() throws Exception {
        AddAppFragment addApp = openAddApp();

        View slot = nativeSlot(addApp);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(HomeTest.shows(slot, addApp.getString(R.string.native_ad_label)));

        InstallPackageTest install = new InstallPackageTest();
        install.copyNotes();
        InstallPackageFragment screen = InstallPackageTest.open(Uri.fromFile(install.apk), 2);
        assertEquals(View.VISIBLE, screen.binding.nativeAdContainer.getVisibility());
        assertTrue(HomeTest.shows(screen.binding.nativeAdContainer, screen.getString(R.string.native_ad_label)));
    }

    @Test
    public void theLaunchGateShowsTheFullScreenAdAndThenLaunches() throws Exception {
        HomeFragment home = LaunchTest.home();
        // The gate is armed before the tap, so the ad shows first and Notes is not running until
        // it is dismissed.
        twoLaunchesSinceTheLastAd();

        LaunchTest.tap(home, "Notes");
        LaunchTest.waitFor(() -> fullScreenAd() != null);
        Dialog ad = fullScreenAd();
        assertFalse(CloneEngine.running.contains(LaunchTest.NOTES));

        ad.dismiss();
        LaunchTest.waitFor(() -> CloneEngine.running.contains(LaunchTest.NOTES));
        assertTrue(CloneEngine.running.contains(LaunchTest.NOTES));
        // The ad's analytics events come in load, show, showed, dismissed order for its unit.
        assertEquals(Arrays.asList("ad_loaded", "ad_show", "ad_showed", "ad_dismissed"), adEvents(
                Arrays.asList("ad_loaded", "ad_show", "ad_showed", "ad_dismissed"), "1033173712"));
    }

    // The analytics events of the given names for the ad unit, in order, once each.
    static List<String> adEvents(List<String> names, String unit) {
        List<String> events = new ArrayList<>();
        // The event name is the message's first word; a log line counts only when it mentions the
        // unit, and a name seen again keeps its first place, so two ad_show lines give one entry.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            String name = item.msg.split(" ")[0];
            if (names.contains(name) && item.msg.contains(unit) && !events.contains(name)) {
                events.add(name);
            }
        }
        return events;
    }

    @Test
    public void theAppOpenAdShowsWhenTheUserComesBack() throws Exception {
        ActivityController<MainActivity> controller = HomeTest.start();
        assertNull(fullScreenAd());

        // Stopping and restarting the activity is the user leaving and coming back; no full-screen
        // ad shows at the first start, one shows after the return.
        controller.pause().stop();
        controller.start().resume();
        HomeTest.settle();
        assertNotNull(fullScreenAd());
    }

    @Test
    public void theVipRedeemsRewardedAdGrantsVipTime() throws Exception {
        MainActivity activity = HomeTest.start().get();
        SettingsFragment settings = SettingsTest.openSettings(activity);
        assertTrue(settings.switchView.isChecked());
        LinearLayout rows = (LinearLayout) ((ViewBindingHolder) settings.binding).second;

        // The last settings row starts the rewarded ad; dismissing it once it shows grants the
        // reward.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        HomeTest.settle();
        fullScreenAd().dismiss();
        HomeTest.settle();

        // The VIP time left must be within a minute of the full VIP_MILLIS; with VIP active, ads
        // are off and the settings switch is unchecked.
        long vipLeft = AdsModule.INSTANCE.prefs().getLong(AdsModule.KEY_VIP_UNTIL, 0L) - System.currentTimeMillis();
        assertTrue(vipLeft > AdsModule.VIP_MILLIS - 60000L);
        assertFalse(AdsEligibility.canShowAds());
        assertFalse(settings.switchView.isChecked());
    }

    @Test
    public void aPaidUserSeesNoAds() throws Exception {
        // Pays first so the app starts as pro: the banner is gone, a launch with the gate armed
        // runs without a full-screen ad, and the add-app native slot is gone.
        SubscriptionTest.pay();
        HomeTest.clone("notes.apk");
        MainActivity activity = HomeTest.start().get();
        assertTrue(ProPreferences.isPro);
        HomeFragment home = HomeTest.home(activity);
        assertEquals(View.GONE, home.requireView().findViewById(R.id.bannerContainer).getVisibility());

        twoLaunchesSinceTheLastAd();
        LaunchTest.tap(home, "Notes");
        LaunchTest.waitFor(() -> CloneEngine.running.contains(LaunchTest.NOTES));
        assertTrue(CloneEngine.running.contains(LaunchTest.NOTES));
        assertNull(fullScreenAd());

        assertEquals(View.GONE, nativeSlot(openAddApp()).getVisibility());
    }
}
