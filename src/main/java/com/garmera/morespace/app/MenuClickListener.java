/*
 * Handles clicks on a HomeFragment's controls, with the mode byte choosing the action. Mode 0
 * launches an activity-result request when the app is not yet ignoring battery optimizations. Mode
 * 1 opens SubscriptionFragment. Any other mode inflates a popup menu, decides which rows to show,
 * attaches a HomeMenuItemClickListener to each row and shows the popup anchored to the clicked
 * view.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Collection;

import np.NPFog;

public final class MenuClickListener implements View.OnClickListener {

    public final byte mode;
    public final HomeFragment host;

    public MenuClickListener(HomeFragment host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        byte mode = this.mode;
        HomeFragment host = this.host;
        switch (mode) {
            case 0: {
                String tag = HomeFragment.PREFS_NAME;
                AppTask appTask = host.appTask;
                BaseActivity baseActivity = (BaseActivity) host.requireActivity();
                appTask.getClass();
                Intent intent = new Intent();

                String appPackageName = AppContext.getPackageName();
                PowerManager powerManager = ContextCompat.getSystemService(baseActivity, PowerManager.class);
                // A null PowerManager, or an app already ignoring battery optimizations, makes the
                // click do nothing.
                if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(appPackageName)) {
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The data URI is a decoded prefix with this app's package name appended.
                    intent.setData(Uri.parse(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appPackageName).toString()));
                    baseActivity.getClass();
                    // A launcher is registered under a decoded key on the activity's result
                    // registry and launched at once; its result goes to ResultHandler(appTask, 8).
                    baseActivity.getActivityResultRegistry().register(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new ResultHandler(appTask, (byte) 8)).launch(intent);
                }
                break;
            }
            case 1: {
                String tag = HomeFragment.PREFS_NAME;
                Navigator.open(host.requireContext(), SubscriptionFragment.class, null);
                break;
            }
            default: {
                String tag = HomeFragment.PREFS_NAME;
                v.getClass();
                // The layout id comes from NPFog.decode; the five rows below are looked up inside
                // that inflated view.
                View menuView = host.getLayoutInflater().inflate(NPFog.decode(2143931369), (ViewGroup) null, false);
                // itemId always holds the id of the row being looked up. If any lookup returns
                // null, the nested ifs are skipped and the log below names that row; for example,
                // a missing coffeeMenuRow leaves itemId equal to R.id.coffeeMenuRow.
                int itemId = R.id.appsMenuRow;
                LinearLayout apps = (LinearLayout) ViewFinder.findChildViewById(menuView, R.id.appsMenuRow);
                if (apps != null) {
                    itemId = R.id.backupMenuRow;
                    LinearLayout backup = (LinearLayout) ViewFinder.findChildViewById(menuView, R.id.backupMenuRow);
                    if (backup != null) {
                        itemId = R.id.coffeeMenuRow;
                        LinearLayout coffee = (LinearLayout) ViewFinder.findChildViewById(menuView, R.id.coffeeMenuRow);
                        if (coffee != null) {
                            itemId = R.id.restoreMenuRow;
                            LinearLayout restore = (LinearLayout) ViewFinder.findChildViewById(menuView, R.id.restoreMenuRow);
                            if (restore != null) {
                                itemId = R.id.settingsMenuRow;
                                LinearLayout settings = (LinearLayout) ViewFinder.findChildViewById(menuView, R.id.settingsMenuRow);
                                if (settings != null) {
                                    LinearLayout menuRoot = (LinearLayout) menuView;

                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    // Backup and restore rows are hidden on every popup, whatever
                                    // the backup status.
                                    backup.setVisibility(View.GONE);
                                    restore.setVisibility(View.GONE);
                                    BackupSupport backupSupport = BackupSupport.INSTANCE;
                                    Context context = host.getContext();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    backupSupport.getClass();
                                    BackupStatus backupStatus = BackupSupport.load(context);
                                    // The apps row shows only when the loaded status is enabled
                                    // and ready and lists at least one app; an empty apps
                                    // collection hides it.
                                    boolean visible = backupStatus.enabled && backupStatus.ready && !((Collection) backupStatus.apps).isEmpty();
                                    apps.setVisibility(visible ? View.VISIBLE : View.GONE);
                                    int width = host.dpToPxInstance(180);
                                    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    // The last argument makes the popup focusable; with a
                                    // transparent background and outside touches enabled, a touch
                                    // outside the popup dismisses it.
                                    PopupWindow popup = new PopupWindow((View) menuRoot, width, height, true);
                                    popup.setBackgroundDrawable(new ColorDrawable(0));
                                    popup.setOutsideTouchable(true);
                                    popup.setElevation((float)host.dpToPxInstance(6));
                                    // Bytes 0 to 4 tell each HomeMenuItemClickListener which row
                                    // it serves; all five listeners receive the same popup and
                                    // host.
                                    apps.setOnClickListener(new HomeMenuItemClickListener(popup, host, (byte) 0));
                                    settings.setOnClickListener(new HomeMenuItemClickListener(popup, host, (byte) 1));
                                    coffee.setOnClickListener(new HomeMenuItemClickListener(popup, host, (byte) 2));
                                    restore.setOnClickListener(new HomeMenuItemClickListener(popup, host, (byte) 3));
                                    backup.setOnClickListener(new HomeMenuItemClickListener(popup, host, (byte) 4));
                                    // The x offset lines up the popup's right edge with the
                                    // anchor's right edge: an anchor 48 px wide and a 360 px popup
                                    // give -312. The y offset shifts the popup up by the pixel
                                    // value of 8.
                                    popup.showAsDropDown(v, v.getWidth() - width, -(host.dpToPxInstance(8)));
                                    break;
                                }
                            }
                        }
                    }
                }

                // Reached only when a row lookup returned null, because the success path breaks
                // out of the switch after showing the popup; getResourceName turns the missing
                // row's id into the name that gets logged.
                String text = menuView.getResources().getResourceName(itemId);
                AppLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(text));
            }
        }
    }
}
