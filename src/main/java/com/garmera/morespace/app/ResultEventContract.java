/*
 * Turns a ResultEvent into what BaseActivity launches and routes the outcome back to that event.
 * Either createIntent or getSynchronousResult records the event in pending; onActivityResult then
 * takes it from there and sets the result on it. A permission request becomes androidx's
 * multiple-permission intent, so its outcome is also wrapped as an ActivityResult of code and
 * intent. pending holds one event, so a second launch before the first answers replaces it.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

// How BaseActivity launches a ResultEvent and hands it its outcome; permissions that are all granted answer at once.
public final class ResultEventContract extends ActivityResultContract<Object, ActivityResult> implements ActivityResultCallback<ActivityResult> {
    public ResultEvent pending;

    @Override
    public final Intent createIntent(Context context, Object input) {
        ResultEvent event = (ResultEvent) input;
        pending = event;
        if (event.request instanceof String[]) {
            return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, (String[]) event.request);
        }
        return (Intent) event.request;
    }

    @Override
    public final SynchronousResult<ActivityResult> getSynchronousResult(Context context, Object input) {
        ResultEvent event = (ResultEvent) input;
        // An Intent request is always launched, since returning null tells the launcher to go on
        // to createIntent.
        if (!(event.request instanceof String[])) {
            return null;
        }
        // One permission not yet granted sends the whole array to the system dialog. For example,
        // with two permissions, one granted and one not, both are asked again.
        for (String permission : (String[]) event.request) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        // With every permission granted, no intent is created, so pending is set here; otherwise
        // onActivityResult would find nothing to deliver to.
        pending = event;
        return new SynchronousResult<>(new ActivityResult(Activity.RESULT_OK, null));
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ResultEvent event = pending;
        // Cleared before delivery, so a callback that arrives with no launch behind it leaves
        // every event untouched.
        pending = null;
        if (event != null) {
            event.setValue(result);
        }
    }
}
