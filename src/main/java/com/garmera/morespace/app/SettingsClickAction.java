/*
 * Carries out one settings-screen action per instance, chosen by the action byte stored with the
 * owning SettingsFragment. It returns Unit so it can act as a Kotlin Function0 handler. Actions
 * open other screens through Navigator, open web content fragments with a title and tag bundle,
 * send the user to the app's store listing with a web fallback, or show the paywall loading state.
 * Store launches fall back to the web page and, if that also fails, show a toast.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

public final class SettingsClickAction
implements Function0 {
    /**
     * Values 0 to 6 pick a specific action, and any other value reaches the default branch.
     */
    public final byte action;
    public final SettingsFragment fragment;

    public SettingsClickAction(SettingsFragment settingsFragment, byte action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        byte selected = this.action;
        Unit unit = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (selected) {
            default: {
                // The controller is created on first use and cached on the fragment, so later
                // clicks reuse the same instance.
                PaywallLoadingController paywallLoadingController = settingsFragment.paywallLoadingController;
                if (paywallLoadingController == null) {
                    paywallLoadingController = new PaywallLoadingController(settingsFragment);
                    settingsFragment.paywallLoadingController = paywallLoadingController;
                }
                paywallLoadingController.showLoading();
                break;
            }
            case 6: {
                String tag = SettingsFragment.tagPrimary;
                String packageName = settingsFragment.requireHostContext().getPackageName();
                // The store URI is built from this app's package name; for a package pkg it ends
                // in details?id=pkg. The intent is limited to one target package.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse("market://details?id=" + packageName));
                intent.setPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    settingsFragment.launchIntent(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // Only ActivityNotFoundException reaches this fallback, and other launch
                    // errors propagate to the caller. A failure of the web attempt is captured as
                    // a ResultFailure instead of being thrown.
                    String storeUrl = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName);
                    Object object;
                    try {
                        settingsFragment.launchIntent(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(storeUrl)));
                        object = unit;
                    }
                    catch (Throwable throwable) {
                        object = new ResultFailure(throwable);
                    }
                    // A non-null exception here means both launches failed, so the user sees the
                    // link-unavailable message.
                    if (ResultUtil.exceptionOrNull(object) != null) {
                        AppContext.showToast(settingsFragment.resolveString(R.string.settings_link_unavailable));
                    }
                }
                break;
            }
            case 5: {
                String tag = SettingsFragment.tagPrimary;
                Navigator.open(settingsFragment, ThemeSettingsFragment.class);
                break;
            }
            case 4: {
                String tag = SettingsFragment.tagPrimary;
                Navigator.open(settingsFragment, LanguageFragment.class);
                break;
            }
            case 3: {
                String tag = SettingsFragment.tagPrimary;
                String title = settingsFragment.resolveString(R.string.settings_terms);
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                StringDecoder.decode(encoded, key);
                title.getClass();
                String secondaryTag = SettingsFragment.tagSecondary;
                ByteWrapper companion = WebContentFragment.sentinel;
                companion.getClass();
                // The terms case and the privacy case differ only in the title resource and the
                // tag passed to buildArgs: tagSecondary here, tagPrimary below.
                Bundle bundle = ByteWrapper.buildArgs(title, secondaryTag);
                Navigator.open(settingsFragment.requireHostContext(), WebContentFragment.class, bundle);
                break;
            }
            case 2: {
                String tag = SettingsFragment.tagPrimary;
                String title = settingsFragment.resolveString(R.string.settings_privacy_policy);
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                StringDecoder.decode(encoded, key);
                title.getClass();
                String primaryTag = SettingsFragment.tagPrimary;
                ByteWrapper companion = WebContentFragment.sentinel;
                companion.getClass();
                Bundle bundle = ByteWrapper.buildArgs(title, primaryTag);
                Navigator.open(settingsFragment.requireHostContext(), WebContentFragment.class, bundle);
                break;
            }
            case 1: {
                String tag = SettingsFragment.tagPrimary;
                // Repeats the store flow of case 6, but launches through the host Activity and
                // builds the web fallback intent before any attempt.
                Activity activity = settingsFragment.requireActivity();
                byte[] encoded1 = new byte[]{};
                byte[] key1 = new byte[]{};
                StringDecoder.decode(encoded1, key1);
                byte[] encoded2 = new byte[]{};
                byte[] key2 = new byte[]{};
                StringDecoder.decode(encoded2, key2);
                String packageName = activity.getPackageName();
                byte[] actionData = new byte[]{};
                byte[] actionKey = new byte[]{};
                String intentAction = StringDecoder.decode(actionData, actionKey);
                Intent intent = new Intent(intentAction, Uri.parse("market://details?id=" + packageName));
                byte[] packageData = new byte[]{};
                byte[] packageKey = new byte[]{};
                String storePackage = StringDecoder.decode(packageData, packageKey);
                intent.setPackage(storePackage);
                byte[] fallbackData = new byte[]{};
                byte[] fallbackKey = new byte[]{};
                String fallbackAction = StringDecoder.decode(fallbackData, fallbackKey);
                Intent fallbackIntent = new Intent(fallbackAction, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                Object object = unit;
                try {
                    activity.startActivity(intent);
                }
                catch (Throwable throwable) {
                    object = new ResultFailure(throwable);
                }
                // Any first-launch failure is recorded as a ResultFailure. Only
                // ActivityNotFoundException triggers the web fallback; any other throwable is
                // rethrown inside the try and caught again, so it becomes the final failure.
                Throwable throwable = ResultUtil.exceptionOrNull(object);
                if (throwable != null) {
                    try {
                        if (!(throwable instanceof ActivityNotFoundException)) throw throwable;
                        activity.startActivity(fallbackIntent);
                        object = unit;
                    }
                    catch (Throwable fallbackError) {
                        object = new ResultFailure(fallbackError);
                    }
                }
                // Unlike case 6, every failure path here ends in a toast rather than an escaping
                // exception.
                if (ResultUtil.exceptionOrNull(object) != null) {
                    int messageId = NPFog.decode(2144586187);
                    String message = activity.getString(messageId);
                    AppContext.showToast(message);
                }
                break;
            }
            case 0: {
                String tag = SettingsFragment.tagPrimary;
                // Case 0 has no break, but it is the last case, so control simply leaves the
                // switch.
                Navigator.open(settingsFragment, ContactFragment.class);
            }
        }
        // Unit is returned on every path that does not throw.
        return unit;
    }
}
